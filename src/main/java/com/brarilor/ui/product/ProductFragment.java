/*
 * Paged, pull-to-refresh list of products. A tapped item either opens in AddProductFragment for
 * editing or, when created with returnImmediately true, is handed back to the opener as a
 * ProductBean. A refresh clears the adapter and asks the presenter for the first page; the
 * presenter replies with showData for a first page, addData for later pages, or onError. Adding
 * and opening items both require a vip level of at least 1. Results from AddProductFragment arrive
 * under request 10001 and either remove a deleted item locally or reload the list.
 */
package com.brarilor.ui.product;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentProductBinding;
import com.brarilor.ui.product.adapter.ProductAdapter;
import com.brarilor.ui.product.bean.ProductBean;
import com.brarilor.ui.product.contract.ProductContent;
import com.brarilor.ui.product.presenter.ProductPresenter;
import com.brarilor.ui.publics.NotVipDialog;

import java.util.List;

public class ProductFragment extends BaseFragment<ProductPresenter> implements ProductContent.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private FragmentProductBinding mBinding;
    private ProductAdapter mAdapter = new ProductAdapter();
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static ProductFragment getInstance() {
        return new ProductFragment();
    }

    /**
     * With b true, a tapped item is returned to the opener instead of being opened for editing.
     */
    public static ProductFragment getInstance(boolean b) {
        ProductFragment productFragment = new ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("returnImmediately", b);
        productFragment.setArguments(bundle);
        return productFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    protected void initView(View view) {
        mBaseToolbar.setTitle(R.string.product_title);
        mBaseToolbar.setNavigation();
        mBinding = FragmentProductBinding.bind(view);
        mBinding.baseLoadV.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        mBinding.baseLoadV.setOnRefreshListener(this);
        mBinding.rv.setAdapter(mAdapter);
        // Binding load-more to the RecyclerView lets the adapter call onLoadMoreRequested as the
        // list nears its end.
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
        mBinding.setOnClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Clearing data and disabling load-more first keeps a next-page request from firing while
        // the first page loads; showData enables it again.
        mAdapter.setNewData(null);
        mAdapter.setEnableLoadMore(false);
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // The refresh spinner is stopped so it is not shown at the same time as the load-more
        // footer.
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
    public void onClick(View v) {
        // A vip value below 1 blocks adding and shows the payment dialog instead.
        if (mPresenter.getUserInformation().getVip()<1){
            new NotVipDialog(this, mPresenter.getAppModel().getPaymentUrl()).show();
            return;
        }
        // A null id opens AddProductFragment for a new product; its reply comes back under request
        // 10001.
        startForResult(AddProductFragment.getInstance(null), 10001);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10001) {
                boolean isDelete = data.getBoolean("isDelete",false);
                String productId = data.getString("productId",null);
                // A deletion removes only the first item whose id equals productId, without
                // reloading; any other result refetches from the first page so edits and new items
                // appear.
                if (isDelete){
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getItem(i).getId().equals(productId)){
                            mAdapter.remove(i);
                            mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }else {
                    onRefresh();
                }
            }
        }
    }

    @Override
    public void onError() {
        mBinding.baseLoadV.setRefreshing(false);
        // With items already shown, the failure counts as a failed next page and shows the
        // load-more retry footer; with none, the whole screen shows the error state.
        if (mAdapter.getData().size()>0){
            mAdapter.loadMoreFail();
        }else {
            showError();
        }
    }

    @Override
    public void showData(List<ProductBean> list) {
        mAdapter.setNewData(list);
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        // A page shorter than the page size means no more pages; with a page size of 10 and 7
        // items, load-more ends at once, and false keeps the end footer visible.
        if (list.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void addData(List<ProductBean> list) {
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.addData(list);
        if (list.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        } else {
            // A full page means more may follow, so the footer is reset for the next request.
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mPresenter.getUserInformation().getVip()<1){
            new NotVipDialog(this, mPresenter.getAppModel().getPaymentUrl()).show();
            return;
        }
        // getInstance() without arguments leaves no Bundle set
        if (getArguments() != null && getArguments().getBoolean("returnImmediately", false)) {
            // The whole item is returned, serialized into the Bundle under the key ProductBean.
            Bundle bundle = new Bundle();
            bundle.putSerializable("ProductBean", mAdapter.getItem(position));
            setFragmentResult(RESULT_OK, bundle);
            onBackPressed();
        } else {
            // Otherwise the item opens for editing, and the reply under 10001 is handled in
            // onFragmentResult.
            startForResult(AddProductFragment.getInstance(mAdapter.getItem(position).getId()), 10001);
        }
    }
}
