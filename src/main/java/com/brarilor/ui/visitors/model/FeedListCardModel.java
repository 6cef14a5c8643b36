/*
 * Serializable feed page for visitor cards: a list of card entries, a ReportModel, a long time
 * value and an unread count. There is no constructor or setter, so every field keeps its Java
 * default (null or 0) until outside code fills it.
 */
package com.brarilor.ui.visitors.model;

import java.io.Serializable;
import java.util.List;

public class FeedListCardModel implements Serializable {

    private List<ListModel> list;
    private ReportModel report;
    private long time;
    private int unreadMessage;

    public List<ListModel> getList() {
        return list;
    }

    public ReportModel getReport() {
        return report;
    }

    public long getTime() {
        return time;
    }

    public int getUnreadMessage() {
        return unreadMessage;
    }

    /**
     * This must be Serializable because the outer model holds these entries in its list; a
     * non-serializable element would make Java serialization of the whole model throw
     * NotSerializableException.
     */
    public static class ListModel implements Serializable{

        private String avatar;
        private boolean isNew;
        private String name;
        private String subTitle;
        private String cardId;
        private String wechatName;

        public String getAvatar() {
            return avatar;
        }

        public String getCardId() {
            return cardId;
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

        public boolean isNew() {
            return isNew;
        }
    }
}
