/*
 * Hosts two child screens behind a two-tab bar and switches between them by showing one and hiding
 * the other. Both children are loaded into one container at start, with the first one visible.
 * prePosition records which child is shown, so the tab order must match the array indices.
 */
package com.brarilor.ui.extend;

import android.os.Bundle;
import android.view.View;

import com.brarilor.R;
import com.brarilor.databinding.FragmentExtendMainBinding;
import com.brarilor.ui.customer.CustomerMainFragment;
import com.library.base.CircularFragment;
import com.library.base.SupportFragment;
import com.library.view.tab.listener.OnTabSelectListener;

/**
 * 拓客，主页
 */
public class ExtendMainFragment extends CircularFragment implements View.OnClickListener, OnTabSelectListener {

    private static final int TYPE0 = 0, TYPE1 = 1;
    private FragmentExtendMainBinding mBinding;
    private int prePosition = 0;
    /**
     * Index 0 holds the extend grid and index 1 the customer screen, matching the order in which
     * the tabs are added in initView.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    public static ExtendMainFragment getInstance() {
        return new ExtendMainFragment();
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentExtendMainBinding.bind(view);
        mBinding.tab.addTabData(getString(R.string.home_extend), 0, 0);
        mBinding.tab.addTabData(getString(R.string.customer), 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_extend_main;
    }

    @Override
    protected void initData() {
        mBinding.tab.setOnTabSelectListener(this);
        mFragments[TYPE0] = ExtendFragment.getInstance();
        mFragments[TYPE1] = CustomerMainFragment.getInstance();
        loadMultipleRootFragment(R.id.extend_container_fl, TYPE0, mFragments[TYPE0],
                mFragments[TYPE1]);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onInterruptSelect(int position) {
        return false;
    }

    @Override
    public void onTabSelect(int position) {
        // Shows the chosen child and hides the last one shown; for example, going from tab 0 to
        // tab 1 shows index 1 and hides index 0.
        showHideFragment(mFragments[position], mFragments[prePosition]);
        prePosition = position;
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Forwards results only to the child currently shown, as tracked by prePosition.
        mFragments[prePosition].onFragmentResult(requestCode, resultCode, data);
    }
}
