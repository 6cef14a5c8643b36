/*
 * Shared string constants; the WeChat app id here is read by the share and registration code.
 */
package com.brarilor.util;

public class Constants {
	public static final String PGYER_APP_ID = "YOUR_PGYER_APP_ID";// 蒲公英appid
	public static final String WX_APP_ID = "YOUR_WX_APP_ID"; //微信appid
	public static final String WX_SECRET = "YOUR_WX_SECRET"; //微信secret

}
