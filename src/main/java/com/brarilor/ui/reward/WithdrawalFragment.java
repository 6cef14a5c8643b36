/*
 * Lets a user request a withdrawal of an amount through one of three payment channels. On data
 * load it calls the presenter's getData. showCanWithdrawal then shows only the allowed channels,
 * caps typed input at the maximum amount and shows that maximum. The withdraw button checks VIP
 * level, then a non-empty amount, then which channel is checked, before passing a channel key and
 * the parsed amount to onWithdrawal. On success it returns to an existing RewardFragment or goes
 * back; other outcomes show prompt dialogs.
 */
package com.brarilor.ui.reward;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentWithdrawalBinding;
import com.brarilor.ui.publics.NotVipDialog;
import com.brarilor.ui.reward.contract.WithdrawalContent;
import com.brarilor.ui.reward.presenter.WithdrawalPresenter;
import com.brarilor.ui.user.PayDataFragment;
import com.brarilor.ui.web.AgentWebFragment;
import com.library.dialog.MyBaseDialog;
import com.library.util.EditInputFilter;
import com.library.util.IUtil;

public class WithdrawalFragment extends BaseFragment<WithdrawalPresenter> implements WithdrawalContent.View, View.OnClickListener {

    private FragmentWithdrawalBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdrawal;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static WithdrawalFragment getInstance() {
        return new WithdrawalFragment();
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentWithdrawalBinding.bind(view);
        mBaseToolbar.setTitle(R.string.withdrawal);
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        // One listener serves all bound clicks; onClick dispatches on view id and ignores ids it
        // does not list.
        mBinding.setOnClickListener(this);
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        mPresenter.getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.help_tv:
                start(AgentWebFragment.getInstance(mPresenter.getAppModel().getManualUrl()));
                break;
            case R.id.cancel_bt:
                onBackPressed();
                break;
            case R.id.withdrawal_bt:
                // A VIP level below 1 gets the dialog with the payment URL, and no amount or
                // channel checks run.
                if (mPresenter.getUserInformation().getVip() < 1) {
                    new NotVipDialog(this, mPresenter.getAppModel().getPaymentUrl()).show();
                } else if (TextUtils.isEmpty(mBinding.amountEt.getText())) {
                    showToastMsg(R.string.input_withdrawal_amount);
                } else {
                    // Buttons are tested in the order alipay, wechatpay, bank, and the first
                    // checked one decides the channel key sent.
                    if (mBinding.aliPayRb.isChecked()) {
                        mPresenter.onWithdrawal("alipay", Double.valueOf(mBinding.amountEt.getText().toString()));
                    } else if (mBinding.weChatPayRb.isChecked()) {
                        mPresenter.onWithdrawal("wechatpay", Double.valueOf(mBinding.amountEt.getText().toString()));
                    } else if (mBinding.bankPayRb.isChecked()) {
                        mPresenter.onWithdrawal("bank", Double.valueOf(mBinding.amountEt.getText().toString()));
                    } else {
                        // Reached when no channel is checked, for example when showCanWithdrawal
                        // hid all three.
                        showToastMsg(R.string.pay_is_not);
                    }
                }
                break;
        }
    }

    @Override
    public void showCanWithdrawal(double maxAmount, boolean canAlipay, boolean canBank, boolean canWxpay, String summary) {
        // Each button is checked exactly when it is allowed; if none is allowed, all are hidden
        // and unchecked, so pressing withdraw ends in the no-channel toast.
        mBinding.aliPayRb.setVisibility(canAlipay ? View.VISIBLE : View.GONE);
        mBinding.aliPayRb.setChecked(canAlipay);
        mBinding.weChatPayRb.setVisibility(canWxpay ? View.VISIBLE : View.GONE);
        mBinding.weChatPayRb.setChecked(canWxpay);
        mBinding.bankPayRb.setVisibility(canBank ? View.VISIBLE : View.GONE);
        mBinding.bankPayRb.setChecked(canBank);
        mBinding.summaryTv.setText(summary);
        // The filter is rebuilt from maxAmount on each call and replaces any earlier filters on
        // the field.
        InputFilter[] inputFilters = {new EditInputFilter(maxAmount)};
        mBinding.amountEt.setFilters(inputFilters);
        mBinding.canWithdrawalTv.setText(getString(R.string.can_withdrawal_, IUtil.decimalFormat("##########.##", maxAmount)));
    }

    @Override
    public void showWithdrawalSuccess() {
        // If a RewardFragment is already present it is started again with the flag 2 instead of
        // creating a new one; otherwise this screen just closes.
        RewardFragment rewardFragment = findFragment(RewardFragment.class);
        if (rewardFragment == null) {
            onBackPressed();
        } else {
            start(rewardFragment, 2);
        }
    }

    @Override
    public void showNotBankDialog(String message) {
        // Offers cancel, which only dismisses, or an edit action that dismisses and then opens
        // PayDataFragment.
        new MyBaseDialog(getContext())
                .setTitle(getString(R.string.prompt))
                .setMsg(message)
                .setNegativeOnClick(getString(R.string.cancel), new MyBaseDialog.MyBaseOnClickListener() {
                    @Override
                    public void onClick(MyBaseDialog myBaseDialog, View view) {
                        myBaseDialog.dismiss();
                    }
                })
                .setPositiveOnClick(getString(R.string.go_edit), new MyBaseDialog.MyBaseOnClickListener() {
                    @Override
                    public void onClick(MyBaseDialog myBaseDialog, View view) {
                        myBaseDialog.dismiss();
                        start(PayDataFragment.getInstance());
                    }
                })
                .show();
    }


    @Override
    public void showDialog(String msg) {
        // Only a negative button is set, labelled with the determine string, and it just dismisses
        // the dialog.
        new MyBaseDialog(getContext())
                .setTitle(getString(R.string.prompt))
                .setMsg(msg)
                .setNegativeOnClick(getString(R.string.determine), new MyBaseDialog.MyBaseOnClickListener() {
                    @Override
                    public void onClick(MyBaseDialog myBaseDialog, View view) {
                        myBaseDialog.dismiss();
                    }
                })
                .show();
    }
}
