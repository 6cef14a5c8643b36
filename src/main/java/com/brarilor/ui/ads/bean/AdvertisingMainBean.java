package com.brarilor.ui.ads.bean;

/**
 * One row of the ad list, bound by AdvertisingMainAdapter. type holds the ad's catalog string and
 * defaultHeaderTail its default position ("top", "bottom" or empty).
 */
public class AdvertisingMainBean {
    private String id;
    private String imageUrl;
    private String title;
    private String subtitle;
    private String type;
    private String defaultHeaderTail;

    public AdvertisingMainBean(String id, String imageUrl, String title, String subtitle, String type, String defaultHeaderTail) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.defaultHeaderTail = defaultHeaderTail;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getType() {
        return type;
    }

    public String getDefaultHeaderTail() {
        return defaultHeaderTail;
    }
}
