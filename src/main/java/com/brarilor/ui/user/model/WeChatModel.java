/*
 * Holds WeChat OAuth token fields plus the platform, the device manufacturer and a versionCode of
 * 8, all set at construction. Only jpushId has a setter.
 */
package com.brarilor.ui.user.model;

import android.os.Build;

public class WeChatModel {

    private String platform = "android";
    private String device = Build.MANUFACTURER;
    private int versionCode = 8;
    private String access_token;
    private int expires_in;
    private String refresh_token;
    private String openid;
    private String scope;
    private String jpushId;
    private String unionid;

    public void setJpushId(String jpushId) {
        this.jpushId = jpushId;
    }

}
