/*
 * Defines the contract between the reward list screen and its presenter: the presenter fetches
 * pages for the selected tab, and the view receives showData for a first page, addData for later
 * ones and onError when a request fails.
 */
package com.brarilor.ui.reward.contract;

import com.brarilor.ui.reward.bean.RewardAdapterBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

public class RewardContent {
    public interface View extends BaseView {
        /**
         * 显示刷新成功或分页数据
         *
         * @param data 数据
         */
        void showData(List<RewardAdapterBean> data);

        /**
         * 添加分页数据
         *
         * @param data 数据
         */
        void addData(List<RewardAdapterBean> data);

        /**
         * 错误
         */
        void onError();
    }

    /**
     * In RewardPresenter, tab 0 is the reward list and tab 1 the withdrawal list.
     */
    public interface Presenter extends BasePresenter<View> {
        /**
         * 设置是显示那项打赏数据
         *
         * @param type 选中
         */
        void setTab(int type);

        /**
         * 每页载入数量
         *
         * @return 数量
         */
        int getEachPageSize();

        /**
         * 下拉刷新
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
    }
}
