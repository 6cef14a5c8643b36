/*
 * Binds a WeChat login to a phone number: it collects the phone number, verification code and
 * invitation number and passes them to the presenter, then shows the presenter's callbacks.
 * startBindingPhone stores the WeChat JSON string in the arguments under "wxJson", and onClick
 * reads it back when the user binds. The presenter's timer runs only while this fragment is
 * visible, and the two setTimeButton overloads switch the code button between its countdown and
 * ready states. On success the result is not returned directly; it is handed to the LoginFragment
 * already on the stack inside a bundle.
 */
package com.brarilor.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentBindingPhoneBinding;
import com.brarilor.ui.user.contract.BindingPhoneContent;
import com.brarilor.ui.user.model.LoginModel;
import com.brarilor.ui.user.presenter.BindingPhonePresenter;
import com.library.base.SupportFragment;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class BindingPhoneFragment extends BaseFragment<BindingPhonePresenter> implements BindingPhoneContent.View, View.OnClickListener {

    private FragmentBindingPhoneBinding mBinding;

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
        mBinding = FragmentBindingPhoneBinding.bind(view);
        mBaseToolbar.setTitle(R.string.login_bind_wechat_registered);
        mBaseToolbar.setNavigation();
        mBaseToolbar.setNavigation(R.mipmap.ic_close);
    }

    @Override
    protected void initData() {
        // The data binding takes this fragment as its click handler, so clicks on the obtain-code
        // and binding views arrive in onClick.
        mBinding.setOnClickListener(this);
        //使用不能手势返回，必须用button返回
        setSwipeBackEnable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_binding_phone;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.obtain_code_tv:
                // Only the raw phone text is sent; the presenter decides whether a code can be
                // requested.
                mPresenter.getCode(mBinding.loginNumberEt.getText().toString());
                break;
            case R.id.binding_bt:
                // Passes the raw text of the three fields together with the JSON string that
                // startBindingPhone stored under the same "wxJson" key.
                mPresenter.onBinding(mBinding.loginNumberEt.getText().toString(),
                        mBinding.codeEt.getText().toString(),
                        mBinding.invitationNumberEt.getText().toString(),
                        getArguments().getString("wxJson"));
                break;
        }
    }

    @Override
    public void setTimeButton() {
        // Called when the countdown ends; it makes the button clickable again and restores its
        // normal colour and label.
        mBinding.obtainCodeTv.setClickable(true);
        mBinding.obtainCodeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.c333333));
        mBinding.obtainCodeTv.setText(R.string.login_obtain_code);
    }

    @Override
    public void setTimeButton(int time) {
        // Locks the button during the countdown and formats the remaining time into the label,
        // e.g. time 42 fills the string's placeholder with 42.
        mBinding.obtainCodeTv.setClickable(false);
        mBinding.obtainCodeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.cA2A2A2));
        mBinding.obtainCodeTv.setText(getString(R.string.login_obtain_code_time, time));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Restarts the countdown each time the fragment becomes visible again, paired with
        // onStopTimer below.
        mPresenter.onStartTimer();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Stops timer updates while another fragment covers this one.
        mPresenter.onStopTimer();
    }

    @Override
    public void onSuccessful(LoginModel loginModel) {
        // Looks up the existing LoginFragment instance; putNewBundle makes the bundle arrive in
        // its onNewBundle, which reads the same "loginModel" key.
        LoginFragment loginFragment = findFragment(LoginFragment.class);
        Bundle b = new Bundle();
        b.putSerializable("loginModel",loginModel);
        loginFragment.putNewBundle(b);
        // launch mode 2: single task
        start(loginFragment, 2);
    }

    public static void startBindingPhone(SupportFragment supportFragment, String wxJson) {
        BindingPhoneFragment bindingPhoneFragment = new BindingPhoneFragment();
        Bundle args = new Bundle();
        args.putString("wxJson", wxJson);
        bindingPhoneFragment.setArguments(args);
        // Vertical custom enter and exit animations, consistent with the DefaultVerticalAnimator
        // this fragment returns.
        supportFragment.extraTransaction()
                .setCustomAnimations(R.anim.v_fragment_enter, R.anim.v_fragment_pop_exit,
                        R.anim.v_fragment_pop_enter, R.anim.v_fragment_exit)
                .start(bindingPhoneFragment);
    }
}
