/*
 * Represents one row in a card list, in one of two forms chosen by the constructor. With itemType
 * 1 it carries id, name, position, icon, time and an applyFor flag. With itemType 0 it also
 * carries company, phone and introduction but no applyFor value. getItemType hands that number to
 * the MultiItemEntity interface.
 */
package com.brarilor.ui.card.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CardListBean implements MultiItemEntity {

    private String id;
    private String name;
    private String position;
    private String icon;
    private String company;
    private String phone;
    private String introduction;
    private String time;
    private int itemType;
    private boolean applyFor;

    /**
     * This is the itemType 1 form: company, phone and introduction stay null, so their getters
     * return null.
     */
    public CardListBean(String id, String name, String position, String icon, String time, boolean applyFor) {
        this.id = id;
        this.name = name;
        this.position = position;
        this.icon = icon;
        this.time = time;
        this.applyFor = applyFor;
        this.itemType=1;

    }

    public boolean isApplyFor() {
        return applyFor;
    }

    /**
     * applyFor is the only mutable field, so a row's applyFor state can change without rebuilding
     * the item.
     */
    public void setApplyFor(boolean applyFor) {
        this.applyFor = applyFor;
    }

    public String getCompany() {
        return company;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }

    public String getTime() {
        return time;
    }

    /**
     * This is the itemType 0 form: applyFor keeps its default of false.
     */
    public CardListBean(String id, String name, String position, String icon, String company, String phone, String introduction, String time) {
        this.id = id;
        this.name = name;
        this.position = position;
        this.icon = icon;
        this.company = company;
        this.phone = phone;
        this.introduction = introduction;
        this.time = time;
        this.itemType=0;

    }
}
