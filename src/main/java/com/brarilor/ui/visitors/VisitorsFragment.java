/*
 * Shows the visitor feed in three tabs with yesterday, today and cumulative browse counts, and
 * puts item actions behind login and VIP checks. The presenter loads by the selected type and
 * calls back showData, addData, showBrowse, showNotLogin or onError. showNotLogin puts an inflated
 * not-logged-in layout in as the list's empty view. Navigation goes through the parent fragment,
 * cast to MainFragment, so new pages open from it rather than from this child. The isRefresh flag
 * lets other code or the error retry ask for a reload that runs on the next onResumeHttpData.
 */
package com.brarilor.ui.visitors;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.helper.loadviewhelper.help.OnLoadViewListener;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentVisitorsBinding;
import com.brarilor.databinding.LayoutVisitorsNotLoginBinding;
import com.brarilor.ui.customer.DynamicFragment;
import com.brarilor.ui.main.MainFragment;
import com.brarilor.ui.publics.NotVipDialog;
import com.brarilor.ui.user.LoginFragment;
import com.brarilor.ui.visitors.adpater.VisitorsAdapter;
import com.brarilor.ui.visitors.bean.VisitorsBean;
import com.brarilor.ui.visitors.contract.VisitorsContent;
import com.brarilor.ui.visitors.presenter.VisitorsPresenter;
import com.brarilor.ui.web.AgentWebFragment;
import com.library.dialog.MyBaseDialog;
import com.library.view.tab.listener.OnTabSelectListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class VisitorsFragment extends BaseFragment<VisitorsPresenter> implements VisitorsContent.View, View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        OnTabSelectListener {

    /**
     * Created with the field, so it exists before initData attaches it and wires the paging and
     * click listeners.
     */
    private VisitorsAdapter mAdapter = new VisitorsAdapter();
    /**
     * Bound once in initView so initData can attach its click listener and showNotLogin can reuse
     * its root as the empty view.
     */
    private LayoutVisitorsNotLoginBinding mNotLoginBinding;
    private FragmentVisitorsBinding mBinding;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visitors;
    }

    public static VisitorsFragment getInstance() {
        return new VisitorsFragment();
    }

    @Override
    protected void initView(View mView) {
        mBinding = FragmentVisitorsBinding.bind(mView);
        mBaseToolbar.setTitle(R.string.home_dynamic);
        mBinding.srl.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.baseLoadV.setLayoutManager(new LinearLayoutManager(getContext()));
        // Inflated without a parent because it is only ever placed into the list later, as the
        // adapter's empty view.
        mNotLoginBinding = LayoutVisitorsNotLoginBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.layout_visitors_not_login, null));
    }

    @Override
    protected void initData() {
        // A single onClick serves the not-logged-in card, the help text and this fragment's own
        // views, and it branches on the view id.
        mNotLoginBinding.setOnClickListener(this);
        baseLoadView.setLoadErrorListener(new OnLoadViewListener() {
            @Override
            public void onRetryClick() {
                // Sets the flag instead of calling onRefresh directly, so the reload runs through
                // onResumeHttpData and the flag is cleared there.
                isRefresh = true;
                onResumeHttpData();
            }
        });
        mBinding.tab.addTabData(getString(R.string.visitors_tab1), 0, 0);
        mBinding.tab.addTabData(getString(R.string.visitors_tab2), 0, 0);
        mBinding.tab.addTabData(getString(R.string.visitors_tab3), 0, 0);
        mBinding.tab.setOnTabSelectListener(this);
        mBinding.setOnClickListener(this);
        mBinding.srl.setOnRefreshListener(this);
        mBinding.baseLoadV.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mBinding.baseLoadV);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

        // Opens on the middle tab and gives the presenter the same index as its type, since loads
        // use that type. No reload starts here.
        mBinding.tab.setCurrentTab(1);
        mPresenter.setType(1);
    }

    @Override
    public void onRefresh() {
        // Clearing rows first means a failed refresh always finds zero rows in onError and shows
        // the full error view.
        mAdapter.setNewData(null);
        mAdapter.setEnableLoadMore(false);
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mBinding.srl.setRefreshing(false);
        mPresenter.onLoadMoreRequested();
    }

    /**
     * One-shot request for a reload: set through setRefresh or the error retry, and consumed by
     * the next onResumeHttpData.
     */
    private boolean isRefresh;

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Override
    protected void onResumeHttpData() {
        super.onResumeHttpData();
        // Reloads only when asked. The flag is then cleared, so later resumes keep the current
        // list.
        if (isRefresh) {
            onRefresh();
        }
        isRefresh = false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A missing token goes to login, and a VIP level below 1 gets the payment dialog. Only
        // past both checks does a row open anything.
        if (TextUtils.isEmpty(mPresenter.getUserInformation().getToken())) {
            LoginFragment.startLogin(getMainFragment());
            return;
        } else if (mPresenter.getUserInformation().getVip() < 1) {
            new NotVipDialog(getMainFragment(), mPresenter.getAppModel().getPaymentUrl()).show();
            return;
        }
        VisitorsBean bean = mAdapter.getItem(position);
        // Type -1 is a visitor row that carries a user bean, and types 0 through 3 are news-type
        // rows. Any other type does nothing.
        switch (bean.getItemType()) {
            case -1:
                bean.getUserBean().setRead(true);
                // Redraws every row, not just the clicked one, after marking the visitor read.
                mAdapter.notifyDataSetChanged();
                getMainFragment().start(DynamicFragment.getInstance(bean.getUserBean().getCustomerId(), bean.getUserBean().getVisitorId()));
                break;
            case 0:
            case 1:
            case 2:
            case 3:
                getMainFragment().start(VisitorsArticleFragment.getInstance(bean.getNewsTypeBean()));
                break;
        }
    }

    @Override
    public void showNotLogin() {
        mBinding.srl.setRefreshing(false);
        // Empties the list and disables load-more so only the not-logged-in empty view remains,
        // with no paging footer.
        mAdapter.setNewData(null);
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(mNotLoginBinding.getRoot());
    }

    @Override
    public void onError() {
        mBinding.srl.setRefreshing(false);
        // Rows already shown mean a later page failed, so the load-more footer offers a retry.
        // Otherwise the whole view shows the error.
        if (mAdapter.getData().size() > 0) {
            mAdapter.loadMoreFail();
        } else {
            showError();
        }
    }

    @Override
    public void showData(List<VisitorsBean> beans) {
        mAdapter.setNewData(beans);
        mBinding.srl.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        // With a page size of 10, a first page of 4 rows ends paging right away, while exactly 10
        // leaves load-more on.
        if (beans.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void addData(List<VisitorsBean> beans) {
        mBinding.srl.setRefreshing(false);
        mAdapter.addData(beans);
        if (beans.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showBrowse(String yesterday, String today, String cumulative) {
        mBinding.yesterdayTv.setText(yesterday);
        mBinding.todayTv.setText(today);
        mBinding.cumulativeTv.setText(cumulative);
    }

    private MainFragment getMainFragment() {
        // Throws a ClassCastException if the parent is some other fragment, and every start call
        // here depends on this parent.
        return ((MainFragment) getParentFragment());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Still no token sends the user to login. A token that is now present means the user
            // logged in meanwhile, so the list reloads.
            case R.id.not_login_cl:
                if (TextUtils.isEmpty(mPresenter.getUserInformation().getToken()))
                    LoginFragment.startLogin(getMainFragment());
                else
                    onRefresh();
                break;
            case R.id.help_tv:
                getMainFragment().start(AgentWebFragment.getInstance(mPresenter.getAppModel().getManualUrl()));
                break;
        }
    }

    @Override
    public void onTabSelect(int position) {
        // The tab index, 0 to 2, becomes the presenter's type, and the list is cleared and
        // reloaded for it.
        mPresenter.setType(position);
        onRefresh();
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public boolean onInterruptSelect(int index) {
        // Always returns false, so every tab press switches normally and reaches onTabSelect.
        return false;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        if (TextUtils.isEmpty(mPresenter.getUserInformation().getToken())) {
            LoginFragment.startLogin(getMainFragment());
            return;
        } else if (mPresenter.getUserInformation().getVip() < 1) {
            new NotVipDialog(getMainFragment(), mPresenter.getAppModel().getPaymentUrl()).show();
            return;
        }
        // Reads the name from the row's user bean. The same login and VIP checks as onItemClick
        // have already passed.
        final String emoji = mAdapter.getItem(position).getUserBean().getWechatName();
        if (TextUtils.isEmpty(emoji)) {
            showToastMsg(R.string.not_WX);
            return;
        }
        // Copies before asking, so the name stays on the clipboard even if the user cancels.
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
                // The current time in milliseconds gives each send its own transaction string, and
                // the scene below targets a chat session.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;

                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
                api.sendReq(req);
            }
        }).show();
    }

}
