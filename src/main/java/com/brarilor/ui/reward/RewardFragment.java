/*
 * Shows a paged, tabbed list of reward entries with pull-to-refresh and load-more, and opens the
 * withdrawal screen on click. Tab changes, refreshes and load-more requests are forwarded to the
 * presenter, which answers through showData for a first page, addData for later pages, and
 * onError. A page shorter than the presenter's page size ends paging. onNewBundle switches to tab
 * index 1 and reloads.
 */
package com.brarilor.ui.reward;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentRewardBinding;
import com.brarilor.ui.reward.adapter.RewardAdapter;
import com.brarilor.ui.reward.bean.RewardAdapterBean;
import com.brarilor.ui.reward.contract.RewardContent;
import com.brarilor.ui.reward.presenter.RewardPresenter;
import com.library.view.tab.listener.OnTabSelectListener;

import java.util.List;

public class RewardFragment extends BaseFragment<RewardPresenter> implements RewardContent.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OnTabSelectListener {

    private FragmentRewardBinding mBinding;
    private RewardAdapter mRewardAdapter = new RewardAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reward;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static RewardFragment getInstance() {
        return new RewardFragment();
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentRewardBinding.bind(view);
        mBaseToolbar.setNavigation();
        mBinding.baseLoadV.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        // onClick ignores which view fired, so every click routed through this binding listener
        // opens the withdrawal screen.
        mBinding.setOnClickListener(this);
        mBinding.baseLoadV.setOnRefreshListener(this);
        mBinding.rv.setAdapter(mRewardAdapter);
        // Tab order matters: index 0 is the rewards record and index 1 the withdrawal record,
        // which onNewBundle selects.
        mBinding.tab.addTabData(getString(R.string.rewards_record), 0, 0);
        mBinding.tab.addTabData(getString(R.string.withdrawal_record), 0, 0);
        mBinding.tab.setOnTabSelectListener(this);
        mRewardAdapter.setOnItemClickListener(this);
        mRewardAdapter.setOnLoadMoreListener(this, mBinding.rv);
    }

    @Override
    public void onNewBundle(Bundle bundle) {
        super.onNewBundle(bundle);
        mBinding.tab.setCurrentTab(1);
        // Calling onTabSelect directly tells the presenter the tab is 1 and triggers a refresh.
        onTabSelect(1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onRefresh() {
        // Clearing the data and disabling load-more stops a load-more request while the first page
        // is fetched; a failure then meets an empty list, so onError shows the full error state.
        mRewardAdapter.setNewData(null);
        mRewardAdapter.setEnableLoadMore(false);
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mBinding.baseLoadV.setRefreshing(false);
        mPresenter.onLoadMoreRequested();
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        onRefresh();
    }

    @Override
    public void onError() {
        mBinding.baseLoadV.setRefreshing(false);
        // Non-empty data means a later page failed, so only the load-more footer shows failure;
        // otherwise the whole view switches to the error state.
        if (mRewardAdapter.getData().size() > 0) {
            mRewardAdapter.loadMoreFail();
        } else {
            showError();
        }
    }

    @Override
    public void showData(List<RewardAdapterBean> list) {
        mRewardAdapter.setNewData(list);
        mBinding.baseLoadV.setRefreshing(false);
        mRewardAdapter.setEnableLoadMore(true);
        // Example: with a page size of 10, a first page of 7 items ends paging at once; false
        // keeps the end footer visible instead of hiding it.
        if (list.size() < mPresenter.getEachPageSize()) {
            mRewardAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void addData(List<RewardAdapterBean> list) {
        mBinding.baseLoadV.setRefreshing(false);
        mRewardAdapter.addData(list);
        if (list.size() < mPresenter.getEachPageSize()) {
            mRewardAdapter.loadMoreEnd(false);
        } else {
            // A full page means more may follow, so the footer goes back to its ready state.
            mRewardAdapter.loadMoreComplete();
        }
    }

    @Override
    public boolean onInterruptSelect(int position) {
        return false;
    }

    @Override
    public void onTabSelect(int position) {
        mPresenter.setTab(position);
        onRefresh();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onClick(View v) {
        start(WithdrawalFragment.getInstance());
    }

}
