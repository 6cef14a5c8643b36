/*
 * Mirrors the body of an article list response: a session id, the article entries, a tips message,
 * paging numbers and a time value. The presenters build one display bean from each entry in
 * getList, keep getSessionId for the next recommend refresh and keep getTime for later pages. No
 * setters exist, so nothing in this code changes a field after the object is filled.
 */
package com.brarilor.ui.home.model;

import java.io.Serializable;
import java.util.List;

public class NewsTypeModel implements Serializable {

    /**
     * The news presenter stores this value and sends it back as sessionId with its next refresh
     * request.
     */
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Presenters loop over this list directly when a response arrives, so it has to be non-null
     * whenever a response is handled.
     */
    private List<ListModel> list;

    /**
     * Passed to the view together with refresh results and first-page results.
     */
    private String tips;

    /**
     * The presenters keep their own page counters and never read page or size from here.
     */
    private int page;
    private int size;
    /**
     * Read only from first-page responses; the presenter then sends it as time with each later
     * page request.
     */
    private long time;

    public String getTips() {
        return tips;
    }

    public int getPage() {
        return page;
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

    /**
     * One article. Presenters pass style, id, covers and title into a NewsTypeBean, plus subTitle
     * as the label for news lists or catalog as the label for search results.
     */
    public static class ListModel implements Serializable {
        private String id;
        private String userId;
        private String author;
        private String authorUrl;
        private String title;
        private String summary;
        private String catalog;
        private String detailUrl;
        /**
         * The single cover is not used by the presenters; covers becomes the bean's image list.
         */
        private String cover;
        private boolean featured;
        private boolean original;
        private String popular;
        private String viewTotal;
        private int likeTotal;
        private int commentTotal;
        /**
         * These two fields are capitalised, unlike the rest, and are read through getCreated and
         * getUpdated.
         */
        private String Created;
        private String Updated;
        private List<String> covers;
        private String subTitle;
        /**
         * Turned into an item type by NewsTypeBean, where any value outside 0 to 3 becomes TYPE1.
         */
        private int style;

        public List<String> getCovers() {
            return covers;
        }

        public int getStyle() {
            return style;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getDetailUrl() {
            return detailUrl;
        }


        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public String getAuthor() {
            return author;
        }

        public String getAuthorUrl() {
            return authorUrl;
        }

        public String getSummary() {
            return summary;
        }

        public String getCatalog() {
            return catalog;
        }

        public String getCover() {
            return cover;
        }

        public String getViewTotal() {
            return viewTotal;
        }

        public int getLikeTotal() {
            return likeTotal;
        }

        public int getCommentTotal() {
            return commentTotal;
        }

        public String getPopular() {
            return popular;
        }

        public boolean isFeatured() {
            return featured;
        }

        public boolean isOriginal() {
            return original;
        }

        public String getCreated() {
            return Created;
        }

        public String getUpdated() {
            return Updated;
        }


    }


}
