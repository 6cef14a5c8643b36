/*
 * Gson fills the private fields by name from the response JSON, and with no setters the object is
 * read-only after parsing. A key missing from the JSON leaves time at 0 and list or any string at
 * null, so list must be checked before iterating.
 */
package com.brarilor.ui.ads.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the ad list.
 */
public class AdvertisingMainModel {

    private long time;
    private List<ListModel> list;

    public long getTime() {
        return time;
    }

    public List<ListModel> getList() {
        return list;
    }

    public static class ListModel {
        private String id;
        private String cover;
        private String title;
        private String subTitle;
        private String catalog;
        /**
         * The JSON key is "default", a Java keyword.
         */
        @SerializedName("default")
        private String defaultX;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getCatalog() {
            return catalog;
        }

        public String getDefaultX() {
            return defaultX;
        }
    }
}
