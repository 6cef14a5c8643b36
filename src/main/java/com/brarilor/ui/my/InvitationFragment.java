/*
 * Shows the user's invitation records with pull-to-refresh and paging, driven by
 * InvitationPresenter. onRefresh empties the adapter and requests page one. The presenter replies
 * with showData for the first page, addData for later pages, or onError. Each page's size is
 * compared with the presenter's page size to decide whether more can load. Row taps do nothing,
 * and the layout's click target opens WithdrawalFragment.
 */
package com.brarilor.ui.my;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentInvitationBinding;
import com.brarilor.ui.my.adapter.InvitationAdapter;
import com.brarilor.ui.my.bean.InvitationBean;
import com.brarilor.ui.my.contract.InvitationContent;
import com.brarilor.ui.my.presenter.InvitationPresenter;
import com.brarilor.ui.reward.WithdrawalFragment;

import java.util.List;

public class InvitationFragment extends BaseFragment<InvitationPresenter>
        implements InvitationContent.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentInvitationBinding mBinding;
    private InvitationAdapter mAdapter = new InvitationAdapter();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static InvitationFragment getInstance() {
        return new InvitationFragment();
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentInvitationBinding.bind(view);
        mBaseToolbar.setTitle(R.string.my_invitation);
        mBaseToolbar.setNavigation();
        mBinding.baseLoadV.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
        mBinding.baseLoadV.setOnRefreshListener(this);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
    }

    @Override
    public void onRefresh() {
        mAdapter.setNewData(null);
        // Load-more stays off until showData turns it back on, so no next-page request starts
        // while the first page is pending.
        mAdapter.setEnableLoadMore(false);
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner before asking for the next page, so the two indicators never
        // show together.
        mBinding.baseLoadV.setRefreshing(false);
        mPresenter.onLoadMoreRequested();
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        // The first load takes the same path as a pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onError() {
        mBinding.baseLoadV.setRefreshing(false);
        // An empty adapter means the refresh itself failed, so the full error view replaces the
        // list. Otherwise the existing rows stay and the load-more footer shows a failure.
        if (mAdapter.getData().size() > 0) {
            mAdapter.loadMoreFail();
        } else {
            showError();
        }
    }

    @Override
    public void showData(List<InvitationBean> data) {
        mAdapter.setNewData(data);
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        // For example, with a page size of 20, a first page of 20 rows leaves load-more open,
        // while 12 rows ends it and shows the end footer.
        if (data.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void addData(List<InvitationBean> data) {
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.addData(data);
        if (data.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        } else {
            // Marks the current page as done, so the adapter can request another when the list is
            // scrolled to the end.
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onClick(View v) {
        start(WithdrawalFragment.getInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invitation;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
