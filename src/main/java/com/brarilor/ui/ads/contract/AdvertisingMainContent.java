/*
 * Pairs the ad-list screen with its presenter: the presenter fetches pages of ads on refresh or
 * load-more, and the view replaces its list with the first page, appends later pages, or reports
 * an error.
 */
package com.brarilor.ui.ads.contract;

import com.brarilor.ui.ads.bean.AdvertisingMainBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

/**
 * 广告管理主页面
 */
public class AdvertisingMainContent {

    public interface Presenter extends BasePresenter<View> {
        //获取广告列表信息
        void getData();

        //获取分页数量
        int getEachPageSize();

        //刷新
        void onRefresh();

        //加载更多
        void onLoadMoreRequested();

    }

    public interface View extends BaseView {
        //显示列表
        void showData(List<AdvertisingMainBean> models);

        //列表错误加载
        void onError();

        //增加数据
        void addData(List<AdvertisingMainBean> models);
    }
}
