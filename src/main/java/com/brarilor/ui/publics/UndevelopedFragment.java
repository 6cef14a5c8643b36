/*
 * A placeholder screen that shows the fragment_undeveloped layout with toolbar navigation and
 * loads no data.
 */
package com.brarilor.ui.publics;

import android.view.View;

import com.brarilor.R;
import com.library.base.CircularFragment;

/**
 * 未开发的版面
 */
public class UndevelopedFragment extends CircularFragment {
    public static UndevelopedFragment getInstance() {
        return new UndevelopedFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_undeveloped;
    }

    @Override
    protected void initView(View view) {
        // Turns on the toolbar's navigation control, the only setup this screen does.
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
    }
}
