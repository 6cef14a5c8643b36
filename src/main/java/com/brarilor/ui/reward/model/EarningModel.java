/*
 * Reply model for one page of rewards: a time value plus a list whose entries carry an avatar, an
 * updated text, a summary and a money string.
 */
package com.brarilor.ui.reward.model;

import java.util.List;

/**
 * One page of the rewards (earning) list. money is shown as text.
 */
public class EarningModel {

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
        private String updated;
        private String summary;
        /**
         * Kept as a String, so the amount is shown as received, with no number formatting.
         */
        private String money;

        public String getAvatar() {
            return avatar;
        }

        public String getUpdated() {
            return updated;
        }

        public String getSummary() {
            return summary;
        }

        public String getMoney() {
            return money;
        }
    }
}
