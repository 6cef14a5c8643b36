/*
 * Holds the header data of one card: person, job title, picture reference, VIP flag, company,
 * short introduction, phone and two counters kept as text. Values are set once in the constructor
 * and only read afterwards.
 */
package com.brarilor.ui.card.bean;

public class CardBasicBean {

    private String name;
    private String position;
    private String icon;
    private boolean isVip;
    private String company;//公司
    private String introduction;//简介
    private String phone;//电话
    private String seeNumber;//查看数量
    private String eyesNumber;//眼睛数量

    /**
     * Argument order differs from field order: introduction comes fifth and company sixth, so
     * swapping them at a call site still compiles and silently mixes the two.
     */
    public CardBasicBean(String name, String position, String icon, boolean isVip, String introduction, String company, String phone, String seeNumber, String eyesNumber) {
        this.name = name;
        this.position = position;
        this.icon = icon;
        this.isVip = isVip;
        this.company = company;
        this.introduction = introduction;
        this.phone = phone;
        this.seeNumber = seeNumber;
        this.eyesNumber = eyesNumber;
    }

    public String getCompany() {
        return company;
    }

    public String getEyesNumber() {
        return eyesNumber;
    }

    public String getIcon() {
        return icon;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }

    public String getSeeNumber() {
        return seeNumber;
    }

    public boolean isVip() {
        return isVip;
    }
}
