/*
 * Reply model for one page of invited users: a time value plus a list whose entries carry an
 * avatar, a name and a created text, all read-only.
 */
package com.brarilor.ui.my.model;

import java.util.List;

/**
 * One page of invited users.
 */
public class InvitationModel {

    private long time;
    private List<ListModel> list;

    public long getTime() {
        return time;
    }

    public List<ListModel> getList() {
        return list;
    }

    public static class ListModel {
        private String avatar;
        private String name;
        private String created;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getCreated() {
            return created;
        }
    }
}
