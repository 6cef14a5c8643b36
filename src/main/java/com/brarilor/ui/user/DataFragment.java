/*
 * Shows a menu of account data screens. Each recognised click pushes a fresh instance of the
 * matching fragment with start. getInstance stores two booleans in the arguments under the keys
 * "bindingWeChat" and "bindPhoto".
 */
package com.brarilor.ui.user;

import android.os.Bundle;
import android.view.View;

import com.brarilor.R;
import com.brarilor.databinding.FragmentDataBinding;
import com.library.base.CircularFragment;

public class DataFragment extends CircularFragment implements View.OnClickListener {
    private FragmentDataBinding mBinding;

    @Override
    protected void initView(View view) {
        mBinding = FragmentDataBinding.bind(view);
        // Only the navigation is set up here; no title is set in this class.
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        // The binding routes clicks on the menu rows to onClick below.
        mBinding.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data;
    }

    @Override
    public void onClick(View v) {
        // Each click creates a new fragment instance. Ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.personal_data_tv:
                start(PersonalDataFragment.getInstance());
                break;
            case R.id.phone_tv:
                start(ReplacePhoneFragment.getInstance());
                break;
            case R.id.company_tv:
                start(CompanyDataFragment.getInstance());
                break;
            case R.id.pay_data_tv:
                start(PayDataFragment.getInstance());
                break;
            case R.id.notice_set_tv:
                start(NoticeSetFragment.getInstance());
                break;
        }
    }

    /**
     * @param bindingWeChat 是否绑定微信
     * @param bindPhoto     绑定手机
     */
    public static DataFragment getInstance(boolean bindingWeChat, boolean bindPhoto) {
        // The two flags are kept in the arguments bundle, so they survive fragment re-creation.
        DataFragment fragment = new DataFragment();
        Bundle b = new Bundle();
        b.putBoolean("bindingWeChat", bindingWeChat);
        b.putBoolean("bindPhoto", bindPhoto);
        fragment.setArguments(b);
        return fragment;
    }
}
