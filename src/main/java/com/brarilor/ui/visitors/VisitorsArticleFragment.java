/*
 * Shows the article list for one news type and lets a member open a visitor's activity page or
 * copy that visitor's WeChat name and jump to WeChat. The presenter loads pages and calls back
 * showNews, showData, addData or onError. showData replaces the list after a refresh, and addData
 * appends a page. Both end paging once a page comes back short. initData hands the presenter the
 * news type it loads by. The second tab does not switch the list; it opens a web page for the same
 * news type.
 */
package com.brarilor.ui.visitors;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentVisitorsArticleBinding;
import com.brarilor.ui.customer.DynamicFragment;
import com.brarilor.ui.home.bean.NewsTypeBean;
import com.brarilor.ui.publics.NotVipDialog;
import com.brarilor.ui.visitors.adpater.ArticleAdapter;
import com.brarilor.ui.visitors.bean.ArticleBean;
import com.brarilor.ui.visitors.contract.ArticleContent;
import com.brarilor.ui.visitors.presenter.ArticlePresenter;
import com.brarilor.ui.web.ArticleWebFragment;
import com.library.dialog.MyBaseDialog;
import com.library.view.tab.listener.OnTabSelectListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class VisitorsArticleFragment extends BaseFragment<ArticlePresenter> implements ArticleContent.View,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, OnTabSelectListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created with the field, so the same adapter instance is attached in initData and read by the
     * paging callbacks and the click handlers.
     */
    private ArticleAdapter mAdapter = new ArticleAdapter();
    private FragmentVisitorsArticleBinding mBinding;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visitors_article;
    }

    /**
     * Stores the news type under the key "newsTypeBean", which initData reads back, so the
     * fragment should be built through this factory.
     */
    public static VisitorsArticleFragment getInstance(NewsTypeBean newsTypeBean) {
        VisitorsArticleFragment fragment = new VisitorsArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("newsTypeBean", newsTypeBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View mView) {
        mBinding = FragmentVisitorsArticleBinding.bind(mView);
        mBaseToolbar.setNavigation();
        mBinding.baseLoadV.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        // If the fragment was built without getInstance, getArguments() returns null and this line
        // throws.
        mPresenter.setNewsTypeBean((NewsTypeBean) getArguments().getSerializable("newsTypeBean"));
        // Tab 0 is the list itself; a press on tab 1 is caught in onInterruptSelect before any
        // switch.
        mBinding.tab.addTabData(getString(R.string.browsing_history), 0, 0);
        mBinding.tab.addTabData(getString(R.string.continue_share), 0, 0);
        mBinding.tab.setOnTabSelectListener(this);
        mBinding.baseLoadV.setOnRefreshListener(this);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Emptying the list and turning off load-more first stops a page request from running
        // against stale rows during the refresh. It also leaves zero rows, which onError relies
        // on.
        mAdapter.setNewData(null);
        mAdapter.setEnableLoadMore(false);
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the pull-to-refresh spinner so it never shows alongside the load-more footer.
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
        // Because onRefresh empties the adapter, a failed refresh always reaches showError. Only a
        // failed next page, with rows already shown, gets the load-more failure footer.
        if (mAdapter.getData().size() > 0) {
            mAdapter.loadMoreFail();
        } else {
            showError();
        }
    }

    @Override
    public void showData(List<ArticleBean> articleBeans) {
        mAdapter.setNewData(articleBeans);
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        // With a page size of 20, a first page of 12 rows ends paging at once, while 20 rows leave
        // load-more on to request the next page.
        if (articleBeans.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void addData(List<ArticleBean> articleBeans) {
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.addData(articleBeans);
        // A short page, such as 5 of 20, means no more pages. A full page marks this load finished
        // so the next scroll can ask again.
        if (articleBeans.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public boolean onInterruptSelect(int index) {
        // Returning true reports the tab switch as intercepted, so the list tab stays current
        // while the web page opens.
        if (index == 1) {
            start(ArticleWebFragment.getInstance(mPresenter.getNewsTypeBean().getId()));
            return true;
        }
        return false;
    }

    @Override
    public void showNews(NewsTypeBean newsTypeBean) {
        mBinding.titleTv.setText(newsTypeBean.getTitle());
        mBinding.labelTv.setText(newsTypeBean.getLabel());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // A VIP level below 1 gets the payment dialog, and nothing is copied.
        if (mPresenter.getUserInformation().getVip() < 1) {
            new NotVipDialog(this, mPresenter.getAppModel().getPaymentUrl()).show();
            return;
        }
        final String emoji = mAdapter.getItem(position).getWechatName();
        if (TextUtils.isEmpty(emoji)) {
            showToastMsg(R.string.not_WX);
            return;
        }
        // The name is copied before the dialog appears, so it stays on the clipboard even when the
        // user picks cancel.
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", emoji);
        cm.setPrimaryClip(mClipData);
        new MyBaseDialog(getContext()).setTitle(getString(R.string.prompt)).setMsg(getString(R.string.open_WX_app_content))
                .setNegativeOnClick(getString(R.string.cancel), new MyBaseDialog.MyBaseOnClickListener() {
                    @Override
                    public void onClick(MyBaseDialog expandDialog, View view) {
                        expandDialog.dismiss();
                    }
                }).setPositiveOnClick(getString(R.string.open_WX_app), new MyBaseDialog.MyBaseOnClickListener() {
            @Override
            public void onClick(MyBaseDialog expandDialog, View view) {
                expandDialog.dismiss();
                WXTextObject textObj = new WXTextObject();
                textObj.text = emoji;

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = textObj;
                msg.description = emoji;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds gives each request its own transaction string.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // Targets a chat session, so the copied name is sent as a text message.
                req.scene = SendMessageToWX.Req.WXSceneSession;

                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
                api.sendReq(req);
            }
        }).show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks the row read and redraws only that position before navigating, so the row already
        // shows as read on return.
        mAdapter.getItem(position).setRead(true);
        mAdapter.notifyItemChanged(position);
        start(DynamicFragment.getInstance(mAdapter.getItem(position).getCustomerId(), mAdapter.getItem(position).getVisitorId()));
    }

}
