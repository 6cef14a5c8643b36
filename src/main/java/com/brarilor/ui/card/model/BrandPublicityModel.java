/*
 * Carries the brand publicity section: an active flag, a cover reference, intro text and a
 * website. All are set once by the constructor and read through getters.
 */
package com.brarilor.ui.card.model;

public class BrandPublicityModel {
    private boolean active;
    private String cover;
    private String intro;
    private String website;

    public BrandPublicityModel(boolean active, String cover, String intro, String website) {
        this.active = active;
        this.cover = cover;
        this.intro = intro;
        this.website = website;
    }

    public String getCover() {
        return cover;
    }

    public String getIntro() {
        return intro;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isActive() {
        return active;
    }
}
