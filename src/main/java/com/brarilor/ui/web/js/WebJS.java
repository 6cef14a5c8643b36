/*
 * Empty class with no members or behaviour.
 */
package com.brarilor.ui.web.js;

public class WebJS {
}
