/*
 * Carries one flag saying whether the goods list section is active.
 */
package com.brarilor.ui.card.model;

public class GoodsListsModel {
    private boolean active;

    public GoodsListsModel(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
