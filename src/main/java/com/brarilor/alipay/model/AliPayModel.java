package com.brarilor.alipay.model;

/**
 * Reply of the Alipay order request. param is the signed order string handed to PayTask.payV2.
 */
public class AliPayModel {

    private String param;
    private String notifyUrl;
    private String outTradeNo;

    public String getParam() {
        return param;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }
}
