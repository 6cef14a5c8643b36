/*
 * Holds the data for one row of the customer list: avatar URL, name, follow-up text, score and
 * phone, plus both a visitor id and a customer id. It can be built at once with the seven-argument
 * constructor, or created empty and filled in through setters.
 */
package com.brarilor.ui.customer.bean;

public class CustomerMainBean {

    private String visitorId;

    private String customerId;

    private String imageUrl;

    private String name;

    /**
     * When this is null or empty, CustomerMainAdapter shows a fallback string instead.
     */
    private String follow;

    /**
     * CustomerMainAdapter passes this straight to a RatingBar, which shows it as stars.
     */
    private float score;

    private String phone;

    // 是否是 CUSTOMER
    private boolean isCustomer;

    public CustomerMainBean() {
    }

    /**
     * This constructor does not set isCustomer, so it stays false until setCustomer is called.
     */
    public CustomerMainBean(String visitorId, String customerId, String imageUrl, String name, String follow, String phone, float score) {
        this.visitorId = visitorId;
        this.customerId = customerId;
        this.imageUrl = imageUrl;
        this.name = name;
        this.follow = follow;
        this.phone = phone;
        this.score = score;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getFollow() {
        return follow;
    }

    public float getScore() {
        return score;
    }

    public boolean isCustomer() {
        return isCustomer;
    }

    public void setCustomer(boolean customer) {
        isCustomer = customer;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
