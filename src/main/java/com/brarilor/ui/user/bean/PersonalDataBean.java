/*
 * Declares an empty class with no fields or methods.
 */
package com.brarilor.ui.user.bean;

public class PersonalDataBean {
}
