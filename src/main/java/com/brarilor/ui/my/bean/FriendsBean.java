/*
 * Holds one friend entry read by FriendsAdapter: image URL, name, VIP flag, phone, inviter,
 * registration date and a web URL. Every field is private and set only in the constructor, with no
 * setters, so an instance's values are fixed once built.
 */
package com.brarilor.ui.my.bean;

public class FriendsBean {
    private String imageUrl;
    private String name;
    private boolean vip;
    private String phone;
    private String inviter;
    private String registrationDate;
    private String webUrl;

    /**
     * Takes all seven values by position, and five of them are adjacent Strings, so swapped
     * arguments still compile.
     */
    public FriendsBean(String imageUrl, String name, boolean vip, String phone, String inviter, String registrationDate, String webUrl) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.vip = vip;
        this.phone = phone;
        this.inviter = inviter;
        this.registrationDate = registrationDate;
        this.webUrl = webUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isVip() {
        return vip;
    }

    public String getPhone() {
        return phone;
    }

    public String getInviter() {
        return inviter;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }
}
