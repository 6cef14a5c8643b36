/*
 * Changes the account's phone number: shows the current number masked, requests a verification
 * code for the new number, and asks the presenter to bind that number with the code. The page
 * closes on success. As in registration, the code button's countdown state is set through the two
 * setTimeButton overloads, and the timer runs only while the page is visible.
 */
package com.brarilor.ui.user;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentReplacePhoneBinding;
import com.brarilor.ui.user.contract.ReplacePhoneContent;
import com.brarilor.ui.user.presenter.ReplacePhonePresenter;

/**
 * 更换手机号
 */

public class ReplacePhoneFragment extends BaseFragment<ReplacePhonePresenter> implements ReplacePhoneContent.View, View.OnClickListener {

    public static ReplacePhoneFragment getInstance() {
        return new ReplacePhoneFragment();
    }

    private FragmentReplacePhoneBinding mBinding;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentReplacePhoneBinding.bind(view);

        mBaseToolbar.setTitle(R.string.change_phone);
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);

        // The regex keeps the first three and last four digits of an 11-digit run, e.g.
        // 13812345678 becomes 138****5678; a number with no such run is shown unchanged.
        mBinding.currentPhoneTv.setText(getString(R.string.current_phone, mPresenter.getUserInformation().getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_replace_phone;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.obtain_code_tv:
                // Requests the code for the newly typed number, not the stored one.
                mPresenter.getCode(mBinding.loginNumberEt.getText().toString());
                break;
            case R.id.binding_bt:
                // Sends the typed number and the entered code together; onSuccessful runs after
                // the presenter confirms the change.
                mPresenter.onBinding(mBinding.loginNumberEt.getText().toString(), mBinding.codeEt.getText().toString());
                break;
        }
    }

    @Override
    public void setTimeButton() {
        mBinding.obtainCodeTv.setClickable(true);
        mBinding.obtainCodeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.c333333));
        mBinding.obtainCodeTv.setText(R.string.login_obtain_code);
    }

    @Override
    public void setTimeButton(int time) {
        // Locks the button and greys it while the countdown shows the remaining seconds;
        // setTimeButton() undoes all three changes.
        mBinding.obtainCodeTv.setClickable(false);
        mBinding.obtainCodeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.cA2A2A2));
        mBinding.obtainCodeTv.setText(getString(R.string.login_obtain_code_time, time));
    }

    // 开始计时
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Paired with onSupportInvisible, so the timer runs only while this page is on screen.
        mPresenter.onStartTimer();
    }

    // 停止计时
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mPresenter.onStopTimer();
    }

    @Override
    public void onSuccessful() {
        // Returns to the previous page once the new number is bound.
        onBackPressed();
    }
}
