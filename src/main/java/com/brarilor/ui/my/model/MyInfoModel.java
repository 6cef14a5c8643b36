/*
 * Carries personal-page account data: login state, name, subtitle, avatar, balance, invite and
 * payment links, inviter and agent details, an unread message count and a VIP value. It has no
 * constructor and no logic; some fields have getters only, others getters and setters.
 */
package com.brarilor.ui.my.model;

public class MyInfoModel {
    /**
     * inviteSMS through agentUrl, plus balance, cashoutAmount and profileUrl, have no setter here,
     * so nothing in this class moves them off their defaults of null or false.
     */
    private String inviteSMS;
    private String inviteCode;
    private String inviterName;
    private String inviterProfileUrl;
    /**
     * The field and its getter share the name isAgent, which Java allows because fields and
     * methods are looked up separately.
     */
    private boolean isAgent;
    private String agentUrl;
    private boolean logined;
    private String name;
    private String subTitle;
    private String avatar;
    /**
     * Balance and cashout amount are kept as Strings, so no arithmetic or number formatting
     * happens in this class.
     */
    private String balance;
    private String cashoutAmount;
    private String inviteUrl;
    private String paymentUrl;
    private String profileUrl;

    public String getInviteSMS() {
        return inviteSMS;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviterName() {
        return inviterName;
    }

    public String getInviterProfileUrl() {
        return inviterProfileUrl;
    }

    public boolean isAgent() {
        return isAgent;
    }

    public String getAgentUrl() {
        return agentUrl;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public boolean isLogined() {
        return logined;
    }

    public void setLogined(boolean logined) {
        this.logined = logined;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCashoutAmount() {
        return cashoutAmount;
    }

    public String getBalance() {
        return balance;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    /**
     * Ordinary instance fields despite sitting after the methods; both start at 0 until their
     * setters run. vip is an int here, unlike the boolean vip in FriendsBean.
     */
    private int unreadMessage;
    private int vip;

    public int getUnreadMessage() {
        return unreadMessage;
    }

    public void setUnreadMessage(int unreadMessage) {
        this.unreadMessage = unreadMessage;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
