/*
 * Screen shown after login that binds a WeChat account. The bind button registers a static
 * listener on WXEntryActivity and sends a WeChat SendAuth request. The code WeChat returns goes to
 * the presenter's getWXAccessToken, and the presenter's onSuccessful callback closes the screen.
 * The other button clears the stored user and leaves.
 */
package com.brarilor.ui.user;

import android.view.View;

import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentBindingWeChatBinding;
import com.brarilor.ui.user.contract.BindingWeChatContent;
import com.brarilor.ui.user.presenter.BindingWeChatPresenter;
import com.brarilor.util.Constants;
import com.brarilor.wxapi.WXEntryActivity;
import com.library.base.SupportFragment;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 登录后绑定微信
 */
public class BindingWeChatFragment extends BaseFragment<BindingWeChatPresenter> implements BindingWeChatContent.View, View.OnClickListener {

    /**
     * Replaces the given screen (the login screen) with this one.
     */
    public static void startWithPop(SupportFragment supportFragment) {
        // startWithPop closes the caller while opening this screen, so going back from here does
        // not return to it.
        supportFragment.startWithPop(new BindingWeChatFragment());
    }

    private FragmentBindingWeChatBinding mBinding;

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultVerticalAnimator();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentBindingWeChatBinding.bind(view);

        mBaseToolbar.setTitle(R.string.binding_weChat_title);
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
        // Swipe-back is turned off, so a swipe cannot close the screen before the user chooses to
        // bind or not.
        setSwipeBackEnable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_binding_we_chat;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.binding_bt:
                // The listener is set before sendReq, so it is in place when WXEntryActivity
                // receives the authorization code.
                WXEntryActivity.setWXEntryListener(new WXEntryActivity.WXEntryListener() {
                    @Override
                    public void getAccessToken(String code) {
                        // Runs from WXEntryActivity.onResp only for a granted SendAuth response;
                        // the presenter exchanges the code for a token.
                        mPresenter.getWXAccessToken(code);
                    }
                });
                // A fresh API object is created on each click, with signature checking off.
                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), Constants.WX_APP_ID, false);
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";//获取用户信息
                req.state = "none";
                api.sendReq(req);
                break;
            case R.id.we_chat_out_tv:
                // Not binding: the login is given up and the stored user cleared.
                mPresenter.emptyUserInformation();
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSuccessful() {
        // Called by the presenter once binding succeeds; leaves the same way as the cancel button.
        onBackPressed();
    }
}
