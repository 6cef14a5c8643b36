/*
 * Fetches app configuration from the server for the welcome screen and stores it locally.
 * onHttpData posts the platform, the device maker and a fixed version code. The callback copies
 * the response's links, catalogs and upgrade data into the shared AppModel, records the current
 * version, and saves the model and any vip value through DataManager. It then reports upgrade
 * details to the view, so the view must still be attached when the response arrives.
 */
package com.brarilor.ui.main.presenter;

import android.os.Build;
import android.text.TextUtils;

import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.main.contract.WelcomeContent;
import com.brarilor.ui.main.model.InfoModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.library.model.AppModel;
import com.library.model.UserBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;

import javax.inject.Inject;

public class WelcomePresenter extends RxPresenter<WelcomeContent.View> implements WelcomeContent.Presenter {

    @Inject
    public WelcomePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void onHttpData() {
        HttpHeaders headers = new HttpHeaders();
        // Adds the Authorization header only when a token is stored, so a signed-out user still
        // receives the app info.
        if (!TextUtils.isEmpty(getUserInformation().getToken())) {
            headers.put("Authorization", "Bearer " + getUserInformation().getToken());
        }
        OkGo.<HttpModel<InfoModel>>post(HttpUrl.getAppInfo())
                .tag(this)
                .params("platform", "android", false)
                .params("device", Build.MANUFACTURER, false)
                .params("versionCode", 8, false)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .headers(headers)
                .execute(new HttpCallback<HttpModel<InfoModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<InfoModel> data) {
                        InfoModel.AppBean app = data.data.getApp();
                        AppModel appModel = getAppModel();
                        appModel.setWechatUrl(app.getWechatUrl());
                        appModel.setHeadlineUrl(app.getHeadlineUrl());
                        appModel.setAgreementUrl(app.getAgreementUrl());
                        appModel.setPaymentUrl(app.getPaymentUrlAndroid());
                        appModel.setArticleEditorUrl(app.getArticleEditorUrl());
                        appModel.setArticleUrl(app.getArticleUrl());
                        appModel.setManualUrl(app.getManualUrl());
                        appModel.setDailyUrl(app.getDailyUrl());
                        // Fills the shown catalog only when none is stored, so a saved choice
                        // survives later launches. The default catalog below is replaced on every
                        // response.
                        if (appModel.getShowCatalog() == null) {
                            appModel.setShowCatalog(app.getCatalog());
                        }
                        appModel.setDefaultCatalog(app.getCatalog());
                        appModel.setCatalogAll(app.getCatalogAll());
                        appModel.setTodoCatalog(app.getTodoCatalog());
                        appModel.setEducation(app.getEducation());
                        appModel.setDownloadUrl(app.getDownloadUrl());
                        appModel.setUpgrade(app.isUpgrade());
                        appModel.setUpgradeSubTitle(app.getUpgradeSubTitle());
                        appModel.setUpVersion(app.getVersion());
                        appModel.setUpVersionCode(app.getVersionCode());
                        appModel.setInviteHelpUrl(app.getInviteHelpUrl());
                        // true when the stored app version is older than this build
                        boolean is = appModel.getAppVersion() < 8;
                        appModel.setAppVersion(8);
                        mDataManager.setAppModel(appModel);
                        // The stored user's vip is updated only when the response contains a user.
                        if (data.data.getUser() != null) {
                            UserBean userBean = getUserInformation();
                            userBean.setVip(data.data.getUser().getVip());
                            mDataManager.saveUserInformation(userBean);
                        }
                        // The first argument reflects the stored version before this call. For
                        // example, a stored 7 gives true, and any later run gives false because 8
                        // has just been saved.
                        mView.showHttpData(is, appModel.isUpgrade(), appModel.getUpgradeSubTitle(), appModel.getDownloadUrl());
                    }
                });
    }
}
