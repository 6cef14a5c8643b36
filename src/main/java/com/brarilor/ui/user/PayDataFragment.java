/*
 * Edits six payment fields: zhiFuBao, weChat, ID number, name, bank card and bank address.
 * onHttpData asks the presenter for the stored values, and showData fills the inputs and reveals
 * the save button. Saving sends the raw text of all six fields to the presenter, and showSave then
 * pops this screen.
 */
package com.brarilor.ui.user;

import android.view.View;

import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentPayDataBinding;
import com.brarilor.ui.user.contract.PayDataContent;
import com.brarilor.ui.user.presenter.PayDataPresenter;

public class PayDataFragment extends BaseFragment<PayDataPresenter> implements PayDataContent.View, View.OnClickListener {

    private FragmentPayDataBinding mBinding;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentPayDataBinding.bind(view);
        mBaseToolbar.setTitle(R.string.pay_data);
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        // The base class runs first, then the presenter is asked for the stored payment data.
        mPresenter.getHttpData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_data;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_tv:
                // The argument order (zhiFuBao, weChat, ID, name, bank card, bank address) must
                // match the presenter's onSave parameters.
                mPresenter.onSave(
                        mBinding.zhiFuBaoEt.getText().toString(),
                        mBinding.weChatEt.getText().toString(),
                        mBinding.idNumberEt.getText().toString(),
                        mBinding.nameEt.getText().toString(),
                        mBinding.bankCardEt.getText().toString(),
                        mBinding.bankAddressEt.getText().toString()
                );
                break;
        }
    }

    @Override
    public void showSave() {
        onBackPressed();
    }

    @Override
    public void showData(String zhiFuBao, String weChat, String ID, String name, String bankCard, String bankAddress) {
        // Save is revealed only once the stored values have been delivered.
        mBinding.saveTv.setVisibility(View.VISIBLE);
        mBinding.nameEt.setText(name);
        mBinding.zhiFuBaoEt.setText(zhiFuBao);
        mBinding.weChatEt.setText(weChat);
        mBinding.idNumberEt.setText(ID);
        mBinding.bankCardEt.setText(bankCard);
        mBinding.bankAddressEt.setText(bankAddress);
    }

    public static PayDataFragment getInstance() {
        return new PayDataFragment();
    }
}
