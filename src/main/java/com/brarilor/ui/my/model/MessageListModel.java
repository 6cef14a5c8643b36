/*
 * Reply model for one page of messages: a time value plus a list whose entries hold an avatar, a
 * content text, an updated text and a url.
 */
package com.brarilor.ui.my.model;

import java.util.List;

/**
 * One page of messages.
 */
public class MessageListModel {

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
        private String content;
        private String updated;
        /**
         * Returned as is; the model never checks it for null or empty.
         */
        private String url;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getUpdated() {
            return updated;
        }

        public String getUrl() {
            return url;
        }
    }
}
