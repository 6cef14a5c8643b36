/*
 * Holds the seven strings of a WeChat order reply: app id, partner id, prepay id, nonce,
 * timestamp, signature and trade number, read through getters only.
 */
package com.brarilor.wxapi.model;

/**
 * Reply of the WeChat order request. The values go unchanged into the WeChat PayReq.
 */
public class WeChatPayModel {

    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * A String, matching the String timeStamp of PayReq.
     */
    private String timeStamp;
    private String sign;
    private String outTradeNo;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }
}
