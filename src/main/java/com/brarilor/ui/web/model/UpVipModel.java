/*
 * Response payload of the two payment callback endpoints. Its vip value is copied into the stored
 * user.
 */
package com.brarilor.ui.web.model;

public class UpVipModel {

    private int vip;

    public int getVip() {
        return vip;
    }

}
