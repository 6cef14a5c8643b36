/*
 * Lists the user's messages with pull-to-refresh and paging, and opens a message's link when it
 * has one. It also offers an action that calls the presenter's onEmpty after a confirmation
 * dialog. onRefresh empties the adapter and asks MessagePresenter for the first page; the
 * presenter reports back through showData, addData or onError. onHttpData triggers the initial
 * load through the same refresh path.
 */
package com.brarilor.ui.my;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentMassageBinding;
import com.brarilor.ui.my.adapter.MessageAdapter;
import com.brarilor.ui.my.bean.MessageBean;
import com.brarilor.ui.my.contract.MessageContent;
import com.brarilor.ui.my.presenter.MessagePresenter;
import com.brarilor.ui.web.AgentWebFragment;
import com.library.dialog.MyBaseDialog;

import java.util.List;

public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageContent.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentMassageBinding mBinding;
    private MessageAdapter mAdapter = new MessageAdapter();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static MessageFragment getInstance() {
        return new MessageFragment();
    }

    @Override
    protected void initView(View view) {
        mBaseToolbar.setTitle(R.string.msg_title);
        mBaseToolbar.setNavigation();
        mBinding = FragmentMassageBinding.bind(view);
        mBinding.baseLoadV.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        // Clicks bound in the layout reach onClick, which opens the confirmation dialog.
        mBinding.setOnClickListener(this);
        mBinding.baseLoadV.setOnRefreshListener(this);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        mAdapter.setNewData(null);
        // Load-more is off during a refresh and turned back on in showData, so no next page is
        // requested for a list that is being replaced.
        mAdapter.setEnableLoadMore(false);
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so a pull and a page load never show progress together.
        mBinding.baseLoadV.setRefreshing(false);
        mPresenter.onLoadMoreRequested();
    }

    @Override
    public void onError() {
        mBinding.baseLoadV.setRefreshing(false);
        // Separates a failed refresh, which leaves the adapter empty and shows the error view,
        // from a failed next page, where the loaded messages stay and the footer offers a retry.
        if (mAdapter.getData().size() > 0) {
            mAdapter.loadMoreFail();
        } else {
            showError();
        }
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until the user confirms; the cancel button only dismisses the dialog.
        new MyBaseDialog(getContext())
                .setTitle(getString(R.string.prompt))
                .setMsg(getString(R.string.msg_empty_content))
                .setNegativeOnClick(getString(R.string.cancel), new MyBaseDialog.MyBaseOnClickListener() {
                    @Override
                    public void onClick(MyBaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setPositiveOnClick(getString(R.string.msg_empty), new MyBaseDialog.MyBaseOnClickListener() {
                    @Override
                    public void onClick(MyBaseDialog dialog, View view) {
                        dialog.dismiss();
                        // The dialog closes before the presenter's onEmpty is called.
                        mPresenter.onEmpty();
                    }
                })
                .show();
    }

    @Override
    public void showData(List<MessageBean> data) {
        mAdapter.setNewData(data);
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        // With a page size of 15, a first page of 4 messages ends paging at once, and passing
        // false keeps the end footer visible.
        if (data.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void addData(List<MessageBean> data) {
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.addData(data);
        // A page shorter than the page size is the last one. A full page calls loadMoreComplete so
        // that scrolling can fetch the next one.
        if (data.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageBean item = mAdapter.getItem(position);
        // Tapping a message with a null or empty URL does nothing; only messages with a link open
        // in AgentWebFragment.
        if (!TextUtils.isEmpty(item.getUrl())) {
            start(AgentWebFragment.getInstance(item.getUrl()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_massage;
    }
}
