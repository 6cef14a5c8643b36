package com.brarilor.ui.publics.model;

/**
 * One entry of the utils/url reply, which is an array of these.
 */
public class UtilUrlModel {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
