/*
 * Describes a list response: a long time value and a list of entries, each entry a flat set of
 * card profile strings plus article and product flags. No constructor or setter is shown, so an
 * instance made with new has time 0 and a null list until something outside the class fills them.
 */
package com.brarilor.ui.card.model;

import java.util.List;

public class CardListModel {

    private long time;
    private List<ListModel> list;

    /**
     * Returns the stored list itself, or null when none was set, so callers should check before
     * iterating.
     */
    public List<ListModel> getList() {
        return list;
    }

    public long getTime() {
        return time;
    }


    public static class ListModel {

        private String id;

        private String avatar;

        private String name;

        private String title;

        private String company;

        private String phone;

        private String email;

        /**
         * Updated and Created are held as strings, not dates, so any ordering by them needs
         * parsing first.
         */
        private String Updated;

        private String Created;

        private String intro;

        private String wechat;

        private String wechatQrcode;

        private String address;

        private String province;

        private String city;

        private String industry;

        /**
         * CompanyTelephone is separate from phone. The two can differ, and neither getter falls
         * back to the other.
         */
        private String CompanyTelephone;

        /**
         * Both flags default to false when never set, so a missing value reads as inactive.
         */
        private boolean ArticleActive;

        private boolean ProductActive;

        private String subTitle;

        public String getAddress() {
            return address;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCity() {
            return city;
        }

        public String getCompany() {
            return company;
        }

        public String getCompanyTelephone() {
            return CompanyTelephone;
        }

        public String getCreated() {
            return Created;
        }

        public String getEmail() {
            return email;
        }

        public String getId() {
            return id;
        }

        public String getIndustry() {
            return industry;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdated() {
            return Updated;
        }

        public String getWechat() {
            return wechat;
        }

        public String getWechatQrcode() {
            return wechatQrcode;
        }

        public boolean isArticleActive() {
            return ArticleActive;
        }

        public boolean isProductActive() {
            return ProductActive;
        }
    }
}
