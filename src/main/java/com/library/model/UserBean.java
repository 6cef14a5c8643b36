/*
 * Holds a user's account and profile data, mostly as string fields with getters and setters. It is
 * built either from a phone number alone or from ten core account fields. The invite, agent and
 * balance fields are filled afterwards through setters.
 */
package com.library.model;

public class UserBean {
    /**
     * Balance and cashout amounts are kept as text; nothing here parses or checks them as numbers.
     */
    private String id, token, userName, gender, profile, phone, weChat, photo, vipExpireDate, inviteUrl, agentUrl, inviterName, inviterProfileUrl, profileUrl, balance, cashoutAmount, inviteCode, inviteSMS;
    /**
     * Set by the full constructor or setVip; the phone-only constructor leaves it at 0.
     */
    private int vip;
    /**
     * Changed only through setAgent; it is false after either constructor.
     */
    private boolean isAgent;

    public String getInviteSMS() {
        return inviteSMS;
    }

    public void setInviteSMS(String inviteSMS) {
        this.inviteSMS = inviteSMS;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getCashoutAmount() {
        return cashoutAmount;
    }

    public void setCashoutAmount(String cashoutAmount) {
        this.cashoutAmount = cashoutAmount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getInviterName() {
        return inviterName;
    }

    public void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }

    public String getInviterProfileUrl() {
        return inviterProfileUrl;
    }

    public void setInviterProfileUrl(String inviterProfileUrl) {
        this.inviterProfileUrl = inviterProfileUrl;
    }

    public boolean isAgent() {
        return isAgent;
    }

    public void setAgent(boolean agent) {
        isAgent = agent;
    }

    public String getAgentUrl() {
        return agentUrl;
    }

    public void setAgentUrl(String agentUrl) {
        this.agentUrl = agentUrl;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getWeChat() {
        return weChat;
    }

    /**
     * id, gender, profile and token have no setters, so they can only be given through the
     * ten-argument constructor.
     */
    public String getId() {
        return id;
    }

    public String getGender() {
        return gender;
    }

    public String getProfile() {
        return profile;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVip() {
        return vip;
    }

    public void setVipExpireDate(String vipExpireDate) {
        this.vipExpireDate = vipExpireDate;
    }

    public String getVipExpireDate() {
        return vipExpireDate;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Leaves every other field null, vip at 0 and isAgent false, so getters such as getToken
     * return null for a user built this way.
     */
    public UserBean(String phone) {
        this.phone = phone;
    }

    /**
     * Sets only these ten fields; the invite, agent, balance and profile URL fields stay null
     * until their setters run.
     */
    public UserBean(String id, String userName, String gender, String profile, String phone, String weChat, String photo, String token, int vip, String vipExpireDate) {
        this.id = id;
        this.userName = userName;
        this.gender = gender;
        this.profile = profile;
        this.phone = phone;
        this.weChat = weChat;
        this.photo = photo;
        this.token = token;
        this.vip = vip;
        this.vipExpireDate = vipExpireDate;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }
}
