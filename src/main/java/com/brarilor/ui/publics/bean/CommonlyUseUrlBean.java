package com.brarilor.ui.publics.bean;

/**
 * One commonly used link: the row shows name, a tap opens url.
 */
public class CommonlyUseUrlBean {
    private String name;
    private String url;

    public CommonlyUseUrlBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
