/*
 * Carries the company section of a card: an active flag, name, cover reference, intro, telephone,
 * website and address. All are set once and then only read.
 */
package com.brarilor.ui.card.model;

public class CompanyModel {

    private boolean active;
    private String name;
    private String cover;
    private String intro;
    private String telephone;
    private String website;
    private String address;

    /**
     * The telePhone argument is stored in telephone and read back by getTelephone; the parameter's
     * different capitalisation has no other effect.
     */
    public CompanyModel(boolean active, String name, String cover, String intro, String telePhone, String website, String address) {
        this.active = active;
        this.name = name;
        this.cover = cover;
        this.intro = intro;
        this.telephone = telePhone;
        this.website = website;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public String getCover() {
        return cover;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isActive() {
        return active;
    }
}
