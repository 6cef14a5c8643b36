/*
 * Holds a user's profile under userData. UserDataModel carries thirteen string fields. They are
 * filled either from a reply or through the all-argument constructor when an update body is built,
 * and they are exposed through getters only. With no setters, an edit means building a new
 * instance.
 */
package com.brarilor.ui.user.model;

/**
 * The profile fields sit under userData, the same layout CompanyModel uses with companyData.
 */
public class UserinfoModel {

    /**
     * Stays null if the reply has no userData key.
     */
    private UserDataModel userData;

    public UserDataModel getUserData() {
        return userData;
    }

    /**
     * PersonalDataPresenter.onSave serializes this with Gson as the update body, so the field
     * names double as JSON keys.
     */
    public static class UserDataModel {

        private String avatar;
        private String wechatQrcode;
        private String province;
        private String city;
        /**
         * Gender is free text here; no set of values is enforced.
         */
        private String gender;
        private String realName;
        private String name;
        /**
         * Phone is a String, so leading zeros and plus signs survive.
         */
        private String phone;
        private String intro;
        private String wechat;
        private String weibo;
        private String twitter;
        private String instagram;

        /**
         * Argument order differs from field order: intro comes after gender and wechatQrcode is
         * last, so callers must pass values in this signature's order. Since all are Strings, a
         * swap still compiles.
         */
        public UserDataModel(String avatar, String province, String city, String gender, String intro, String realName, String name, String phone, String wechat, String weibo, String twitter, String instagram, String wechatQrcode) {
            this.avatar = avatar;
            this.province = province;
            this.city = city;
            this.gender = gender;
            this.intro = intro;
            this.realName = realName;
            this.name = name;
            this.phone = phone;
            this.wechat = wechat;
            this.weibo = weibo;
            this.twitter = twitter;
            this.instagram = instagram;
            this.wechatQrcode = wechatQrcode;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getWechatQrcode() {
            return wechatQrcode;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getGender() {
            return gender;
        }

        public String getRealName() {
            return realName;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getIntro() {
            return intro;
        }

        public String getWechat() {
            return wechat;
        }

        public String getWeibo() {
            return weibo;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getInstagram() {
            return instagram;
        }
    }
}
