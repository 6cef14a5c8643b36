/*
 * Shows one visitor's or customer's profile header above a paged list whose content switches
 * between tabs, all backed by DynamicPresenter, which holds the customer and visitor ids, the tab
 * type and the header data. A tab change, a pull-to-refresh and the network-ready hook each go
 * through onRefresh, which clears the list and asks the presenter for the first page. The
 * presenter answers through showData, addData, onError or showNotCustomer. Follow-up records and
 * the details tab open child fragments for a result, and onFragmentResult patches the list or
 * reloads according to request codes 10001 to 10003.
 */
package com.brarilor.ui.customer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.GlideApp;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentCustomerDynamicBinding;
import com.brarilor.databinding.LayoutNotCustomerBinding;
import com.brarilor.ui.customer.adapter.DynamicAdapter;
import com.brarilor.ui.customer.bean.DynamicBean;
import com.brarilor.ui.customer.bean.FollowDataBean;
import com.brarilor.ui.customer.bean.HeaderDataBean;
import com.brarilor.ui.customer.contract.DynamicContent;
import com.brarilor.ui.customer.presenter.DynamicPresenter;
import com.brarilor.ui.web.ArticleWebFragment;
import com.library.dialog.MyBaseDialog;
import com.library.view.tab.listener.OnTabSelectListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class DynamicFragment extends BaseFragment<DynamicPresenter> implements DynamicContent.View, View.OnClickListener, OnTabSelectListener
        , BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private FragmentCustomerDynamicBinding mBinding;
    private LayoutNotCustomerBinding mNotCustomerBinding;
    /**
     * Built in the constructor rather than in initView, so it belongs to the fragment instance and
     * keeps its rows while the view is rebuilt.
     */
    private DynamicAdapter mAdapter;

    public DynamicFragment() {
        mAdapter = new DynamicAdapter();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The ids travel in the arguments Bundle so they outlive fragment recreation; initData and the
     * 10003 result branch both read them back from there.
     */
    public static DynamicFragment getInstance(String customerId, String visitorId) {
        DynamicFragment dynamicFragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("customerId", customerId);
        bundle.putString("visitorId", visitorId);
        dynamicFragment.setArguments(bundle);
        return dynamicFragment;
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentCustomerDynamicBinding.bind(view);
        // Inflated without a parent so the root stays detached and can later be handed to the
        // adapter as its empty view in showNotCustomer.
        mNotCustomerBinding = LayoutNotCustomerBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.layout_not_customer, null));

        mBaseToolbar.setNavigation();

        mBinding.baseLoadV.setColorSchemeColors(getResources().getColor(R.color.colorAccent));

        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        // Both bindings route their clicks into onClick, which dispatches on the clicked view's
        // id.
        mBinding.setOnClickListener(this);
        mNotCustomerBinding.setOnClickListener(this);
        // Hands the ids to the presenter before the tab and refresh listeners below are wired, so
        // any load they trigger already has the ids.
        mPresenter.setCustomerId(getArguments().getString("customerId"), getArguments().getString("visitorId"));
        // Tab indexes 0, 1 and 2 are what setType receives in onTabSelect; index 1 is checked for
        // new follow-ups in onFragmentResult, and index 2 is intercepted in onInterruptSelect.
        mBinding.tab.addTabData(getString(R.string.user_dynamic), 0, 0);
        mBinding.tab.addTabData(getString(R.string.follow_up_records), 0, 0);
        mBinding.tab.addTabData(getString(R.string.detailed_information), 0, 0);
        mBinding.tab.setOnTabSelectListener(this);

        mBinding.baseLoadV.setOnRefreshListener(this);

        mBinding.rv.setAdapter(mAdapter);
        // Binds load-more to the RecyclerView, so scrolling to the end while load-more is enabled
        // calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);

        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void showNotCustomer() {
        // Clears any page-level loading or error state so that the not-customer layout, installed
        // as the adapter's empty view, can be seen inside the list.
        showContent();

        mAdapter.setEmptyView(mNotCustomerBinding.getRoot());
    }

    @Override
    public void setViewData(HeaderDataBean headerDataBean) {
        // The head view's animation runs while the avatar loads and is stopped in both callbacks,
        // so it ends on success and on failure alike; returning false lets Glide still place the
        // loaded or error drawable.
        mBinding.headIv.startAnim();
        GlideApp.with(getContext())
                .load(headerDataBean.getAvatar())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        mBinding.headIv.stopAnim();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mBinding.headIv.stopAnim();
                        return false;
                    }
                })
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher))
                .into(mBinding.headIv);

        mBinding.nameTv.setText(headerDataBean.getName());
        mBinding.contentTv.setText(headerDataBean.getSubTitle());
        mBinding.ratingBar.setRating(headerDataBean.getStar());
    }

    @Override
    public void onRefresh() {
        // Clearing the rows and disabling load-more before the request keeps a load-more call from
        // firing on an empty list while page one loads; showData turns it back on.
        mAdapter.setNewData(null);
        mAdapter.setEnableLoadMore(false);
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the pull-to-refresh spinner so it is not shown together with the load-more footer.
        mBinding.baseLoadV.setRefreshing(false);
        mPresenter.onLoadMoreRequested();
    }

    @Override
    protected void onHttpData() {
        // Reloads page one for the current tab whenever the base class reports that data should be
        // fetched.
        super.onHttpData();
        onRefresh();
    }

    @Override
    public void onError() {
        mBinding.baseLoadV.setRefreshing(false);
        // With rows already on screen the failure belongs to a later page and becomes a retry
        // footer; with zero rows, a failed first page replaces the whole page with the error view.
        if (mAdapter.getData().size() > 0) {
            mAdapter.loadMoreFail();
        } else {
            showError();
        }
    }

    @Override
    public void showData(List<DynamicBean> list) {
        mAdapter.setNewData(list);
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        // A short first page means there is nothing more to load: with a page size of 10 and 7
        // rows, loadMoreEnd(false) shows the end footer instead of asking for page two.
        if (list.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void addData(List<DynamicBean> list) {
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.addData(list);
        // The same rule applies to later pages; a full page calls loadMoreComplete so that the
        // next scroll to the end can request another page.
        if (list.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicBean dynamicBean = mAdapter.getItem(position);
        // item type 0: user dynamic (article link)
        if (dynamicBean.getItemType() == 0) {
            switch (view.getId()) {
                case R.id.url_content_tv:
                case R.id.url_iv:
                case R.id.url_v:
                    // Any of the three views on an article row opens the article by the id of the
                    // row's news-type bean.
                    start(ArticleWebFragment.getInstance(dynamicBean.getNewsTypeBean().getId()));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicBean dynamicBean = mAdapter.getItem(position);
        // item type 1: follow-up record, opened for editing
        if (dynamicBean.getItemType() == 1) {
            // Opens the tapped follow-up record for editing under request code 10002; the ids come
            // from the header data, unlike the new-record path, which takes them from the
            // presenter.
            startForResult(FollowDataFragment.getInstance(mPresenter.getHeaderDataBean().getVisitorId(), mPresenter.getHeaderDataBean().getCustomerId(), dynamicBean.getFollowDataBean()), 10002);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone_v:
                // The header data may not have arrived yet, so both a missing header and an empty
                // phone number fall back to a toast.
                if (mPresenter.getHeaderDataBean() == null || TextUtils.isEmpty(mPresenter.getHeaderDataBean().getPhone())) {
                    showToastMsg(R.string.not_phone);
                    return;
                }

                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mPresenter.getHeaderDataBean().getPhone()));
                startActivity(intent);
                break;
            case R.id.we_chat_v:
                String wxNumber = mPresenter.getHeaderDataBean() == null ? null : mPresenter.getHeaderDataBean().getWechatName();
                if (TextUtils.isEmpty(wxNumber)) {
                    showToastMsg(R.string.not_WX);
                } else {
                    // The WX name is copied before the dialog appears, so it stays on the
                    // clipboard even if the user picks cancel.
                    ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", wxNumber));
                    new MyBaseDialog(getContext())
                            .setTitle(getString(R.string.prompt))
                            .setMsg(getString(R.string.open_WX_app_content))
                            .setNegativeOnClick(getString(R.string.cancel), new MyBaseDialog.MyBaseOnClickListener() {
                                @Override
                                public void onClick(MyBaseDialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveOnClick(getString(R.string.open_WX_app), new MyBaseDialog.MyBaseOnClickListener() {
                                @Override
                                public void onClick(MyBaseDialog dialog, View view) {
                                    dialog.dismiss();
                                    WXTextObject textObj = new WXTextObject();
                                    textObj.text = wxNumber;

                                    WXMediaMessage msg = new WXMediaMessage();
                                    msg.mediaObject = textObj;
                                    msg.description = wxNumber;

                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    // The timestamp gives each send its own transaction string,
                                    // and WXSceneSession targets a chat session with the name as
                                    // plain text.
                                    req.transaction = String.valueOf(System.currentTimeMillis());
                                    req.message = msg;
                                    req.scene = SendMessageToWX.Req.WXSceneSession;

                                    IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", false);
                                    api.sendReq(req);
                                }
                            })
                            .show();
                }
                break;
            case R.id.follow_v:
                // Follow-ups may only be written for customers; a missing header or a non-customer
                // gets an information dialog and no form.
                if (mPresenter.getHeaderDataBean() == null || !mPresenter.getHeaderDataBean().isCustomer()) {
                    new MyBaseDialog(getContext())
                            .setTitle(getString(R.string.prompt))
                            .setMsg(R.string.is_not_customer_follow_up)
                            .setPositiveOnClick(getString(R.string.determine), new MyBaseDialog.MyBaseOnClickListener() {
                                @Override
                                public void onClick(MyBaseDialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                    return;
                }
                // Passes no bean, so the form opens for a new record, and its result comes back
                // under request code 10001.
                startForResult(FollowDataFragment.getInstance(mPresenter.getVisitorId(), mPresenter.getCustomerId(), null), 10001);
                break;
            case R.id.add_customer_bt:
                new MyBaseDialog(getContext())
                        .setTitle(getString(R.string.prompt))
                        .setMsg(R.string.upgrade_customer)
                        .setNegativeOnClick(getString(R.string.cancel), new MyBaseDialog.MyBaseOnClickListener() {
                            @Override
                            public void onClick(MyBaseDialog dialog, View view) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveOnClick(getString(R.string.determine), new MyBaseDialog.MyBaseOnClickListener() {
                            @Override
                            public void onClick(MyBaseDialog dialog, View view) {
                                dialog.dismiss();
                                // Only the positive button asks the presenter to upgrade the
                                // visitor; cancel just closes the dialog.
                                mPresenter.upCustomer();
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabSelect(int position) {
        // The tab index becomes the presenter's type before the reload, so the first page fetched
        // belongs to the newly selected tab.
        mPresenter.setType(position);
        onRefresh();
    }

    /**
     * Tapping the tab that is already selected does nothing, so it does not reload the list.
     */
    @Override
    public void onTabReselect(int position) {
    }

    // Request codes: 10001 new follow-up, 10002 edited follow-up, 10003 customer details
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // -1 matches Activity.RESULT_OK, which FollowDataFragment sends through showSave; any
        // other result code is ignored.
        if (resultCode == -1) {
            if (requestCode == 10003) {
                boolean isDelete = data.getBoolean("isDelete", false);

                // Forwards the details result, including its isDelete flag, to this fragment's own
                // caller before leaving or reloading.
                setFragmentResult(-1, data);
                if (isDelete) {
                    onBackPressed();
                } else {
                    // The ids are sent again and the page is refreshed so the header and list
                    // reflect the edited details.
                    mPresenter.setCustomerId(getArguments().getString("customerId"), getArguments().getString("visitorId"));
                    onRefresh();
                }
            } else if (requestCode == 10002) {
                boolean isDelete = data.getBoolean("isDelete", false);
                FollowDataBean bundleData = (FollowDataBean) data.getSerializable("followDataBean");

                // The old row is removed by id first, and an updated record is reinserted at
                // position 0, so an edit moves the record to the top of the list.
                onDeleteData(bundleData);

                if (!isDelete) {
                    mAdapter.addData(0, new DynamicBean(bundleData));
                    mAdapter.notifyDataSetChanged();
                }
                // Deleting the last remaining row leaves nothing to show, so the page switches to
                // its empty state.
                if (mAdapter.getData().size() == 0) {
                    showEmpty();
                }
            } else if (requestCode == 10001 && mBinding.tab.getCurrentTab() == 1) {
                // A new record is added at the top only while the follow-up tab (index 1) is
                // selected, since on other tabs the row would not belong to the list.
                FollowDataBean bundleData = (FollowDataBean) data.getSerializable("followDataBean");
                mAdapter.addData(0, new DynamicBean(bundleData));
                mAdapter.notifyDataSetChanged();

                // Leaves the empty or error state in case this is the first record in the list.
                showContent();
            }
        }
    }

    /**
     * Scans rows in order and removes only the first one whose follow-up id matches, then stops;
     * each row it reaches must carry a FollowDataBean with a non-null id.
     */
    private void onDeleteData(FollowDataBean followDataBean) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).getFollowDataBean().getId().equals(followDataBean.getId())) {
                mAdapter.remove(i);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public boolean onInterruptSelect(int position) {
        // Tab 2 is handled here: customers open the details page for result 10003, and anyone else
        // is offered the upgrade; true is returned for tab 2 in both branches, and false for tabs
        // 0 and 1.
        if (position == 2) {
            if (mPresenter.getHeaderDataBean() != null && mPresenter.getHeaderDataBean().isCustomer()) {
                startForResult(CustomerDataFragment.getInstance(mPresenter.getHeaderDataBean().getVisitorId(), mPresenter.getHeaderDataBean().getCustomerId()), 10003);
                return true;
            }

            new MyBaseDialog(getContext())
                    .setTitle(getString(R.string.prompt))
                    .setMsg(R.string.upgrade_customer)
                    .setNegativeOnClick(getString(R.string.cancel), new MyBaseDialog.MyBaseOnClickListener() {
                        @Override
                        public void onClick(MyBaseDialog dialog, View view) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveOnClick(getString(R.string.determine), new MyBaseDialog.MyBaseOnClickListener() {
                        @Override
                        public void onClick(MyBaseDialog dialog, View view) {
                            dialog.dismiss();
                            mPresenter.upCustomer();
                        }
                    })
                    .show();
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_dynamic;
    }
}
