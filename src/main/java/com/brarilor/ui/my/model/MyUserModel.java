/*
 * Reply model for one page of the user's friends: a time value plus a list of entries. Each entry
 * has an avatar, name, vip level, phone, parent name, registration date and profile url, all
 * exposed only through getters.
 */
package com.brarilor.ui.my.model;

import java.util.List;

/**
 * One page of the user's friends. A vip above 0 shows the VIP icon.
 */
public class MyUserModel {

    private long time;
    private List<ListModel> list;

    public long getTime() {
        return time;
    }

    public List<ListModel> getList() {
        return list;
    }

    public static class ListModel {
        private String avatar;
        private String name;
        /**
         * Stays 0, the no-icon value, when never assigned.
         */
        private int vip;
        private String phone;
        private String parentName;
        private String registDate;
        private String profileUrl;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public int getVip() {
            return vip;
        }

        public String getPhone() {
            return phone;
        }

        public String getParentName() {
            return parentName;
        }

        public String getRegistDate() {
            return registDate;
        }

        public String getProfileUrl() {
            return profileUrl;
        }
    }
}
