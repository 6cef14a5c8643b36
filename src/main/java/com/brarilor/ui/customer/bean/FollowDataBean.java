/*
 * Holds one follow-up record: id, name, content, time, and the name and icon URL of its type. It
 * implements Serializable, so it can be put into an Intent extra.
 */
package com.brarilor.ui.customer.bean;

import java.io.Serializable;

public class FollowDataBean implements Serializable {

    private String id;
    private String name;

    private String typeName;
    private String typeImageUrl;

    private String content;
    private String time;


    /**
     * Here content and time come before typeName and typeImageUrl, unlike the field order. All six
     * are Strings, so swapped arguments still compile.
     */
    public FollowDataBean(String id, String name, String content, String time, String typeName, String typeImageUrl) {
        this.id = id;
        this.name = name;
        this.typeName = typeName;
        this.typeImageUrl = typeImageUrl;
        this.content = content;
        this.time = time;
    }

    public String getTypeImageUrl() {
        return typeImageUrl;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
