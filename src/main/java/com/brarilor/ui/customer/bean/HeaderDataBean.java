/*
 * Carries the header data for a customer or visitor: avatar, name, phone, wechatName, star count,
 * subtitle and both ids. It only exposes getters, and no constructor or method in the class
 * assigns any field.
 */
package com.brarilor.ui.customer.bean;

public class HeaderDataBean {

    private String avatar;
    private String customerId;
    /**
     * Defaults to false when nothing assigns it.
     */
    private boolean isCustomer;
    private String name;
    private String phone;
    // 客户星级
    private int star;
    private String subTitle;
    private String visitorId;

    private String wechatName;

    public String getWechatName() {
        return wechatName;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isCustomer() {
        return isCustomer;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }

    public int getStar() {
        return star;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getVisitorId() {
        return visitorId;
    }
}
