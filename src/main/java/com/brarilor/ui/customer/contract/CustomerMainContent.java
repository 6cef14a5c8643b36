/*
 * Contract for a paged customer list. showData replaces the list and addData appends a later page.
 */
package com.brarilor.ui.customer.contract;

import com.brarilor.ui.customer.bean.CustomerMainBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

public class CustomerMainContent {

    public interface View extends BaseView {

        void addData(List<CustomerMainBean> mList);

        void onError();

        void showData(List<CustomerMainBean> list);

        void startLogin();
    }

    public interface Presenter extends BasePresenter<View> {

        void getData();

        int getEachPageSize();

        /**
         * In CustomerMainPresenter this returns true when a token exists; otherwise it asks the
         * view to start login.
         */
        boolean isWhetherLogin();

        void onLoadMoreRequested();

        void onRefresh();

        void onResumeHttpData();
    }
}
