/*
 * Gson fills the five string fields by name; any key missing from the JSON leaves its field null,
 * and there are no setters to change the values later.
 */
package com.brarilor.ui.customer.model;

/**
 * One follow-up (todo) row of the todo list.
 */
public class TodoDataModel {

    private String id;
    private String content;
    private String finishDate;
    private String catalog;
    private String avatar;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getAvatar() {
        return avatar;
    }
}
