package com.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.R;
import com.library.base.model.BaseLoadView;
import com.library.base.model.BaseToolbarView;
import com.library.base.view.LoadView;
import com.library.base.view.ToolbarView;

/**
 * A screen built from its layout: the toolbar (a view with id toolbar) and the load states (a view
 * with id base_load_v) are set up for it, then initView and initData run. onHttpData runs the first
 * time the screen is shown, onResumeHttpData every time it is shown.
 */
public abstract class CircularFragment extends SupportFragment {
    protected BaseToolbarView mBaseToolbar;
    protected BaseLoadView baseLoadView;
    private boolean mHttpDataRequested;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected void onHttpData() {
    }

    protected void onResumeHttpData() {
    }

    /**
     * The menu shown in the toolbar, 0 for none.
     */
    public int setMenu() {
        return 0;
    }

    public void onMenuItemListener(int id) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view.findViewById(R.id.toolbar) != null) {
            mBaseToolbar = new ToolbarView((SupportActivity) getActivity(), view);
            setHasOptionsMenu(setMenu() != 0);
        }
        View loadView = view.findViewById(R.id.base_load_v);
        if (loadView != null) {
            baseLoadView = new LoadView(loadView);
            baseLoadView.setLoadErrorListener(this::onHttpData);
        }
        initView(view);
        initData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!mHttpDataRequested) {
            mHttpDataRequested = true;
            onHttpData();
        }
        onResumeHttpData();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(setMenu(), menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        onMenuItemListener(item.getItemId());
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBaseToolbar != null) {
            mBaseToolbar.onDestroy();
        }
        if (baseLoadView != null) {
            baseLoadView.onDestroy();
        }
    }

    /**
     * Back as the user would press it.
     */
    public void onBackPressed() {
        getActivity().onBackPressed();
    }
}
