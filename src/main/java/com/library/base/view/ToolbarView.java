/*
 * Takes the view with id toolbar from a given view, fits it under the status bar with ImmersionBar
 * and installs it as the activity's support action bar. Titles go through that action bar, while
 * the navigation icon, click handling and background colour are set on the toolbar itself.
 */
package com.library.base.view;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.library.R;
import com.library.base.SupportActivity;
import com.library.base.model.BaseToolbarView;

public class ToolbarView implements BaseToolbarView {

    private SupportActivity mActivity;

    private Toolbar toolbar;

    public ToolbarView(SupportActivity mActivity, View view) {
        this.mActivity = mActivity;

        toolbar = view.findViewById(R.id.toolbar);
        // Pads the toolbar by the status bar height so its content is not drawn under a
        // transparent status bar.
        ImmersionBar.setTitleBar(mActivity, toolbar);
        this.mActivity.setSupportActionBar(toolbar);
        // Clears the default title, which would otherwise be the activity label; later setTitle
        // calls change it. getSupportActionBar is not null here because setSupportActionBar ran
        // just before.
        this.mActivity.getSupportActionBar().setTitle("");
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void invalidateOptionsMenu() {
        mActivity.getSupportActionBar().invalidateOptionsMenu();
    }

    @Override
    public void setTitle(int title) {
        mActivity.getSupportActionBar().setTitle(title);
    }

    @Override
    public void setNavigation() {
        // Default navigation: a back arrow whose click acts like the system back key.
        setNavigation(R.mipmap.ic_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
    }

    @Override
    public void setNavigation(int resId) {
        toolbar.setNavigationIcon(resId);
    }

    @Override
    public void setNavigation(View.OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
    }

    @Override
    public void setNavigation(int resId, View.OnClickListener listener) {
        toolbar.setNavigationIcon(resId);
        toolbar.setNavigationOnClickListener(listener);
    }

    @Override
    public void setBackgroundColor(int resColor) {
        // Takes a colour resource id, not a colour value, and resolves it against the activity.
        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, resColor));
    }

    @Override
    public void setTitle(String title) {
        mActivity.getSupportActionBar().setTitle(title);
    }

    @Override
    public void onDestroy() {

    }
}
