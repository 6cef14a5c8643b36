/*
 * Shows customers in a paged list with pull-to-refresh and load-more, both forwarded to the
 * presenter. The first page comes back through `showData` and later pages through `addData`. The
 * sort order and the star, gender and label filters live in the presenter; `ScreeningDialog` and
 * `CustomerSortingFragment` change them, and each change triggers `onRefresh`. Item taps and the
 * add button need login and a vip level of at least 1, and open other screens for a result that
 * `onFragmentResult` routes by request code. Inside an `ExtendMainFragment`, the toolbar is left
 * alone and screens are started from the grandparent fragment.
 */
package com.brarilor.ui.customer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.helper.loadviewhelper.help.OnLoadViewListener;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentCustomerMainBinding;
import com.brarilor.ui.customer.adapter.CustomerMainAdapter;
import com.brarilor.ui.customer.bean.CustomerMainBean;
import com.brarilor.ui.customer.contract.CustomerMainContent;
import com.brarilor.ui.customer.dialog.ScreeningDialog;
import com.brarilor.ui.customer.presenter.CustomerMainPresenter;
import com.brarilor.ui.extend.ExtendMainFragment;
import com.brarilor.ui.publics.NotVipDialog;
import com.brarilor.ui.user.LoginFragment;
import com.library.base.SupportFragment;

import java.util.List;

public class CustomerMainFragment extends BaseFragment<CustomerMainPresenter> implements CustomerMainContent.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private FragmentCustomerMainBinding mBinding;
    /**
     * A single adapter instance lives as long as the fragment; refreshes replace its data rather
     * than the adapter.
     */
    private CustomerMainAdapter mAdapter = new CustomerMainAdapter();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static CustomerMainFragment getInstance() {
        return new CustomerMainFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_main;
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentCustomerMainBinding.bind(view);
        // The title and back navigation are set only when this list is not embedded in
        // `ExtendMainFragment`.
        if (!(getParentFragment() instanceof ExtendMainFragment)) {
            mBaseToolbar.setTitle(R.string.customer_main_title);
            mBaseToolbar.setNavigation();
        }
        mBinding.baseLoadV.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
        mBinding.baseLoadV.setOnRefreshListener(this);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));

        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
        mAdapter.setOnItemClickListener(this);
        // Retrying from the error view follows the same path as a pull-to-refresh.
        baseLoadView.setLoadErrorListener(new OnLoadViewListener() {
            @Override
            public void onRetryClick() {
                onRefresh();
            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Emptying the list and disabling load-more keeps a load-more request from firing while
        // the first page is pending. `showData` switches it back on.
        mAdapter.setNewData(null);
        mAdapter.setEnableLoadMore(false);
        mPresenter.onRefresh();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Stops the pull-to-refresh spinner so that it and the load-more footer do not show at
        // once.
        mBinding.baseLoadV.setRefreshing(false);
        mPresenter.onLoadMoreRequested();
    }

    /**
     * 请求错误
     */
    @Override
    public void onError() {
        mBinding.baseLoadV.setRefreshing(false);
        // If rows are already shown, the failure appears only in the load-more footer. An empty
        // list gets the full-page error view instead.
        if (mAdapter.getData().size() > 0)
            mAdapter.loadMoreFail();
        else
            showError();
    }

    @Override
    protected void onResumeHttpData() {
        super.onResumeHttpData();
        mPresenter.onResumeHttpData();
    }

    /**
     * 列表点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!mPresenter.isWhetherLogin()) return;

        // A vip level below 1 gets the payment prompt instead of the detail screen.
        if (mPresenter.getUserInformation().getVip() < 1) {
            new NotVipDialog(this, mPresenter.getAppModel().getPaymentUrl()).show();
            return;
        }

        // Request code 10003 is matched in `onFragmentResult`, where a delete result removes the
        // row locally.
        getThisFragment().startForResult(DynamicFragment.getInstance(mAdapter.getItem(position).getCustomerId(), mAdapter.getItem(position).getVisitorId()), 10003);
    }

    /**
     * 显示数据
     */
    @Override
    public void showData(List<CustomerMainBean> list) {
        mAdapter.setNewData(list);
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        // A short page means there is nothing further. With a page size of 20, a first page of 15
        // rows ends load-more, while 20 rows leaves it armed.
        if (list.size() < mPresenter.getEachPageSize())
            mAdapter.loadMoreEnd(false);
    }

    /**
     * 添加数据
     */
    @Override
    public void addData(List<CustomerMainBean> list) {
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.addData(list);
        // The same page-size test as `showData`. A full page re-arms load-more through
        // `loadMoreComplete`.
        if (list.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 10001 carries new filters from `CustomerSortingFragment`, 10002 follows adding a
        // customer, and 10003 comes back from the detail screen.
        if (resultCode == -1) {
            if (requestCode == 10001) {
                // The fallbacks 0, "all" and "" are the no-filter values that
                // `CustomerSortingFragment` writes for its "all" rows and an empty label.
                mPresenter.setStar(data.getInt("star", 0));
                mPresenter.setGender(data.getString("gender", "all"));
                mPresenter.setLabel(data.getString("label", ""));
                onRefresh();
            } else if (requestCode == 10002) {
                onRefresh();
            } else if (requestCode == 10003) {
                if (data.getBoolean("isDelete", false)) {
                    // Only the first row with a matching id is removed, then the loop stops. Other
                    // results from the detail screen reload the whole list.
                    String customerId = data.getString("customerId", null);
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getItem(i).getCustomerId().equals(customerId)) {
                            mAdapter.remove(i);
                            mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                } else
                    onRefresh();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The login check guards every button, including sorting.
        if (!mPresenter.isWhetherLogin()) return;

        switch (v.getId()) {
            case R.id.sorting_tv:
                ScreeningDialog dialog = new ScreeningDialog(getContext());
                dialog.setSelectedSorting(mPresenter.getSorting());
                dialog.setOnSreeningListener(new ScreeningDialog.OnSreeningListener() {
                    @Override
                    public void onSelected(String sorting) {
                        mPresenter.setSorting(sorting);
                        onRefresh();
                    }
                });
                dialog.show();
                break;
            case R.id.screening_tv:
                // The current filters are passed in so the filter screen opens with them
                // preselected.
                getThisFragment().startForResult(CustomerSortingFragment.getInstance(mPresenter.getStar(), mPresenter.getGender(), mPresenter.getLabel()), 10001);
                break;
            case R.id.add_tv:
                if (mPresenter.getUserInformation().getVip() < 1) {
                    new NotVipDialog(this, mPresenter.getAppModel().getPaymentUrl()).show();
                    return;
                }

                // Null ids open the data screen in add mode. Its result arrives as request 10002
                // and triggers a refresh.
                getThisFragment().startForResult(CustomerDataFragment.getInstance(null, null), 10002);
                break;
        }
    }

    @Override
    public void startLogin() {
        LoginFragment.startLogin(getThisFragment());
    }

    /**
     * When embedded as a child of `ExtendMainFragment`, screens are started from that fragment's
     * parent, cast to `SupportFragment`. Otherwise this fragment starts them itself.
     */
    private SupportFragment getThisFragment() {
        if (getParentFragment() instanceof ExtendMainFragment)
            return (SupportFragment) getParentFragment().getParentFragment();
        else
            return this;
    }
}
