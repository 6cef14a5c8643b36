/*
 * Read-only data holder, with no setters, for a feed reply. It holds a time value, a header
 * section and a list of entries. Each entry carries visitor, user and article ids, a view total,
 * date strings, a subtitle and the article's own data. The dates are kept as raw strings.
 */
package com.brarilor.ui.customer.model;

import com.brarilor.ui.customer.bean.HeaderDataBean;
import com.brarilor.ui.home.model.NewsTypeModel;

import java.util.List;

public class FeedVisitorModel {

    private long time;
    private HeaderDataBean headerData;
    private List<ListModel> list;

    public long getTime() {
        return time;
    }

    public HeaderDataBean getHeaderData() {
        return headerData;
    }

    public List<ListModel> getList() {
        return list;
    }

    public static class ListModel {
        private String id;
        private String visitorId;
        private String userId;
        private String articleId;
        private int viewTotal;
        private String lastDate;
        private String created;
        private String updated;
        /**
         * visitorData has no getter and is typed only as Object, so nothing here reads it.
         */
        private Object visitorData;
        private String subTitle;
        /**
         * Reuses NewsTypeModel's list entry type for the embedded article.
         */
        private NewsTypeModel.ListModel articleData;

        public String getId() {
            return id;
        }

        public String getVisitorId() {
            return visitorId;
        }

        public String getUserId() {
            return userId;
        }

        public String getArticleId() {
            return articleId;
        }

        public int getViewTotal() {
            return viewTotal;
        }

        public String getLastDate() {
            return lastDate;
        }

        public String getCreated() {
            return created;
        }

        public String getUpdated() {
            return updated;
        }

        public NewsTypeModel.ListModel getArticleData() {
            return articleData;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }
}
