/*
 * Immutable holder pairing a title with an icon address and a web address; the constructor sets
 * all three once and only getters read them back.
 */
package com.brarilor.ui.extend.bean;

public class ExtendImageBean {
    private String title;
    private String iconUrl;
    private String webUrl;

    public ExtendImageBean(String title, String iconUrl, String webUrl) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.webUrl = webUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
