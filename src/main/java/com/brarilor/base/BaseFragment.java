/*
 * Ties a screen's presenter to the view's life cycle: injection fills the presenter, it is
 * attached when the view is created, and it is detached when the view is destroyed. The show
 * methods pass loading, content, empty and error states to the inherited load view when there is
 * one.
 */
package com.brarilor.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarilor.app.App;
import com.brarilor.di.component.DaggerFragmentComponent;
import com.brarilor.di.component.FragmentComponent;
import com.brarilor.di.module.FragmentModule;
import com.library.base.BasePresenter;
import com.library.base.BaseView;
import com.library.base.CircularFragment;
import com.library.util.Toast;

import javax.inject.Inject;

/**
 * A screen with a presenter: the presenter is injected through the fragment component and attached
 * to this view before initView runs.
 */
public abstract class BaseFragment<T extends BasePresenter> extends CircularFragment implements BaseView {
    @Inject
    protected T mPresenter;

    /**
     * Must set mPresenter, for example by injecting through getFragmentComponent(); it runs before
     * attachView, which throws NullPointerException if the field is still null.
     */
    protected abstract void initInject();

    protected FragmentComponent getFragmentComponent() {
        // Builds a new component on every call from App's app component, which stays null until
        // App.onCreate has run.
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initInject();
        // Attached before super.onViewCreated, so the base class's setup already sees a live
        // presenter.
        mPresenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The guard lets a view that was never injected still be torn down without throwing.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        if (baseLoadView != null) {
            baseLoadView.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (baseLoadView != null) {
            baseLoadView.showContent();
        }
    }

    @Override
    public void showEmpty() {
        if (baseLoadView != null) {
            baseLoadView.showEmpty();
        }
    }

    @Override
    public void showEmpty(int tips) {
        if (baseLoadView != null) {
            baseLoadView.showEmpty(tips);
        }
    }

    @Override
    public void showError() {
        if (baseLoadView != null) {
            baseLoadView.showError();
        }
    }

    @Override
    public void showError(int message) {
        // Without a load view, an error message still reaches the user as a toast, while the other
        // states are dropped.
        if (baseLoadView != null) {
            baseLoadView.showError(message);
        } else {
            showToastMsg(message);
        }
    }

    @Override
    public void showError(String message) {
        if (baseLoadView != null) {
            baseLoadView.showError(message);
        } else {
            showToastMsg(message);
        }
    }

    @Override
    public void showToastMsg(int message) {
        Toast.getInstance().showToast(message);
    }

    @Override
    public void showToastMsg(String message) {
        Toast.getInstance().showToast(message);
    }
}
