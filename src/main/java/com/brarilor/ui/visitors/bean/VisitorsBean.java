/*
 * Models one row of the visitor list, whose item type tells the multi-type adapter which layout
 * and binding branch to use. Each of the three constructors fixes that type and fills only its own
 * fields. A news row carries a NewsTypeBean, a user row (TYPE_1) carries browse details and a
 * UserBean, and a time row (TYPE_2) carries a TimeBean. Getters for the fields a constructor did
 * not set return null. The nested beans hold the per-kind data.
 */
package com.brarilor.ui.visitors.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brarilor.ui.home.bean.NewsTypeBean;

import java.util.List;

/**
 * 访问记录
 */
public class VisitorsBean implements MultiItemEntity {
    /**
     * Set once by a constructor and never changed, since no setter exists for it.
     */
    private int mItemType;
    /**
     * Negative so the special types stay apart from the news types, which the adapter registers as
     * 0 to 3.
     */
    public static final int TYPE_1 = -1;
    public static final int TYPE_2 = -2;

    private List<String> browseImage;
    private String browseTime;
    private String browseTitle;
    private NewsTypeBean newsTypeBean;

    public TimeBean getTimeBean() {
        return timeBean;
    }

    private TimeBean timeBean;

    /**
     * The itemType is taken as given; the adapter binds it as a news row when it is 0 to 3.
     */
    public VisitorsBean(int itemType, NewsTypeBean newsTypeBean) {
        mItemType = itemType;
        this.newsTypeBean = newsTypeBean;
    }

    /**
     * Always builds a TYPE_1 row; browseImage may be null or empty, and the adapter then hides the
     * preview image.
     */
    public VisitorsBean(List<String> browseImage, String browseTitle, String browseTime, UserBean userBean) {
        mItemType = TYPE_1;
        this.browseImage = browseImage;
        this.browseTitle = browseTitle;
        this.browseTime = browseTime;
        this.userBean = userBean;
    }

    /**
     * Always builds a TYPE_2 row, holding only the time summary.
     */
    public VisitorsBean(TimeBean timeBean) {
        mItemType = TYPE_2;
        this.timeBean = timeBean;
    }

    public List<String> getBrowseImage() {
        return browseImage;
    }

    public String getBrowseTime() {
        return browseTime;
    }

    public String getBrowseTitle() {
        return browseTitle;
    }

    public NewsTypeBean getNewsTypeBean() {
        return newsTypeBean;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    private UserBean userBean;

    /**
     * Read by the multi-type adapter to choose the layout registered for this value.
     */
    @Override
    public int getItemType() {
        return mItemType;
    }

    /**
     * Summary figures for one time bucket, all stored as strings so they can be shown as they are.
     */
    public static class TimeBean {
        private String time;
        private String peopleNumber;
        private String browseNumber;
        private String articleNumber;
        private String stayNumber;

        public TimeBean(String time, String peopleNumber, String browseNumber, String articleNumber, String stayNumber) {
            this.time = time;
            this.peopleNumber = peopleNumber;
            this.browseNumber = browseNumber;
            this.articleNumber = articleNumber;
            this.stayNumber = stayNumber;
        }

        public String getTime() {
            return time;
        }

        public String getPeopleNumber() {
            return peopleNumber;
        }

        public String getBrowseNumber() {
            return browseNumber;
        }

        public String getArticleNumber() {
            return articleNumber;
        }

        public String getStayNumber() {
            return stayNumber;
        }
    }

    /**
     * Identifies a visitor and what they browsed; read controls whether the adapter shows the
     * bell.
     */
    public static class UserBean {
        private String customerId;
        private String visitorId;
        private String imageUrl;
        private String name;
        private String WechatName;

        public String getWechatName() {
            return WechatName;
        }

        public String getVisitorId() {
            return visitorId;
        }

        private String browseContent;
        private boolean read;

        /**
         * The first two arguments are visitorId then customerId, the reverse of ArticleBean's
         * constructor.
         */
        public UserBean(String visitorId, String customerId, String imageUrl, String name, String wechatName, String browseContent, boolean read) {
            this.visitorId = visitorId;
            this.customerId = customerId;
            this.imageUrl = imageUrl;
            this.name = name;
            WechatName = wechatName;
            this.browseContent = browseContent;
            this.read = read;
        }

        public boolean isRead() {
            return read;
        }

        /**
         * Setting read to true hides the bell on the next bind of this row.
         */
        public void setRead(boolean read) {
            this.read = read;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }

        public String getBrowseContent() {
            return browseContent;
        }
    }
}
