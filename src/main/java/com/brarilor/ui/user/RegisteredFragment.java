/*
 * Collects a phone number, a verification code and an invitation number, has the presenter send
 * the code and register, and on success passes all three on to the WeChat binding step. The code
 * button has two states: the presenter's countdown disables it through setTimeButton(int) and
 * setTimeButton() makes it clickable again. The presenter's timer runs only while this page is
 * visible.
 */
package com.brarilor.ui.user;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentRegisteredBinding;
import com.brarilor.ui.user.contract.RegisteredContent;
import com.brarilor.ui.user.presenter.RegisteredPresenter;
import com.brarilor.ui.web.AgentWebFragment;
import com.library.base.SupportFragment;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 注册首页-手机号登录
 */

public class RegisteredFragment extends BaseFragment<RegisteredPresenter> implements RegisteredContent.View, View.OnClickListener {

    /**
     * Pushes a new instance onto the caller's stack with custom vertical transition animations;
     * onCreateFragmentAnimator supplies the matching default vertical animator.
     */
    public static void startRegistered(SupportFragment supportFragment) {
        supportFragment.extraTransaction()
                .setCustomAnimations(
                        R.anim.v_fragment_enter,
                        R.anim.v_fragment_pop_exit,
                        R.anim.v_fragment_pop_enter,
                        R.anim.v_fragment_exit)
                .start(new RegisteredFragment());
    }

    private FragmentRegisteredBinding mBinding;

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
        mBinding = FragmentRegisteredBinding.bind(view);

        mBaseToolbar.setTitle(R.string.registered_bt);
        // The navigation button pops this page, and the second call sets its icon to a close mark.
        mBaseToolbar.setNavigation(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mBaseToolbar.setNavigation(R.mipmap.ic_close);
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registered;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.obtain_code_tv:
                mPresenter.getCode(mBinding.loginNumberEt.getText().toString());
                break;
            case R.id.registered_bt:
                mPresenter.onRegistered(mBinding.loginNumberEt.getText().toString(), mBinding.codeEt.getText().toString(),
                        mBinding.invitationNumberEt.getText().toString());
                break;
            case R.id.agreement_tv:
                /* 用户协议 */
                start(AgentWebFragment.getInstance(mPresenter.getAgreementUrl()));
                break;
        }
    }

    @Override
    public void setTimeButton() {
        // Restores the code button: clickable again, dark text and the plain obtain-code label.
        mBinding.obtainCodeTv.setClickable(true);
        mBinding.obtainCodeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.c333333));
        mBinding.obtainCodeTv.setText(R.string.login_obtain_code);
    }

    @Override
    public void setTimeButton(int time) {
        // Locks the button during the countdown, greys its text and formats the remaining time
        // into the label, e.g. time 45 fills the countdown string with 45.
        mBinding.obtainCodeTv.setClickable(false);
        mBinding.obtainCodeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.cA2A2A2));
        mBinding.obtainCodeTv.setText(getString(R.string.login_obtain_code_time, time));
    }

    // 开始计时
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Paired with onSupportInvisible, so the presenter's timer runs only while this page is on
        // screen.
        mPresenter.onStartTimer();
    }

    // 停止计时
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mPresenter.onStopTimer();
    }

    // 注册成功，绑定微信
    @Override
    public void onSuccessful(String phone, String code, String invitation) {
        // Hands the three values on as fragment arguments; the WeChat step sends them to its
        // presenter together with the authorization code it obtains.
        RegisteredWeChatFragment.startRegisteredWeChat(this, phone, code, invitation);
    }
}
