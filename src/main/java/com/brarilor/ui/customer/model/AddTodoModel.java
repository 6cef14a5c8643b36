/*
 * Read-only data: no field here has a setter or constructor argument, so each keeps the value the
 * parsed reply gave it, and the nested class holds the follow-up itself.
 */
package com.brarilor.ui.customer.model;

/**
 * Response body of todo save, wrapping the saved follow-up.
 */
public class AddTodoModel {

    /**
     * Stays null unless the parsed reply supplies it, so read it before any nested field.
     */
    private TodoDataModel todoData;

    public TodoDataModel getTodoData() {
        return todoData;
    }

    public static class TodoDataModel {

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
}
