/*
 * Defines the view and presenter roles for the visitor statistics screen. The presenter loads
 * paged VisitorsBean lists and also reports three browse totals through showBrowse.
 */
package com.brarilor.ui.visitors.contract;

import com.brarilor.ui.visitors.bean.VisitorsBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

public class VisitorsContent {

    public interface View extends BaseView {
        void showData(List<VisitorsBean> list);

        void addData(List<VisitorsBean> list);

        /**
         * The arguments arrive as the yesterday, today and all-time totals, in that order.
         */
        void showBrowse(String viewTotalYesterday,
                        String viewTotalToday,
                        String viewTotalAll);

        void showNotLogin();

        void onError();
    }

    public interface Presenter extends BasePresenter<View> {

        int getEachPageSize();

        void onRefresh();

        void onLoadMoreRequested();

        void isWhetherLogin();
    }
}
