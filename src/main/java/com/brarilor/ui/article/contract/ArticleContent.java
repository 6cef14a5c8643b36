package com.brarilor.ui.article.contract;

import com.brarilor.ui.home.bean.NewsTypeBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

public class ArticleContent {

    /**
     * showData replaces the list with page 0. addData appends later pages.
     */
    public interface View extends BaseView{

        /**
         * 错误
         */
        void onError();

        /**
         * 显示数据
         * @param list list
         */
        void showData(List<NewsTypeBean> list);

        /**
         * 加载更多数据
         * @param list list
         */
        void addData(List<NewsTypeBean> list);

        /**
         * 删除成功了
         * @param articleId 文章id
         */
        void onDeleteSuccessful(String articleId);

    }

    /**
     * setTab takes 101, 102 or 103. The view compares page lengths with getEachPageSize to detect
     * the last page.
     */
    public interface Presenter extends BasePresenter<View>{

        /**
         * 设置栏目id
         * @param tab t
         */
        void setTab(int tab);

        /**
         * 获取
         */
        int getEachPageSize();

        /**
         * 刷新
         */
        void onRefresh();

        /**
         * 加载更多
         */
        void onLoadMoreRequested();

        /**
         * 获取数据
         */
        void getData();

        /**
         * 删除文章
         */
        void onDelete(String articleId);

    }

}
