package com.brarilor.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brarilor.app.App;
import com.brarilor.model.DataManager;
import com.library.base.BasePresenter;
import com.library.base.BaseView;
import com.library.model.AppModel;
import com.library.model.UserBean;

/**
 * Base of the presenters: the attached view and the stored data.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {
    protected T mView;
    protected DataManager mDataManager;

    public RxPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    public UserBean getUserInformation() {
        return mDataManager.getUserInformation();
    }

    public AppModel getAppModel() {
        return mDataManager.getAppModel();
    }

    /**
     * The screen's activity while the view is attached (dialogs need it), else the application.
     */
    public Context getContext() {
        if (mView instanceof Fragment && ((Fragment) mView).getActivity() != null) {
            return ((Fragment) mView).getActivity();
        }
        return App.getInstance();
    }
}
