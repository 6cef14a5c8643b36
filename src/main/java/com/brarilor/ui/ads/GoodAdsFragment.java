/*
 * Edits a product ad made of a title, a list of chosen products and an optional pin position;
 * GoodAdsPresenter holds the product id and handles loads, saves, previews and deletes. Products
 * are picked on ProductFragment and come back in onFragmentResult. Each one is checked against the
 * list for a duplicate id and then appended to GoodAdsAdapter, whose whole data list is sent to
 * upProduct. The add buttons are hidden once the list holds more than four items and return when
 * it drops back to four or fewer. When embedded in AddAdvertisingFragment, page starts and results
 * go through that parent.
 */
package com.brarilor.ui.ads;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentGoodAdsBinding;
import com.brarilor.ui.ads.adapter.GoodAdsAdapter;
import com.brarilor.ui.ads.contract.GoodAdsContent;
import com.brarilor.ui.ads.presenter.GoodAdsPresenter;
import com.brarilor.ui.product.ProductFragment;
import com.brarilor.ui.product.bean.ProductBean;
import com.brarilor.ui.publics.DeleteDialog;
import com.brarilor.ui.web.AgentWebFragment;
import com.library.base.CircularFragment;

import java.util.List;

public class GoodAdsFragment extends BaseFragment<GoodAdsPresenter> implements GoodAdsContent.View, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    private FragmentGoodAdsBinding mBinding;
    /**
     * Created in the constructor, so the adapter exists before initData attaches it to the
     * RecyclerView and before any picked product is added.
     */
    private GoodAdsAdapter mAdapter;

    public GoodAdsFragment() {
        mAdapter = new GoodAdsAdapter();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);

    }

    /**
     * 新建设置参数页面
     */
    public static GoodAdsFragment getInstance(String id) {
        GoodAdsFragment goodAdsFragment = new GoodAdsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", id);
        goodAdsFragment.setArguments(bundle);
        return goodAdsFragment;
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentGoodAdsBinding.bind(view);
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
        // The product id comes from the "productId" argument that getInstance stores.
        mPresenter.setProductId(getArguments().getString("productId"));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        //默认值
        mBinding.defaultS.setChecked(false);
        // Tab 0 is the header position and tab 1 the tail. getCurrentTab() == 0 and the "top"
        // mapping in showProductData rely on that order.
        mBinding.defaultStl.addTab(getString(R.string.default_header));
        mBinding.defaultStl.addTab(getString(R.string.default_tail));
        mBinding.defaultS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mBinding.defaultStl.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        mPresenter.getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both add buttons open ProductFragment for a result with request code 20000, which is
            // the code onFragmentResult checks.
            case R.id.add_tv:
            case R.id.add_content_tv:
                //添加选产品
                if (getParentFragment() instanceof AddAdvertisingFragment) {
                    ((CircularFragment) getParentFragment()).startForResult(ProductFragment.getInstance(true), 20000);
                } else {
                    startForResult(ProductFragment.getInstance(true), 20000);
                }
                break;
            // Preview passes 1 and save passes 0 as the first argument. The other arguments are
            // the adapter's live list, the pin switch state and whether the header tab is chosen.
            case R.id.browse_bt:
                //预览
                mPresenter.upProduct(1, mBinding.titleEt.getText().toString(), mAdapter.getData(), mBinding.defaultS.isChecked(), mBinding.defaultStl.getCurrentTab() == 0);
                break;
            case R.id.save_bt:
                //保存
                mPresenter.upProduct(0, mBinding.titleEt.getText().toString(), mAdapter.getData(), mBinding.defaultS.isChecked(), mBinding.defaultStl.getCurrentTab() == 0);
                break;
            case R.id.delete_bt:
                //删除
                new DeleteDialog(getContext(), new DeleteDialog.DeleteOnClickListener() {
                    @Override
                    public void onClick(DeleteDialog dialog, View view) {
                        mPresenter.onDelete();
                    }
                }).show();
                break;
            case R.id.help_tv:
                if (getParentFragment() instanceof AddAdvertisingFragment) {
                    ((CircularFragment) getParentFragment()).start(AgentWebFragment.getInstance(mPresenter.getAppModel().getManualUrl()));
                } else {
                    start(AgentWebFragment.getInstance(mPresenter.getAppModel().getManualUrl()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showProductData(List<ProductBean> list, String title, String topping) {
        mBinding.titleEt.setText(title);
        mAdapter.setNewData(list);
        // This is the limit check: with five or more products, e.g. a loaded list of 5, both add
        // buttons become INVISIBLE, while four or fewer keeps them visible.
        int addVisibility = mAdapter.getData().size() > 4 ? View.INVISIBLE : View.VISIBLE;
        mBinding.addContentTv.setVisibility(addVisibility);
        mBinding.addTv.setVisibility(addVisibility);
        // A non-empty topping turns pinning on, with tab 0 only for exactly "top" and tab 1 for
        // anything else. A null or empty topping turns it off and resets to tab 0.
        if (!TextUtils.isEmpty(topping)) {
            mBinding.defaultS.setChecked(true);
            mBinding.defaultStl.setVisibility(View.VISIBLE);
            mBinding.defaultStl.setCurrentTab(topping.equals("top") ? 0 : 1);
        } else {
            mBinding.defaultS.setChecked(false);
            mBinding.defaultStl.setVisibility(View.GONE);
            mBinding.defaultStl.setCurrentTab(0);
        }
    }

    @Override
    public void showSave(boolean b, String productId) {
        // The result holds the delete flag and the product id. It is set on the enclosing
        // AddAdvertisingFragment when embedded, otherwise on this page, and then the page goes
        // back.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDelete", b);
        bundle.putString("productId", productId);
        if (getParentFragment() instanceof AddAdvertisingFragment) {
            ((CircularFragment) getParentFragment()).setFragmentResult(Activity.RESULT_OK, bundle);
        } else {
            setFragmentResult(Activity.RESULT_OK, bundle);
        }
        onBackPressed();
    }

    @Override
    public void showBrowse(String url) {
        if (getParentFragment() instanceof AddAdvertisingFragment) {
            ((CircularFragment) getParentFragment()).start(AgentWebFragment.getInstance(url));
        } else {
            start(AgentWebFragment.getInstance(url));
        }
    }

    @Override
    public void showAdd() {
        mBaseToolbar.getToolbar().setVisibility(View.GONE);
        mBinding.deleteBt.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEdit() {
        mBaseToolbar.setTitle(R.string.good_edit);
        mBaseToolbar.getToolbar().setVisibility(View.VISIBLE);
        mBinding.deleteBt.setVisibility(View.VISIBLE);
    }

    /**
     * 返回产品对象
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only RESULT_OK results for request 20000 are read; the chosen product arrives as a
        // serializable under "ProductBean".
        if (resultCode == Activity.RESULT_OK && requestCode == 20000) {
            ProductBean bean = (ProductBean) data.getSerializable("ProductBean");
            //校验重复添加
            for (ProductBean item : mAdapter.getData()) {
                if (bean.getId().equals(item.getId())) {
                    showToastMsg(R.string.repeat_add);
                    return;
                }
            }
            //校验选择产品数量
            mAdapter.addData(bean);
            if (mAdapter.getData().size() > 4) {
                mBinding.addContentTv.setVisibility(View.INVISIBLE);
                mBinding.addTv.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A click on a child view of a row removes that row. If the list drops to four or fewer,
        // the add buttons come back, e.g. removing one of five leaves four.
        mAdapter.remove(position);
        if (mAdapter.getData().size() <= 4) {
            mBinding.addContentTv.setVisibility(View.VISIBLE);
            mBinding.addTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_good_ads;
    }
}
