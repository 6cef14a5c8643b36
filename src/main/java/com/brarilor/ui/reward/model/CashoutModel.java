/*
 * Reply model for one page of withdrawals: a time value plus a list whose entries carry an updated
 * text, a summary and a status string.
 */
package com.brarilor.ui.reward.model;

import java.util.List;

/**
 * One page of the withdrawal (cashout) list.
 */
public class CashoutModel {

    private long time;
    private List<ListModel> list;

    public long getTime() {
        return time;
    }

    public List<ListModel> getList() {
        return list;
    }

    public static class ListModel {
        private String updated;
        private String summary;
        /**
         * "wait", "done" or "error".
         */
        private String status;

        public String getUpdated() {
            return updated;
        }

        public String getSummary() {
            return summary;
        }

        /**
         * Raw status text; nothing here checks it against the three listed values.
         */
        public String getStatus() {
            return status;
        }
    }
}
