/*
 * Holds one page of day-grouped visitor statistics, exposed read-only: paging fields, browse
 * totals and one entry per day.
 */
package com.brarilor.ui.visitors.model;

import java.io.Serializable;
import java.util.List;

public class FeedListGroupbyDailyModel implements Serializable {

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

        /**
         * Shown as the date label of each day row.
         */
        private String flag;
        /**
         * These counts arrive as strings and are displayed as given, with no parsing.
         */
        private String visitorTotal;
        private String articleViewTotal;
        private String articleTotal;
        private String articleViewAll;
        /**
         * The presenter divides this by 60, so 90 becomes 1.5; zero or less is shown as zero.
         */
        private double timeTotal;

        public String getFlag() {
            return flag;
        }

        public double getTimeTotal() {
            return timeTotal;
        }

        public String getVisitorTotal() {
            return visitorTotal;
        }

        public String getArticleTotal() {
            return articleTotal;
        }

        public String getArticleViewTotal() {
            return articleViewTotal;
        }

        public String getArticleViewAll() {
            return articleViewAll;
        }
    }


}
