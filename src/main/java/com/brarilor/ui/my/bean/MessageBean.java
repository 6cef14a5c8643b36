package com.brarilor.ui.my.bean;

/**
 * Row data for MessageAdapter. A non-empty url is opened when the row is tapped.
 */
public class MessageBean {
    private String imageUrl;
    private String title;
    private String time;
    private String url;

    public MessageBean(String imageUrl, String title, String time, String url) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.time = time;
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }
}
