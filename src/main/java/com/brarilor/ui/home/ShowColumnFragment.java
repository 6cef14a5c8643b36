/*
 * Shows one news column: getInstance stores the column name in the arguments, and initData reads
 * it back to title the toolbar and to load a NewsTypeFragment for that name into container_fl.
 */
package com.brarilor.ui.home;

import android.os.Bundle;
import android.view.View;

import com.brarilor.R;
import com.library.base.CircularFragment;

/**
 *
 * 所有的栏目展示
 */
public class ShowColumnFragment extends CircularFragment {

    /**
     * The name is kept under the "tab" key of the arguments bundle, the same key initData reads.
     */
    public static ShowColumnFragment getInstance(String tab) {
        ShowColumnFragment fragment = new ShowColumnFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        String tab =getArguments().getString("tab");
        mBaseToolbar.setTitle(tab);
        loadRootFragment(R.id.container_fl,NewsTypeFragment.getInstance(tab));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_show_column;
    }
}
