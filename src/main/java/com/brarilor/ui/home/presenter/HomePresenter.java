/*
 * Supplies the home screen's catalog tabs from the stored app model and checks login before
 * actions that need it. getTitle flags the titles as new when the model's tab version has risen
 * since the previous call. isWhetherLogin opens login when no token is stored.
 */
package com.brarilor.ui.home.presenter;

import android.text.TextUtils;

import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.ui.home.contract.HomeContent;
import com.library.model.AppModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomePresenter extends RxPresenter<HomeContent.View> implements HomeContent.Presenter {

    /**
     * Holds the tab version seen at the previous getTitle call, starting at 0.
     */
    private int version;

    @Inject
    public HomePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getTitle() {
        AppModel appModel = getAppModel();
        // Example: with version 0 and a tab version of 3, newMark is true and version then becomes
        // 3; a second call while the tab version is still 3 gives false. The catalog titles are
        // copied into a new ArrayList.
        mView.showHomePager(appModel.getTabVersion() > version, new ArrayList<>(appModel.getShowCatalog()));
        version = appModel.getTabVersion();
    }

    @Override
    public String getDailyUrl() {
        return getAppModel().getDailyUrl();
    }

    @Override
    public boolean isWhetherLogin() {
        // TextUtils.isEmpty counts both a null token and an empty token as logged out.
        boolean emptyToken = TextUtils.isEmpty(getUserInformation().getToken());
        if(emptyToken){
            mView.startLogin();
        }
        return !emptyToken;
    }
}
