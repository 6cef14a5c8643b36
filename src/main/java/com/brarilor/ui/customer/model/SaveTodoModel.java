/*
 * Mutable bean for a to-do entry tied to a visitor and a customer. Every field is a string with a
 * plain getter and setter, so the caller fills each field it needs.
 */
package com.brarilor.ui.customer.model;

public class SaveTodoModel {

    private String todoId;
    private String visitorId;
    private String customerId;
    private String catalog;
    /**
     * The finish date is kept as a string, so its format is whatever the caller supplies.
     */
    private String finishDate;
    private String content;

    public String getTodoId() {
        return todoId;
    }

    public void setTodoId(String todoId) {
        this.todoId = todoId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
