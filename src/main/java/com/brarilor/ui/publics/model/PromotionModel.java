/*
 * Serializable promotion record holding its content, a type label and a show flag, fixed at
 * construction.
 */
package com.brarilor.ui.publics.model;

import java.io.Serializable;

public class PromotionModel implements Serializable {

    private String content;

    private String type;

    private boolean show;

    /**
     * The arguments come in the order content, show, type, which differs from the field order, so
     * callers pass the flag second.
     */
    public PromotionModel(String content, boolean show, String type) {
        this.content = content;
        this.show = show;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public boolean isShow() {
        return show;
    }
}
