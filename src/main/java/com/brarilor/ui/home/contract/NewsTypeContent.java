/*
 * Declares the contract between a news list view and its presenter. The presenter is given a
 * catalog title and then refreshes, loads the first page or loads the next page; the view receives
 * whole lists, appended pages or errors.
 */
package com.brarilor.ui.home.contract;

import com.brarilor.ui.home.bean.NewsTypeBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;
import com.library.base.http.HttpModel;

import java.util.List;

public class NewsTypeContent {

    public interface Presenter extends BasePresenter<View> {

        void setTitle(String title);

        int getEachPageSize();

        void onRefresh();

        void onLoadMoreRequested();

        void getData();
    }

    public interface View extends BaseView {

        void showData(List<NewsTypeBean> newsList, String tips);

        void showRefreshData(List<NewsTypeBean> newsList, String tips);

        void addData(List<NewsTypeBean> newsList);

        void removeRecommended();

        /**
         * The presenter passes true for a failed refresh and false for a failed page load.
         */
        void onError(boolean refresh,HttpModel model);

    }

}
