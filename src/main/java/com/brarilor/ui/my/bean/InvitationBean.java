/*
 * Holds one invitation entry read by InvitationAdapter: image URL, name, date and a web URL, all
 * Strings set once in the constructor and exposed only through getters.
 */
package com.brarilor.ui.my.bean;

public class InvitationBean {
    private String imageUrl;
    private String name;
    private String date;
    private String webUrl;

    public InvitationBean(String imageUrl, String name, String date, String webUrl) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.date = date;
        this.webUrl = webUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }
}
