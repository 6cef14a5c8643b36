package com.brarilor.ui.customer.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the customer filter lists. title is a string resource id; the item type picks the
 * row layout in CustomerSortingAdapter (0 title, 1 choosable title, 2 editable text).
 */
public class CustomerSortingBean implements MultiItemEntity {

    private int title;
    private int mItemType;
    private boolean choose;
    private String content;

    public CustomerSortingBean(int title, int itemType) {
        this.title = title;
        mItemType = itemType;
    }

    public int getTitle() {
        return title;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}
