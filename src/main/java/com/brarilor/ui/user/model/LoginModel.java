/*
 * Carries a login or binding response: a token, daily and redirect strings, and the signed-in
 * UserModel with profile, VIP and WeChat fields. Both classes implement Serializable, so instances
 * can be passed wherever Java serialization is required.
 */
package com.brarilor.ui.user.model;

import java.io.Serializable;
import java.util.List;

public class LoginModel implements Serializable {

    private String daily;
    private String redirect;
    private String token;
    private UserModel user;


    public String getDaily() {
        return daily;
    }


    public String getToken() {
        return token;
    }

    public String getRedirect() {
        return redirect;
    }

    public UserModel getUser() {
        return user;
    }

    /**
     * Every field is private and has only a getter, so a user model can't be changed through this
     * class once it is populated.
     */
    public static class UserModel implements Serializable {

        private String avatar;
        private String gender;
        private String id;
        private String name;
        private String phone;
        private String profile;
        private int vip;
        private String vipExpireDate;
        private String wechatUid;
        /**
         * It is left null unless it is populated, so check it before iterating.
         */
        private List<String> catalog;

        public String getWechatUid() {
            return wechatUid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGender() {
            return gender;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProfile() {
            return profile;
        }

        public int getVip() {
            return vip;
        }

        public String getVipExpireDate() {
            return vipExpireDate;
        }

        public List<String> getCatalog() {
            return catalog;
        }
    }
}
