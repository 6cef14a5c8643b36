package com.brarilor.ui.web.model;

import com.brarilor.ui.web.bean.ShareDataBean;

/**
 * Response body of article detail: the share options and the article page itself.
 */
public class ArticleDetailModel {

    private ShareDataBean shareData;
    private ArticleDataModel articleData;

    public ShareDataBean getShareData() {
        return shareData;
    }

    public ArticleDataModel getArticleData() {
        return articleData;
    }

    /**
     * html is the article page; status is its favourite state ("on" or "off").
     */
    public static class ArticleDataModel {
        private String html;
        private String status;

        public String getHtml() {
            return html;
        }

        public String getStatus() {
            return status;
        }
    }
}
