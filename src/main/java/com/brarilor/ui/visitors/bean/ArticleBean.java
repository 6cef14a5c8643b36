/*
 * Holds one article-list entry as immutable strings, plus a read flag that setRead can change
 * later. ArticleAdapter reads the image URL, name and content; the ids and the WeChat name are
 * left for other callers.
 */
package com.brarilor.ui.visitors.bean;

public class ArticleBean {
    private String customerId;
    private String visitorId;
    private String imageUrl;
    private String name;
    private String content;
    /**
     * Capitalised unlike the other fields; the constructor assigns it without this.
     */
    private String WechatName;
    private boolean read;

    public ArticleBean(String customerId, String visitorId, String imageUrl, String name, String content, String wechatName, boolean read) {
        this.customerId = customerId;
        this.visitorId = visitorId;
        this.imageUrl = imageUrl;
        this.name = name;
        this.content = content;
        WechatName = wechatName;
        this.read = read;
    }

    public String getWechatName() {
        return WechatName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    /**
     * The only setter, so read is the sole field that can change after construction.
     */
    public void setRead(boolean read) {
        this.read = read;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public boolean isRead() {
        return read;
    }
}
