/*
 * Holds one catalog title for a drag-and-swipe sorting list. The list reads isForbid to keep this
 * entry from being moved, and setForbid can change that flag after creation.
 */
package com.brarilor.ui.home.bean;

import com.library.adapter.DragAndSwipeBean;

public class SortingBean implements DragAndSwipeBean {
    private String title;
    private boolean forbid; // 是否禁止移动

    public SortingBean(String title, boolean forbid) {
        this.title = title;
        this.forbid = forbid;
    }

    public String getTitle() {
        return title;
    }

    public void setForbid(boolean forbid) {
        this.forbid = forbid;
    }

    @Override
    public boolean isForbid() {
        return forbid;
    }
}
