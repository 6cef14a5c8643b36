/*
 * Holds a card's basic profile as plain strings: avatar, name, company, title, industry, contact
 * details, introduction, wechat and qrcode values, plus province and city. Values come from the
 * constructor and are only read afterwards.
 */
package com.brarilor.ui.card.model;

public class BasicDataModel {
    private String avatar;
    private String name;
    private String company;
    private String title;
    private String industry;
    private String phone;
    private String intro;
    private String address;
    private String email;
    private String wechat;
    private String qrcode;
    private String province;
    private String city;

    /**
     * The parameter order (email, then address, then intro) differs from the field order, so calls
     * must follow the signature. The constructor never sets province or city, so getProvince and
     * getCity return null for objects built this way.
     */
    public BasicDataModel(String avatar, String name, String company, String title, String industry, String phone, String email, String address, String intro, String wechat, String qrcode) {
        this.avatar = avatar;
        this.name = name;
        this.company = company;
        this.title = title;
        this.industry = industry;
        this.phone = phone;
        this.intro = intro;
        this.address = address;
        this.email = email;
        this.wechat = wechat;
        this.qrcode = qrcode;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public String getIndustry() {
        return industry;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getTitle() {
        return title;
    }

    public String getWechat() {
        return wechat;
    }
}
