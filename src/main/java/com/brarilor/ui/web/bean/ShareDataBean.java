/*
 * Plain data holder for a shareable page: its text, cover image, link and boolean permission
 * flags. AgentWebPresenter fills it from JSON with Gson, which sets fields by name, so the field
 * names must match the JSON keys. The share dialogs read the flags to decide which buttons to
 * show.
 */
package com.brarilor.ui.web.bean;

public class ShareDataBean {
    private String title;
    private String subTitle;
    private String cover;
    private String shareUrl;
    private String favourite;
    /**
     * The dialogs here read only copy, modify and destroy. share and edit have getters but no
     * setters, so they can only be filled from JSON.
     */
    private boolean copy;
    private boolean share;
    private boolean edit;
    private boolean modify;
    private boolean destroy;

    public boolean isCopy() {
        return copy;
    }

    public void setCopy(boolean copy) {
        this.copy = copy;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isEdit() {
        return edit;
    }

    public boolean isShare() {
        return share;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCover() {
        return cover;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String isFavourite() {
        return favourite;
    }

    public boolean isModify() {
        return modify;
    }

    public boolean isDestroy() {
        return destroy;
    }
}
