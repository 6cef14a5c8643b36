/*
 * Tabbed pager of news categories: the titles arrive in the arguments, feed a pager adapter and
 * drive the tab strip. Any click on the bound views opens the sorting screen for a result.
 */
package com.brarilor.ui.home;

import android.os.Bundle;
import android.view.View;

import com.brarilor.R;
import com.brarilor.databinding.FragmentHomePagerBinding;
import com.brarilor.ui.home.adapter.HomePagerFragmentAdapter;
import com.library.base.CircularFragment;
import com.library.base.SupportFragment;

import java.util.ArrayList;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class HomePagerFragment extends CircularFragment implements View.OnClickListener {
    private FragmentHomePagerBinding mBinding;
    /**
     * Starts a fresh pager with the given titles and pops the old fragment; all four animations
     * are set to 0, so the swap is not animated.
     */
    public static void startHomePager(SupportFragment supportFragment, ArrayList<String> title){
        supportFragment.extraTransaction().setCustomAnimations(0, 0, 0, 0)
                .startWithPop(getInstance(title));
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultVerticalAnimator();
    }

    public static HomePagerFragment getInstance(ArrayList<String> titleBeans) {
        HomePagerFragment fragment = new HomePagerFragment();
        Bundle bundle = new Bundle();
        // This key must match the one initData reads back.
        bundle.putStringArrayList("titleBeans", titleBeans);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_pager;
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentHomePagerBinding.bind(view);
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
        ArrayList<String> titleBeans = getArguments().getStringArrayList("titleBeans");
        HomePagerFragmentAdapter fragmentAdapter = new HomePagerFragmentAdapter(getChildFragmentManager(), titleBeans);
        mBinding.fragmentVp.setAdapter(fragmentAdapter);
        mBinding.tab.setViewPager(mBinding.fragmentVp);
    }

    @Override
    public void onClick(View v) {
        // Request code 1001 identifies this result when the sorting screen returns. The clicked
        // view's id is not checked.
        getParentCircularFragment().startForResult(SortingFragment.getInstance(), 1001);
    }

    private CircularFragment getParentCircularFragment(){
        // Goes two levels up, since this fragment sits inside HomeFragment, whose parent is the
        // CircularFragment.
        return ((CircularFragment)getParentFragment().getParentFragment());
    }
}
