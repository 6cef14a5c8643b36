/*
 * Lists the user's friends with pull-to-refresh and paged loading. Tapping a row opens its web
 * page, and the layout's click target opens a withdrawal screen. A refresh clears the adapter and
 * asks FriendsPresenter for the first page; the presenter answers through showData, addData or
 * onError. The fragment compares each page's size with the page size to set the adapter's
 * load-more state, and onHttpData starts the first load through onRefresh.
 */
package com.brarilor.ui.my;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentFriendsBinding;
import com.brarilor.ui.my.adapter.FriendsAdapter;
import com.brarilor.ui.my.bean.FriendsBean;
import com.brarilor.ui.my.contract.FriendsContent;
import com.brarilor.ui.my.presenter.FriendsPresenter;
import com.brarilor.ui.reward.WithdrawalFragment;
import com.brarilor.ui.web.AgentWebFragment;

import java.util.List;

public class FriendsFragment extends BaseFragment<FriendsPresenter>
        implements FriendsContent.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentFriendsBinding mBinding;
    private FriendsAdapter mAdapter = new FriendsAdapter();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static FriendsFragment getInstance() {
        return new FriendsFragment();
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentFriendsBinding.bind(view);
        mBaseToolbar.setTitle(R.string.my_friends);
        mBaseToolbar.setNavigation();
        mBinding.baseLoadV.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        // Any click bound in the layout reaches onClick, which opens WithdrawalFragment.
        mBinding.setOnClickListener(this);
        mBinding.baseLoadV.setOnRefreshListener(this);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        start(AgentWebFragment.getInstance(mAdapter.getItem(position).getWebUrl()));
    }

    @Override
    public void onRefresh() {
        // The list is emptied and load-more is turned off, so no scroll-triggered page request
        // runs while the refresh is pending.
        mAdapter.setNewData(null);
        mAdapter.setEnableLoadMore(false);
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Hides the pull-to-refresh spinner so that only the load-more footer shows progress.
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
        // After a refresh the list is empty, so a failure there shows the error page. A failure
        // while paging keeps the loaded rows and marks the footer as failed so the user can retry.
        if (mAdapter.getData().size() > 0) {
            mAdapter.loadMoreFail();
        } else {
            showError();
        }
    }

    @Override
    public void showData(List<FriendsBean> data) {
        mAdapter.setNewData(data);
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        // A short page means there is no more data. With a page size of 10, a first page of 6 rows
        // ends loading, and passing false keeps the end footer visible.
        if (data.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void addData(List<FriendsBean> data) {
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.addData(data);
        if (data.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        } else {
            // A full page leaves load-more open for the next request.
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onClick(View v) {
        start(WithdrawalFragment.getInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friends;
    }

}
