/*
 * Reply model for one page of an article's visitors: a time value plus a list in which each entry
 * pairs a visitor id with a nested block of avatar, name, subtitle and WeChat name.
 */
package com.brarilor.ui.visitors.model;

import java.util.List;

/**
 * One page of the visitors of one article.
 */
public class ArticleModel {

    private long time;
    private List<ListModel> list;

    public long getTime() {
        return time;
    }

    public List<ListModel> getList() {
        return list;
    }

    public static class ListModel {
        private String visitorId;
        /**
         * Profile details sit one level down in visitorData, so a missing block leaves this null
         * while visitorId may still be set.
         */
        private VisitorDataModel visitorData;

        public String getVisitorId() {
            return visitorId;
        }

        public VisitorDataModel getVisitorData() {
            return visitorData;
        }

        public static class VisitorDataModel {
            private String avatar;
            private String name;
            private String subTitle;
            private String wechatName;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getWechatName() {
                return wechatName;
            }
        }
    }
}
