/*
 * Holds the company section of a card: picture reference, name, description, address, web address,
 * phone and mail. All are set once by the constructor and only read afterwards.
 */
package com.brarilor.ui.card.bean;

public class CardCompanyBean {

    private String icon;
    private String name;
    private String content;
    private String address;
    private String web;
    private String phone;
    private String mail;

    /**
     * All seven values are strings stored unchecked, so swapping two arguments, such as phone and
     * mail, still compiles.
     */
    public CardCompanyBean(String icon, String name, String content, String address, String web, String phone, String mail) {
        this.icon = icon;
        this.name = name;
        this.content = content;
        this.address = address;
        this.web = web;
        this.phone = phone;
        this.mail = mail;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getWeb() {
        return web;
    }
}
