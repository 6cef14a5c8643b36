/*
 * Runs the account screen: a collapsing header that shows either a logged-out prompt or the user's
 * name, avatar, VIP state, balance and invite details, a four-column grid of resource entries, and
 * a set of clickable rows. The presenter drives the display. initData asks it for header data and
 * every resume asks for the grid list, and it answers through hiddenNameTv, showHeadIv or
 * showMembers and showResourceData. Clicks arrive in onClick and onItemClick, and most of them
 * push a new screen onto the parent MainFragment, so this fragment relies on being hosted as that
 * fragment's child. Scrolling the app bar re-tints the bell icon.
 */
package com.brarilor.ui.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.brarilor.GlideApp;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentMyBinding;
import com.brarilor.ui.main.MainFragment;
import com.brarilor.ui.my.adapter.MyAdapter;
import com.brarilor.ui.my.bean.MyBean;
import com.brarilor.ui.my.contract.MyContent;
import com.brarilor.ui.my.presenter.MyPresenter;
import com.brarilor.ui.posters.PostersFragment;
import com.brarilor.ui.reward.RewardFragment;
import com.brarilor.ui.user.DataFragment;
import com.brarilor.ui.user.LoginFragment;
import com.brarilor.ui.web.AgentWebFragment;
import com.brarilor.ui.web.WebFragment;
import com.library.app.BaseApplication;
import com.library.dialog.MyBaseDialog;
import com.library.model.AppModel;
import com.library.model.UserBean;
import com.library.util.glide.GlideCacheUtil;

import java.util.List;

/**
 * 我的
 */
public class MyFragment extends BaseFragment<MyPresenter> implements MyContent.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * Set in initView, so no view can be touched before that callback has run.
     */
    private FragmentMyBinding mBinding;

    /**
     * Created with the fragment but only attached to the grid and given its click listener in
     * initData.
     */
    private MyAdapter mMyAdapter = new MyAdapter();

    @Override
    protected void initInject() {
        // mPresenter is used from initData on, so the component must have injected it before then.
        getFragmentComponent().inject(this);
    }

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static MyFragment getInstance() {
        return new MyFragment();
    }

    @Override
    protected void initView(View view) {
        // Binds to the view already inflated from getLayoutId's layout instead of inflating a new
        // one.
        mBinding = FragmentMyBinding.bind(view);
        // Expanded and collapsed title colours are set separately, so the title looks different
        // while the header is open and once it has collapsed.
        mBinding.toolbarLayout.setExpandedTitleColor(ContextCompat.getColor(getContext(), R.color.c00000000));
        mBinding.toolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(getContext(), R.color.c333333));
        // Registers for header scroll offsets, which feed onOffsetChanged.
        mBinding.appBar.addOnOffsetChangedListener(this);
        // The grid never scrolls itself: nested scrolling is off and canScrollVertically returns
        // false, so it moves with the surrounding collapsing layout.
        mBinding.myResourcesRv.setHasFixedSize(true);
        mBinding.myResourcesRv.setNestedScrollingEnabled(false);
        mBinding.myResourcesRv.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Hands this fragment to the layout's data-binding click variable, which routes row and
        // icon clicks to onClick.
        mBinding.setOnClickListener(this);
        // 列表
        mBinding.myResourcesRv.setAdapter(mMyAdapter);
        mMyAdapter.setOnItemClickListener(this);
        // Requests the header state; the presenter answers with either hiddenNameTv or
        // showHeadIv/showMembers.
        mPresenter.getViewData();
    }

    @Override
    protected void onResumeHttpData() {
        super.onResumeHttpData();
        // Runs on every resume, so the grid is reloaded each time the screen comes back.
        mPresenter.getResourceData();
    }

    @Override
    public void hiddenNameTv() {
        // Logged-out state. outTv is made INVISIBLE rather than GONE, so it keeps its space in the
        // layout, while the name, bell, membership and VIP views collapse fully.
        mBinding.notLoggedTv.setVisibility(View.VISIBLE);
        mBinding.notLoggedBt.setVisibility(View.VISIBLE);
        mBinding.outTv.setVisibility(View.INVISIBLE);
        mBinding.nameTv.setVisibility(View.GONE);
        mBinding.bellBbv.setVisibility(View.GONE);
        mBinding.membersTv.setVisibility(View.GONE);
        mBinding.membersRenewalTv.setVisibility(View.GONE);
        mBinding.vipIv.setVisibility(View.GONE);
        mBinding.headIv.setImageResource(R.mipmap.ic_head_green);
        mBinding.toolbarLayout.setTitle(getString(R.string.my_not_logged_tv));
    }

    @Override
    public void showHeadIv(UserBean userBean) {
        mBinding.notLoggedTv.setVisibility(View.GONE);
        mBinding.notLoggedBt.setVisibility(View.GONE);
        mBinding.nameTv.setVisibility(View.VISIBLE);
        mBinding.membersTv.setVisibility(View.VISIBLE);
        mBinding.membersRenewalTv.setVisibility(View.VISIBLE);
        mBinding.vipIv.setVisibility(View.VISIBLE);
        mBinding.outTv.setVisibility(View.VISIBLE);
        mBinding.canReflectTv.setText(userBean.getBalance());
        mBinding.haveWithdrawalTv.setText(userBean.getCashoutAmount());
        mBinding.inviterNameTv.setText(getString(R.string.my_inviter_name, userBean.getInviterName()));
        mBinding.myInviterCodeTv.setText(getString(R.string.my_inviter_code, userBean.getInviteCode()));
        mBinding.nameTv.setText(userBean.getUserName());
        mBinding.toolbarLayout.setTitle(userBean.getUserName());
        // Any VIP value above zero shows the coloured icon; for example 0 gives the gray one.
        mBinding.vipIv.setImageResource(userBean.getVip() > 0 ? R.mipmap.ic_vip : R.mipmap.ic_vip_gray);// 是否是 VIP

        // The avatar animates until Glide reports either outcome. Both listener callbacks stop it
        // and return false, so Glide still puts the loaded image, or the error image, into headIv.
        mBinding.headIv.startAnim();
        GlideApp.with(getContext())
                .load(userBean.getPhoto())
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
                .apply(new RequestOptions().placeholder(R.mipmap.ic_head_green).error(R.mipmap.ic_head_green))
                .into(mBinding.headIv);
    }

    @Override
    public void showMembers(int unreadNum, UserBean userBean) {
        showHeadIv(userBean);

        mBinding.membersTv.setText(userBean.getVipExpireDate());
        mBinding.membersRenewalTv.setText(R.string.my_members_renewal);

        // For example, unreadNum 3 shows the badge, while 0 or a negative count hides it.
        if (unreadNum > 0) mBinding.bellBbv.setVisibility(View.VISIBLE);
        else mBinding.bellBbv.setVisibility(View.GONE);
    }

    @Override
    public void showResourceData(List<MyBean> data) {
        // Replaces the whole grid list with the presenter's data rather than appending to it.
        mMyAdapter.setNewData(data);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read before the login check; when isWhetherLogin returns false, the tap does
        // nothing further here.
        MyBean myBean = mMyAdapter.getItem(position);
        if (!mPresenter.isWhetherLogin()) return;

        // getName holds a string resource id, so the cases compare resource ids, not text.
        switch (myBean.getName()) {
            // 分享
            case R.string.my_invitation:
                getMainFragment().start(InvitationFragment.getInstance());
                break;
            // 好友
            case R.string.my_friends:
                getMainFragment().start(FriendsFragment.getInstance());
                break;
            // 代理商
            case R.string.my_agent:
                // Non-agents get a prompt whose single button only dismisses it; agents open their
                // agent URL in a web screen.
                if (!mPresenter.getUserInformation().isAgent()) {
                    new MyBaseDialog(getContext())
                            .setTitle(getString(R.string.prompt))
                            .setMsg(getString(R.string.not_agent))
                            .setNegativeOnClick(getString(R.string.determine), new MyBaseDialog.MyBaseOnClickListener() {
                                @Override
                                public void onClick(MyBaseDialog myBaseDialog, View v) {
                                    myBaseDialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    getMainFragment().start(AgentWebFragment.getInstance(mPresenter.getUserInformation().getAgentUrl()));
                }
                break;
            // 我的资料
            case R.string.my_data:
                // Each flag is true when that field is empty. For example, a user with a phone
                // number but no WeChat value gives (true, false).
                getMainFragment().start(DataFragment.getInstance(TextUtils.isEmpty(mPresenter.getUserBean().getWeChat()), TextUtils.isEmpty(mPresenter.getUserBean().getPhone())));
                break;
        }
    }

    @Override
    public void startLogin() {
        // Login is launched from the parent MainFragment, so it opens on the main navigation
        // stack.
        LoginFragment.startLogin(getMainFragment());
    }

    /**
     * Casts the parent fragment; every navigation in this class goes through this cast.
     */
    private MainFragment getMainFragment() {
        return (MainFragment) getParentFragment();
    }

    @Override
    public void onClick(View v) {
        // The cases before default work without an account. Every other view id falls to default,
        // which checks login before its inner switch.
        switch (v.getId()) {
            case R.id.not_logged_tv:
            case R.id.not_logged_bt:
                startLogin();
                break;
            // 邀请帮助
            case R.id.instructions_tv:
                getMainFragment().start(WebFragment.getInstance(mPresenter.getAppModel().getInviteHelpUrl()));
                break;
            // 使用说明
            case R.id.my_help_tv:
                getMainFragment().start(AgentWebFragment.getInstance(mPresenter.getAppModel().getManualUrl()));
                break;
            // 清理缓存
            case R.id.my_cache_tv:
                // Clears Glide's image cache and then shows two centred toasts in a row. The
                // toasts use the application context, so they do not depend on this fragment.
                GlideCacheUtil.clearImageAllCache(getContext());
                Toast toast = Toast.makeText(BaseApplication.get(), R.string.my_is_cache, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                Toast toast_ = Toast.makeText(BaseApplication.get(), R.string.my_is_cache_, Toast.LENGTH_SHORT);
                toast_.setGravity(Gravity.CENTER, 0, 0);
                toast_.show();
                break;
            // 关于 version_code
            case R.id.my_about_tv:
                AppModel appModel = mPresenter.getAppModel();
                // The first argument is true only when the reported version code exceeds 8; for
                // example 9 gives true and 8 gives false.
                getMainFragment().start(AboutFragment.getInstance(appModel.getUpVersionCode() > 8, appModel.getUpVersion(), appModel.getUpgradeSubTitle(), appModel.getDownloadUrl()));
                break;
            // 协议
            case R.id.my_agreement_tv:
                getMainFragment().start(AgentWebFragment.getInstance(mPresenter.getAppModel().getAgreementUrl()));
                break;
            // 客服和电话
            case R.id.my_customer_service_tv:
                new MyBaseDialog(getContext()).setTitle(getString(R.string.my_customer_service))
                        .setMsg(getString(R.string.my_call_customer_service))
                        .setNegativeOnClick(getString(R.string.cancel), new MyBaseDialog.MyBaseOnClickListener() {
                            @Override
                            public void onClick(MyBaseDialog myBaseDialog, View v) {
                                myBaseDialog.dismiss();
                            }
                        }).setPositiveOnClick(getString(R.string.my_immediately_call), new MyBaseDialog.MyBaseOnClickListener() {
                    @Override
                    public void onClick(MyBaseDialog myBaseDialog, View v) {
                        myBaseDialog.dismiss();
                        // ACTION_DIAL opens the dialer with the number filled in from a string
                        // resource, and the user still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse(getString(R.string.my_customer_service_telephone));
                        intent.setData(data);
                        startActivity(intent);
                    }
                }).show();
                break;
            default:
                if (!mPresenter.isWhetherLogin()) return;
                switch (v.getId()) {
                    // 退出登录
                    case R.id.out_tv:
                        // Switches the header to the logged-out state before the presenter handles
                        // the logout itself.
                        hiddenNameTv();
                        mBinding.outTv.setVisibility(View.INVISIBLE);
                        mPresenter.onOutLogin();
                        break;
                    // 消息
                    case R.id.bell_iv:
                        getMainFragment().start(MessageFragment.getInstance());
                        break;
                    // 个人信息
                    case R.id.head_iv:
                        getMainFragment().start(AgentWebFragment.getInstance(mPresenter.getUserBean().getProfileUrl()));
                        break;
                    // 复制邀请码，剪切板中
                    case R.id.my_inviter_code_tv:
                        // Copies the invite code to the clipboard as plain text under the label
                        // "Label", then confirms with a toast.
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Label", mPresenter.getUserBean().getInviteCode());
                        clipboard.setPrimaryClip(clip);
                        showToastMsg(R.string.copy_successful);
                        break;
                    // 我的邀请人
                    case R.id.inviter_name_tv:
                        // The inviter's profile opens only when a URL is present; for an empty or
                        // null URL the tap does nothing.
                        String url = mPresenter.getUserInformation().getInviterProfileUrl();
                        if (!TextUtils.isEmpty(url)) getMainFragment().start(AgentWebFragment.getInstance(url));
                        break;
                    // 帮忙推广
                    case R.id.promote_tv:
                        getMainFragment().start(AgentWebFragment.getInstance(mPresenter.getUserBean().getInviteUrl()));
                        break;
                    // 奖励
                    case R.id.reward_v:
                        getMainFragment().start(RewardFragment.getInstance());
                        break;
                    // 海报
                    case R.id.posters_tv:
                        getMainFragment().start(PostersFragment.getInstance());
                        break;
                    // 复制短消息到剪切板中
                    case R.id.text_tv:
                        // Same clipboard steps as the invite code, but copies the invite SMS text.
                        ClipboardManager clipboards = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clips = ClipData.newPlainText("Label", mPresenter.getUserBean().getInviteSMS());
                        clipboards.setPrimaryClip(clips);
                        showToastMsg(R.string.copy_successful);
                        break;
                    // VIP 续期
                    case R.id.members_tv:
                    // Both the expiry text and the renewal label lead to the payment page.
                    case R.id.members_renewal_tv:
                        getMainFragment().start(AgentWebFragment.getInstance(mPresenter.getAppModel().getPaymentUrl()));
                        break;
                }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Above -60 (e.g. -30) the bell is tinted white, and at -60 or below (e.g. -100) it takes
        // the accent colour. SRC_ATOP tints only the icon's drawn pixels.
        if (i > -60) mBinding.bellIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.md_white),
                PorterDuff.Mode.SRC_ATOP);
        else mBinding.bellIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent),
                PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }
}
