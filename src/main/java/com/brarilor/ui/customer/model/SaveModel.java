/*
 * Write-only request holder: callers set the fields they have, and Gson reads them reflectively,
 * since there are no getters.
 */
package com.brarilor.ui.customer.model;

/**
 * Body of customer save, serialized with Gson, so the field names are the JSON keys and null
 * fields are left out.
 */
public class SaveModel {

    /**
     * Both ids are separate keys; setting both sends both, and this class does not check which one
     * the request needs.
     */
    private String visitorId;
    private String customerId;
    private String name;
    private String realName;
    private String avatar;
    private String gender;
    private String province;
    private String city;
    private String phone;
    private String wechat;
    private String birthday;
    private String job;
    private String education;
    private String number;
    /**
     * The three ratings are primitive ints, so unlike the string fields they are never null and
     * are always written, and a rating never set goes out as 0. CustomerDataModel holds floats, so
     * filling these from it needs a cast; for example, (int) 4.5f gives 4.
     */
    private int star0;
    private int star1;
    private int star2;
    private String remark;
    private String tag;

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStar0(int star0) {
        this.star0 = star0;
    }

    public void setStar1(int star1) {
        this.star1 = star1;
    }

    public void setStar2(int star2) {
        this.star2 = star2;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
