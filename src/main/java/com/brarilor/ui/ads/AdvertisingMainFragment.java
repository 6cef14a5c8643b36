/*
 * Lists the user's ads with pull-to-refresh and paging; the presenter fetches pages and calls back
 * showData for the first page, addData for later ones and onError on failure. getInstance picks
 * one of two modes. In the normal mode a tap opens the editor for that ad's type, while in the
 * "isJs" mode a tap picks the ad and returns its id to the caller. Adding an ad and tapping an ad
 * both require a vip level of at least 1, and editor results with code 10001 either drop a deleted
 * row or reload the list.
 */
package com.brarilor.ui.ads;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentAdsMainBinding;
import com.brarilor.ui.ads.adapter.AdvertisingMainAdapter;
import com.brarilor.ui.ads.bean.AdvertisingMainBean;
import com.brarilor.ui.ads.contract.AdvertisingMainContent;
import com.brarilor.ui.ads.presenter.AdvertisingMainPresenter;
import com.brarilor.ui.publics.NotVipDialog;

import java.util.List;

//广告列表
public class AdvertisingMainFragment extends BaseFragment<AdvertisingMainPresenter> implements
        AdvertisingMainContent.View,
        View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private AdvertisingMainAdapter mAdapter = new AdvertisingMainAdapter();
    private FragmentAdsMainBinding mBinding;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static AdvertisingMainFragment getInstance() {
        AdvertisingMainFragment advertisingMainFragment = new AdvertisingMainFragment();
        // initView 和 onItemClick 会读取 arguments
        advertisingMainFragment.setArguments(new Bundle());
        return advertisingMainFragment;
    }

    /**
     * Picker mode; the whole arguments bundle, including "tobAsBottom", goes back to the caller
     * when an ad is picked.
     */
    public static AdvertisingMainFragment getInstance(String tobAsBottom) {
        AdvertisingMainFragment advertisingMainFragment = new AdvertisingMainFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isJs", true);
        bundle.putString("tobAsBottom", tobAsBottom);
        advertisingMainFragment.setArguments(bundle);
        return advertisingMainFragment;
    }


    @Override
    protected void initView(View view) {
        mBinding = FragmentAdsMainBinding.bind(view);
        mBaseToolbar.setTitle(getArguments().getBoolean("isJs", false) ? R.string.advertising_main_title_choose : R.string.advertising_main_title);
        mBaseToolbar.setNavigation();

        mBinding.baseLoadV.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        mBinding.baseLoadV.setOnRefreshListener(this);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
        mBinding.setOnClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Clearing the list and turning off load-more first stops a load-more request from firing
        // while the first page is fetched; showData turns it back on.
        mAdapter.setNewData(null);
        mAdapter.setEnableLoadMore(false);
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
//        不加这句加载更多始终出现刷新状态
        mBinding.baseLoadV.setRefreshing(false);
        mPresenter.onLoadMoreRequested();
    }


    @Override
    protected void onHttpData() {
        super.onHttpData();
        // The first data load reuses the pull-to-refresh path.
        onRefresh();
    }


    //    添加、编辑或删除广告后的回调
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // -1 is Android's RESULT_OK; any other result code, such as a cancelled edit, leaves the
        // list unchanged.
        if (resultCode == -1) {
            if (requestCode == 10001) {
                boolean isDelete = data.getBoolean("isDelete", false);
                String adsId = data.getString("productId", null);
                if (isDelete) {
                    // Finds the row by id and removes only the first match; if no row has that id,
                    // nothing changes.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getItem(i).getId().equals(adsId)) {
                            mAdapter.remove(i);
                            mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                } else {
                    // Any other successful result, from an add or an edit, reloads the list from
                    // the first page.
                    mAdapter.setNewData(null);
                    onRefresh();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Users below vip level 1 get the upgrade dialog with the payment URL instead of the add
        // screen.
        if (mPresenter.getUserInformation().getVip() < 1) {
            new NotVipDialog(this, mPresenter.getAppModel().getPaymentUrl()).show();
            return;
        }
        // The manual URL becomes the add screen's help URL, and code 10001 brings its result back
        // to onFragmentResult.
        startForResult(AddAdvertisingFragment.getInstance(mPresenter.getAppModel().getManualUrl()), 10001);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ads_main;
    }

    @Override
    public void onError() {
        mBinding.baseLoadV.setRefreshing(false);
        // If rows are already shown, only the load-more footer reports the failure and the list
        // stays; if there are none, the full error view replaces the list.
        if (mAdapter.getData().size() > 0) {
            mAdapter.loadMoreFail();
        } else {
            showError();
        }
    }


    @Override
    public void showData(List<AdvertisingMainBean> data) {
        mAdapter.setNewData(data);
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        // A short first page means there are no more pages: with a page size of 10 and 7 items,
        // loadMoreEnd(false) marks the list as ended so no further page is requested.
        if (data.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void addData(List<AdvertisingMainBean> data) {
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.addData(data);
        // A full page keeps paging open, so a last page of exactly 10 items is followed by one
        // more request whose shorter result ends the list.
        if (data.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        } else {
            mAdapter.loadMoreComplete();
        }

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mPresenter.getUserInformation().getVip() < 1) {
            new NotVipDialog(this, mPresenter.getAppModel().getPaymentUrl()).show();
            return;
        }

        AdvertisingMainBean bean = mAdapter.getItem(position);
        // Picker mode writes the id into this fragment's own arguments bundle, then returns that
        // bundle as the result before going back.
        if (getArguments().getBoolean("isJs", false)) {
            Bundle bundle = getArguments();
            bundle.putString("adsId", bean.getId());
            setFragmentResult(-1, bundle);
            onBackPressed();
            return;
        }


        // The type string is matched against string resources; a type matching none of the six
        // opens nothing.
        if (bean.getType().equals(getString(R.string.phone_ads_))) {
            startForResult(PhoneAdsFragment.getInstance(bean.getId()), 10001);
        } else if (bean.getType().equals(getString(R.string.link_ads_))) {
            startForResult(LinkAdsFragment.getInstance(bean.getId()), 10001);
        } else if (bean.getType().equals(getString(R.string.image_ads_))) {
            startForResult(ImageAdsFragment.getInstance(bean.getId()), 10001);
        } else if (bean.getType().equals(getString(R.string.weChat_ads_))) {
            startForResult(WeChatAdsFragment.getInstance(bean.getId()), 10001);
        } else if (bean.getType().equals(getString(R.string.good_ads_))) {
            startForResult(GoodAdsFragment.getInstance(bean.getId()), 10001);
        } else if (bean.getType().equals(getString(R.string.card_ads_))) {
            startForResult(CardAdsFragment.getInstance(bean.getId()), 10001);
        }
    }

}
