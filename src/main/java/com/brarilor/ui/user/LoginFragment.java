/*
 * Login screen with a phone number and verification code, plus registration, WeChat authorization
 * and a user agreement link. Clicks go to LoginPresenter. The presenter answers through the View
 * methods: setTimeButton for the code countdown, showRegisterDialog to open BindingPhoneFragment
 * with the WeChat JSON, showBindingWeChatFragment, and onSuccessful, which closes the screen. When
 * binding finishes, BindingPhoneFragment restarts this fragment in single-task mode. onNewBundle
 * then hands the returned token and user to the presenter. The countdown timer runs only while
 * this fragment is visible.
 */
package com.brarilor.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentLoginBinding;
import com.brarilor.ui.user.contract.LoginContent;
import com.brarilor.ui.user.model.LoginModel;
import com.brarilor.ui.user.presenter.LoginPresenter;
import com.brarilor.ui.web.AgentWebFragment;
import com.brarilor.wxapi.WXEntryActivity;
import com.library.base.SupportFragment;
import com.library.model.UserBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 登录
 */
public class LoginFragment extends BaseFragment<LoginPresenter> implements LoginContent.View, View.OnClickListener {

    private FragmentLoginBinding mBinding;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentLoginBinding.bind(view);
        mBaseToolbar.setTitle(R.string.login_title);
        // The close icon and back navigation both leave the screen through onBackPressed.
        mBaseToolbar.setNavigation(v -> onBackPressed());
        mBaseToolbar.setNavigation(R.mipmap.ic_close);
    }

    @Override
    protected void initData() {
        //关闭左右滑动返回功能
        setSwipeBackEnable(false);
        mBinding.setOnClickListener(this);
        // The stored phone number is read before emptyUserInformation is called, so a returning
        // user sees their number prefilled.
        UserBean userBean = mPresenter.getUserInformation();
        if (userBean != null && !TextUtils.isEmpty(userBean.getPhone())) {
            mBinding.loginNumberEt.setText(userBean.getPhone());//设置手机
        }
        mPresenter.emptyUserInformation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_bt:
                mPresenter.onLogin(mBinding.loginNumberEt.getText().toString(), mBinding.codeEt.getText().toString());
                break;
            case R.id.obtain_code_tv:
                mPresenter.getCode(mBinding.loginNumberEt.getText().toString());
                break;
            case R.id.registered_tv:
                RegisteredFragment.startRegistered(this);
                break;
            case R.id.WeChat_login_bt:
                // The listener is registered before the authorization request is sent, so that
                // WXEntryActivity can return the code, which the presenter exchanges for an access
                // token.
                WXEntryActivity.setWXEntryListener(new WXEntryActivity.WXEntryListener() {
                    @Override
                    public void getAccessToken(String code) {
                        //微信授权了获取到了accessToken
                        mPresenter.getWXAccessToken(code);
                    }
                });
                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
                SendAuth.Req req = new SendAuth.Req();
                // Requests the user-info authorization scope; the state string is sent with the
                // request.
                req.scope = "snsapi_userinfo";
                req.state = "none";
                api.sendReq(req);
                break;
            case R.id.agreement_tv:
                // The agreement page URL comes from the presenter and opens in a web fragment.
                start(AgentWebFragment.getInstance(mPresenter.getAgreementUrl()));
                break;
        }
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        //当作为栈顶Fragment，第二次SingleTask启动本Fragment时, 会回调onNewBundle()
        LoginModel loginModel = (LoginModel) args.getSerializable("loginModel");
        if (loginModel != null) {
            mPresenter.setUserBean(loginModel.getToken(), loginModel.getUser());
        }
    }

    @Override
    public void setTimeButton() {
        mBinding.obtainCodeTv.setClickable(true);
        mBinding.obtainCodeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.c333333));
        mBinding.obtainCodeTv.setText(R.string.login_obtain_code);
    }

    @Override
    public void showRegisterDialog(String json) {
        // The JSON is stored in the new fragment's arguments as "wxJson" for use when binding.
        BindingPhoneFragment.startBindingPhone(this, json);
    }

    @Override
    public void setTimeButton(int time) {
        mBinding.obtainCodeTv.setClickable(false);
        mBinding.obtainCodeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.cA2A2A2));
        // The remaining seconds fill the label's placeholder; the button stays unclickable until
        // setTimeButton() resets it.
        mBinding.obtainCodeTv.setText(getString(R.string.login_obtain_code_time, time));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The countdown is started each time this fragment becomes visible and stopped when it is
        // hidden.
        mPresenter.onStartTimer();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mPresenter.onStopTimer();
    }

    @Override
    public void showBindingWeChatFragment() {
        BindingWeChatFragment.startWithPop(this);
    }

    @Override
    public void onSuccessful() {
        onBackPressed();
    }

    public static void startLogin(SupportFragment supportFragment) {
        // A new instance with vertical enter and exit animations, consistent with
        // onCreateFragmentAnimator below.
        supportFragment.extraTransaction()
                .setCustomAnimations(R.anim.v_fragment_enter, R.anim.v_fragment_pop_exit,
                        R.anim.v_fragment_pop_enter, R.anim.v_fragment_exit)
                .start(new LoginFragment());
    }

    /**
     * 入场动画
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultVerticalAnimator();
    }
}
