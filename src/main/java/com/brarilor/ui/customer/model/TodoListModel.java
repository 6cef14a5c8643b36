package com.brarilor.ui.customer.model;

import com.brarilor.ui.customer.bean.HeaderDataBean;

import java.util.List;

/**
 * One page of a person's follow-ups, with the header data of that person.
 */
public class TodoListModel {

    private long time;
    private HeaderDataBean headerData;
    private List<TodoDataModel> list;

    public long getTime() {
        return time;
    }

    public HeaderDataBean getHeaderData() {
        return headerData;
    }

    public List<TodoDataModel> getList() {
        return list;
    }
}
