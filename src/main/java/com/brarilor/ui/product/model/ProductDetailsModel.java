/*
 * Read-only product details: cover, contact phone and wechat, current and earlier price, summary,
 * title and link, all held as text.
 */
package com.brarilor.ui.product.model;

public class ProductDetailsModel {

    private String cover;
    private String phone;
    private String price;
    /**
     * Nothing in this class assigns any field, so each getter returns null until code outside the
     * class fills the fields in.
     */
    private String priceBefore;
    private String summary;
    private String title;
    private String url;
    private String wechat;

    public String getCover() {
        return cover;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceBefore() {
        return priceBefore;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getWechat() {
        return wechat;
    }
}
