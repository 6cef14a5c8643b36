/*
 * One page as parsed by Gson; when a key is missing, list is null rather than empty, and time is
 * 0.
 */
package com.brarilor.ui.customer.model;

import java.util.List;

/**
 * One page of the customer list.
 */
public class CustomerListModel {

    private long time;
    private List<CustomerDataModel> list;

    public long getTime() {
        return time;
    }

    public List<CustomerDataModel> getList() {
        return list;
    }
}
