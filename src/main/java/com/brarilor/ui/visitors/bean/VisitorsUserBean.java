/*
 * Visitor browsing record holding what was viewed (title, time, images, content) and who viewed it
 * (visitor, customer and card ids, picture, names). It also keeps a read flag, which is the only
 * state that can change after construction.
 */
package com.brarilor.ui.visitors.bean;

import java.util.List;

public class VisitorsUserBean {

    private String browseTitle;
    private String browseTime;
    /**
     * The constructor stores the caller's list reference as it is, so later changes to that list
     * show through getBrowseImage.
     */
    private List<String> browseImage;
    private String visitorId;
    private String customerId;
    private String imageUrl;
    private String name;
    private String cardId;
    private String WechatName;
    private String browseContent;
    private boolean read;

    public VisitorsUserBean(String browseTitle, String browseTime, List<String> browseImage, String visitorId, String customerId, String imageUrl, String name, String cardId, String wechatName, String browseContent, boolean read) {
        this.browseTitle = browseTitle;
        this.browseTime = browseTime;
        this.browseImage = browseImage;
        this.visitorId = visitorId;
        this.customerId = customerId;
        this.imageUrl = imageUrl;
        this.name = name;
        this.cardId = cardId;
        // The field name is capitalised and the parameter is not, so nothing shadows the field and
        // no this prefix is needed.
        WechatName = wechatName;
        this.browseContent = browseContent;
        this.read = read;
    }

    public String getBrowseContent() {
        return browseContent;
    }

    public List<String> getBrowseImage() {
        return browseImage;
    }

    public String getBrowseTime() {
        return browseTime;
    }

    public String getBrowseTitle() {
        return browseTitle;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public String getWechatName() {
        return WechatName;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * This is the only setter in the class, so every other field keeps its constructor value.
     */
    public void setRead(boolean read) {
        this.read = read;
    }
}
