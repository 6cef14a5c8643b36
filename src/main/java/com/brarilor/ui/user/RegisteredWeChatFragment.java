/*
 * Second registration step: binds a WeChat account using the phone, code and invitation passed in
 * as arguments. The bind button registers a callback with WXEntryActivity and then sends a WeChat
 * authorization request. The authorization code that comes back goes to the presenter together
 * with the three arguments. On success the login model is handed to the LoginFragment already in
 * the stack, which is brought back to the top.
 */
package com.brarilor.ui.user;

import android.os.Bundle;
import android.view.View;

import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentBindingWeChatBinding;
import com.brarilor.ui.user.contract.RegisteredWeChatContent;
import com.brarilor.ui.user.model.LoginModel;
import com.brarilor.ui.user.presenter.RegisteredWeChatPresenter;
import com.brarilor.wxapi.WXEntryActivity;
import com.library.base.SupportFragment;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 注册绑定微信
 */

public class RegisteredWeChatFragment extends BaseFragment<RegisteredWeChatPresenter> implements RegisteredWeChatContent.View, View.OnClickListener {

    /**
     * The arguments carry the first step's values under the keys phone, code and invitation, and
     * the authorization callback reads them back under the same keys.
     */
    public static void startRegisteredWeChat(SupportFragment fragment, String phone, String code, String invitation) {
        RegisteredWeChatFragment weChatFragment = new RegisteredWeChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        bundle.putString("invitation", invitation);
        weChatFragment.setArguments(bundle);

        fragment.extraTransaction()
                .setCustomAnimations(
                        R.anim.v_fragment_enter,
                        R.anim.v_fragment_pop_exit,
                        R.anim.v_fragment_pop_enter,
                        R.anim.v_fragment_exit)
                .start(weChatFragment);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultVerticalAnimator();
    }

    private FragmentBindingWeChatBinding mBinding;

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

        mBinding.weChatOutTv.setVisibility(View.GONE);

        // Swipe-back is turned off, so this step is left only through the toolbar navigation or a
        // back press.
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
                // The listener is set before the request goes out, so it is in place when
                // WXEntryActivity receives the authorization code.
                WXEntryActivity.setWXEntryListener(new WXEntryActivity.WXEntryListener() {
                    // 获取微信返回的授权 code
                    @Override
                    public void getAccessToken(String code) {
                        // The arguments are read when the callback fires; they are the values set
                        // in startRegisteredWeChat.
                        mPresenter.getWXAccessToken(code, getArguments().getString("phone"),
                                getArguments().getString("code"),
                                getArguments().getString("invitation"));
                    }
                });
                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "WECHAT_APP_ID_PLACEHOLDER", false);
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks for user-profile access; WeChat returns the state value
                // unchanged with the response.
                req.scope = "snsapi_userinfo";//获取用户信息
                req.state = "none";
                api.sendReq(req);
                break;
        }
    }

    @Override
    public void onSuccessful(LoginModel loginModel) {
        // Looks up the LoginFragment instance already in the stack instead of creating a new one.
        LoginFragment loginFragment = findFragment(LoginFragment.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("loginModel", loginModel);
        // putNewBundle followed by launch mode 2, single task in Fragmentation, pops the pages
        // above LoginFragment and delivers this bundle to its onNewBundle.
        loginFragment.putNewBundle(bundle);
        start(loginFragment, 2);
    }
}
