/*
 * Holds two public integer constants, PHOTO and GET_URL, for shared use.
 */
package com.library.util;

public class IRequest {

    public static final int PHOTO = 1003;
    public static final int GET_URL = 1005;
}
