/*
 * Carries one flag saying whether the article list section is active.
 */
package com.brarilor.ui.card.model;

public class ArticleListsModel {
    private boolean active;

    public ArticleListsModel(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
