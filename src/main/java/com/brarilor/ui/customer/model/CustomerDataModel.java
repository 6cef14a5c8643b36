/*
 * Read-only holder that Gson fills from one customer's JSON; string keys missing from the JSON
 * stay null and missing star keys stay 0.0.
 */
package com.brarilor.ui.customer.model;

/**
 * One customer record. star0 is intimacy, star1 importance and star2 influence, shown in rating
 * bars.
 */
public class CustomerDataModel {

    private String id;
    private String avatar;
    private String name;
    private String subTitle;
    private String phone;
    private String gender;
    private String province;
    private String city;
    private String wechat;
    /**
     * Kept as plain text with no date parsing, so its format is whatever the response carries.
     */
    private String birthday;
    private String job;
    private String education;
    private String number;
    /**
     * The ratings are floats, so a value such as 3.5 parses unchanged; SaveModel carries ints, so
     * copying one across with an (int) cast turns 3.5 into 3.
     */
    private float star0;
    private float star1;
    private float star2;
    private String remark;
    private String tag;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPhone() {
        return phone;
    }

    public String getGender() {
        return gender;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getWechat() {
        return wechat;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getJob() {
        return job;
    }

    public String getEducation() {
        return education;
    }

    public String getNumber() {
        return number;
    }

    public float getStar0() {
        return star0;
    }

    public float getStar1() {
        return star1;
    }

    public float getStar2() {
        return star2;
    }

    public String getRemark() {
        return remark;
    }

    public String getTag() {
        return tag;
    }
}
