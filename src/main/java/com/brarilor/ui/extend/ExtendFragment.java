/*
 * Shows the extend screen's grid of entries and turns taps on them into navigation. On the first
 * data load and on every pull-to-refresh it asks the presenter for data, and the presenter answers
 * through showData, which stops the refresh spinner and hands the list to the adapter. Taps are
 * dispatched by the entry's item type and, for menu entries, by a numeric type code. A login check
 * comes first, and a VIP check comes before the add screens. Every new screen is started on the
 * fragment two levels up, not on this one.
 */
package com.brarilor.ui.extend;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentExtendBinding;
import com.brarilor.ui.ads.AddAdvertisingFragment;
import com.brarilor.ui.ads.AdvertisingMainFragment;
import com.brarilor.ui.article.AddArticleFragment;
import com.brarilor.ui.article.ArticleFragment;
import com.brarilor.ui.extend.adapter.ExtendAdapter;
import com.brarilor.ui.extend.bean.ExtendBean;
import com.brarilor.ui.extend.contract.ExtendContent;
import com.brarilor.ui.extend.presenter.ExtendPresenter;
import com.brarilor.ui.product.AddProductFragment;
import com.brarilor.ui.product.ProductFragment;
import com.brarilor.ui.publics.NotVipDialog;
import com.brarilor.ui.publics.UndevelopedFragment;
import com.brarilor.ui.user.DataFragment;
import com.brarilor.ui.user.LoginFragment;
import com.brarilor.ui.web.AgentWebFragment;
import com.brarilor.ui.web.WebFragment;
import com.library.base.SupportFragment;

import java.util.List;

/**
 * 拓客
 */
public class ExtendFragment extends BaseFragment<ExtendPresenter> implements ExtendContent.View,
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private FragmentExtendBinding mBinding;
    /**
     * Created with the fragment and attached to the list in initData; its span lookup decides how
     * many of the four grid columns each entry fills.
     */
    private ExtendAdapter mAdapter = new ExtendAdapter();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static ExtendFragment getInstance() {
        return new ExtendFragment();
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentExtendBinding.bind(view);
        mBinding.baseLoadV.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // Four spans per row; each entry's width in spans comes from the adapter's span size
        // lookup, so an entry with span size 4 fills a row and one with span size 1 takes a
        // quarter of it.
        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        mPresenter.getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_extend;
    }

    @Override
    protected void initData() {
        // Passes this fragment to the layout binding as its click listener; onClick does not check
        // which view was tapped.
        mBinding.setOnClickListener(this);
        mBinding.baseLoadV.setOnRefreshListener(this);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void
    onClick(View v) {
        // Returns early when the presenter reports no logged-in user; otherwise it opens the
        // payment URL in the web fragment.
        if (!mPresenter.isWhetherLogin()) {
            return;
        }
        getThisFragment().start(AgentWebFragment.getInstance(mPresenter.getAppModel().getPaymentUrl()));
    }

    @Override
    public void showData(List<ExtendBean> data) {
        // Ends the pull-to-refresh spinner started by onRefresh before replacing the list.
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.setNewData(data);
    }

    @Override
    public void startLogin() {
        LoginFragment.startLogin(getThisFragment());
    }

    private SupportFragment getThisFragment() {
        // Requires this fragment to sit two levels below a SupportFragment; a missing parent
        // throws NullPointerException and a parent of any other type throws ClassCastException.
        return ((SupportFragment) (getParentFragment().getParentFragment()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExtendBean item = mAdapter.getItem(position);
        // Types 1 and 4 open a web page without a login check; type 3 needs a login and is routed
        // by getType; types 2 and 5 do nothing on tap.
        if (item.getItemType() == 1) {
            getThisFragment().start(WebFragment.getInstance(item.getWebUrl()));
        } else if (item.getItemType() == 4) {
            getThisFragment().start(WebFragment.getInstance(item.getRankingBean().getUrl()));
        } else if (item.getItemType() == 3) {
            if (!mPresenter.isWhetherLogin()) {
                return;
            }
            // Codes are grouped by hundreds, and any code not listed falls to the undeveloped
            // screen; the add entries 100, 200 and 301 first check VIP, and a VIP value below 1
            // shows the payment dialog instead of the add screen.
            switch (item.getType()) {
                case 100:
                    //添加动态 --- 未开通会员->弹窗到会员购买界面（网址地址）, 开通了会员->添加动态页面
                    if (mPresenter.getUserInformation().getVip() < 1) {
                        new NotVipDialog(getThisFragment(), mPresenter.getAppModel().getPaymentUrl()).show();
                    } else {
                        getThisFragment().start(AddArticleFragment.getInstance());
                    }
                    break;
                case 101:
                case 102:
                case 103:
                    //动态列表页面
                    getThisFragment().start(ArticleFragment.getInstance(item.getType(), item.getTitle()));
                    break;

                case 200://添加广告 --- 未开通会员->弹框到会员购买界面（网页地址），开通VIP -> 添加广告界面
                    if (mPresenter.getUserInformation().getVip() < 1) {
                        new NotVipDialog(getThisFragment(), mPresenter.getAppModel().getPaymentUrl()).show();
                    } else {
                        getThisFragment().start(AddAdvertisingFragment.getInstance(mPresenter.getAppModel().getManualUrl()));
                    }
                    break;
                case 201://广告界面
                    getThisFragment().start(AdvertisingMainFragment.getInstance());
                    break;
                case 300://公司简介 --- 分享个人简介网页
                    getThisFragment().start(AgentWebFragment.getShareInstance(mPresenter.getUserInformation().getProfileUrl()));
                    break;
                case 301://添加产品 --- 未开通会员->弹窗到会员购买界面（网址地址），开通VIP 就去添加产品
                    if (mPresenter.getUserInformation().getVip() < 1) {
                        new NotVipDialog(getThisFragment(), mPresenter.getAppModel().getPaymentUrl()).show();
                    } else {
                        getThisFragment().start(AddProductFragment.getInstance(null));
                    }
                    break;
                case 302://产品界面
                    getThisFragment().start(ProductFragment.getInstance());
                    break;
                case 303://个人资料
                    // Passes whether the WeChat and phone fields are empty; TextUtils.isEmpty is
                    // true for both null and zero-length strings.
                    getThisFragment().start(DataFragment.getInstance(
                            TextUtils.isEmpty(mPresenter.getUserInformation().getWeChat()),
                            TextUtils.isEmpty(mPresenter.getUserInformation().getPhone())));
                    break;
                case 400://分享网页
                case 401:
                case 402:
                case 403:
                    getThisFragment().start(AgentWebFragment.getShareInstance(item.getWebUrl()));
                    break;

                default://其它未开发的
                    getThisFragment().start(UndevelopedFragment.getInstance());
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Clears the current list first so stale entries vanish while the new request runs;
        // showData refills it.
        mAdapter.setNewData(null);
        mPresenter.getData();
    }
}
