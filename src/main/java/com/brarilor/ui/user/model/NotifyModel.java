package com.brarilor.ui.user.model;

import java.util.List;

/**
 * Notification settings. The reply carries the interval choices in list; the update body is built
 * with the constructor, so list stays null and Gson leaves it out.
 */
public class NotifyModel {

    private boolean status;
    private boolean mute;
    private int intervalId;
    private List<ListModel> list;

    public NotifyModel(boolean status, boolean mute, int intervalId) {
        this.status = status;
        this.mute = mute;
        this.intervalId = intervalId;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean isMute() {
        return mute;
    }

    public int getIntervalId() {
        return intervalId;
    }

    public List<ListModel> getList() {
        return list;
    }

    public static class ListModel {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
