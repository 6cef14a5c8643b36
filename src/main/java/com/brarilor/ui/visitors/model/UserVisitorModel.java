/*
 * Holds one page of per-visitor results: paging fields, browse totals, and entries that each join
 * a visit record with the visitor's profile and an article. The presenter turns each entry into a
 * user row and reads time from the first page to send with later ones.
 */
package com.brarilor.ui.visitors.model;

import com.brarilor.ui.home.model.NewsTypeModel;

import java.io.Serializable;
import java.util.List;

public class UserVisitorModel implements Serializable {


    private int page;
    private int size;
    private long time;
    private ReportModel report;
    private List<ListModel> list;

    public int getPage() {
        return page;
    }

    public ReportModel getReport() {
        return report;
    }

    public int getSize() {
        return size;
    }

    public long getTime() {
        return time;
    }

    public List<ListModel> getList() {
        return list;
    }

    public static class ListModel implements Serializable {

        private String userId;
        /**
         * Passed on as the row's browse id, kept separate from the profile's customerId.
         */
        private String visitorId;
        private String LastArticleId;
        private String lastDate;
        /**
         * This count and ArticleTotal fill the browse_ string resource, with the article total
         * first.
         */
        private int ArticleViewTotal;
        private int ArticleTotal;
        private String created;
        /**
         * Used as the row's displayed time.
         */
        private String updated;
        /**
         * Inverted when a row is built: the flag passed on is true when this is false.
         */
        private boolean isNew;
        private VisitorDataModel visitorData;
        /**
         * Supplies the row's cover images and title.
         */
        private NewsTypeModel.ListModel articleData;

        public boolean isNew() {
            return isNew;
        }

        public String getUserId() {
            return userId;
        }

        public String getVisitorId() {
            return visitorId;
        }

        public String getLastArticleId() {
            return LastArticleId;
        }

        public String getLastDate() {
            return lastDate;
        }

        public int getArticleViewTotal() {
            return ArticleViewTotal;
        }

        public int getArticleTotal() {
            return ArticleTotal;
        }

        public String getCreated() {
            return created;
        }

        public String getUpdated() {
            return updated;
        }

        public VisitorDataModel getVisitorData() {
            return visitorData;
        }

        public NewsTypeModel.ListModel getArticleData() {
            return articleData;
        }

        /**
         * Visitor profile: customerId becomes the row id, while name, avatar and WechatName are
         * shown as given.
         */
        public static class VisitorDataModel implements Serializable {

            private String name;
            private String avatar;
            private String customerId;
            private String WechatName;
            private int star;

            public String getWechatName() {
                return WechatName;
            }

            public String getCustomerId() {
                return customerId;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public int getStar() {
                return star;
            }
        }
    }
}
