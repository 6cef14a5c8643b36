/*
 * Holds one selectable time option: a fixed numeric id, a fixed display title and a mutable choose
 * flag that NoticeSetTimeAdapter reads to show the selected marker.
 */
package com.brarilor.ui.user.bean;

public class NoticeSetTimeBean {

    private int id;
    private String title;
    private boolean choose;

    public NoticeSetTimeBean(int id, String title, boolean choose) {
        this.id = id;
        this.title = title;
        this.choose = choose;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
