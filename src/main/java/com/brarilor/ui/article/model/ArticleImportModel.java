/*
 * Holds the article id read from the import call's response.
 */
package com.brarilor.ui.article.model;

/**
 * 文章导入
 */

public class ArticleImportModel {

    /** 文章id */
    private String articleId;

    public String getArticleId() {
        return articleId;
    }
}
