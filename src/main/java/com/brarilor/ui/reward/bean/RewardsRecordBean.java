/*
 * Holds the four display strings of one reward row, avatar URL, time, content and amount, set once
 * in the constructor and read by RewardAdapter.
 */
package com.brarilor.ui.reward.bean;

public class RewardsRecordBean {

    private String imageUrl;
    private String time;
    private String content;
    private String amount;

    public RewardsRecordBean(String imageUrl, String time, String content, String amount) {
        this.imageUrl = imageUrl;
        this.time = time;
        this.content = content;
        this.amount = amount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getAmount() {
        return amount;
    }
}
