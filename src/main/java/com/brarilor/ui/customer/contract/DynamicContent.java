/*
 * Contract for a paged list of items tied to one customer and visitor, with a header section.
 * showData replaces the list and addData appends a later page.
 */
package com.brarilor.ui.customer.contract;

import com.brarilor.ui.customer.bean.DynamicBean;
import com.brarilor.ui.customer.bean.HeaderDataBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

public class DynamicContent {

    public interface View extends BaseView {

        void addData(List<DynamicBean> mList);

        void onError();

        void setViewData(HeaderDataBean headerData);

        void showData(List<DynamicBean> mList);

        void showNotCustomer();
    }

    public interface Presenter extends BasePresenter<View> {

        void getData();

        int getEachPageSize();

        void onLoadMoreRequested();

        void onRefresh();

        void setCustomerId(String customerId, String visitorId);

        void upCustomer();
    }
}
