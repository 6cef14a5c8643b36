/*
 * Declares the search contract: the presenter takes a keyword and pages through the results, and
 * the view gets the first page, appended pages or an error signal.
 */
package com.brarilor.ui.home.contract;

import com.brarilor.ui.home.bean.NewsTypeBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

public class SearchContent {

    public interface Presenter extends BasePresenter<View> {

        void onSearch(String content);

        int getEachPageSize();

        void onRefresh();

        void onLoadMoreRequested();
    }

    public interface View extends BaseView {

        void showData(List<NewsTypeBean> list);

        void addData(List<NewsTypeBean> list);

        void onError();
    }

}
