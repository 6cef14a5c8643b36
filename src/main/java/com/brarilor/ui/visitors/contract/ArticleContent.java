/*
 * Defines the view and presenter roles for a paged list of ArticleBean entries tied to one
 * NewsTypeBean. The presenter fetches pages and returns them through showData for the first page,
 * addData for later pages and onError on failure.
 */
package com.brarilor.ui.visitors.contract;

import com.brarilor.ui.home.bean.NewsTypeBean;
import com.brarilor.ui.visitors.bean.ArticleBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

public class ArticleContent {
    public interface View extends BaseView {
        void showData(List<ArticleBean> list);

        void addData(List<ArticleBean> list);

        void showNews(NewsTypeBean newsTypeBean);

        void onError();
    }

    public interface Presenter extends BasePresenter<View> {

        void setNewsTypeBean(NewsTypeBean newsTypeBean);

        int getEachPageSize();

        void onRefresh();

        void onLoadMoreRequested();

        void getData();
    }
}
