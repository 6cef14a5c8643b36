/*
 * Loads the explore data, flattens it into the ordered item list the view shows, and gates actions
 * behind a login check. getData posts one request that falls back to the cache when it fails. The
 * response callback then builds the list and hands it to the view.
 */
package com.brarilor.ui.extend.presenter;

import android.text.TextUtils;

import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.extend.bean.ExtendBean;
import com.brarilor.ui.extend.bean.RankingBean;
import com.brarilor.ui.extend.contract.ExtendContent;
import com.brarilor.ui.extend.model.ExploreInfoModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExtendPresenter extends RxPresenter<ExtendContent.View> implements ExtendContent.Presenter {
    @Inject
    public ExtendPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getData() {
        OkGo.<HttpModel<ExploreInfoModel>>post(HttpUrl.getExploreInfo())
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new HttpCallback<HttpModel<ExploreInfoModel>>(mView) {
                    @Override
                    protected void onResponse(HttpModel<ExploreInfoModel> response) {
                        // Order built: the header banner, then for each panel its title, followed
                        // either by its icons plus one blank item or by its users. Example: a
                        // panel with three icons adds five items: title, three icons, blank.
                        List<ExtendBean> extendBeans = new ArrayList<>();
                        extendBeans.add(new ExtendBean(response.data.getHeader().getImage(), response.data.getHeader().getUrl()));
                        for (ExploreInfoModel.PanelsModel panels : response.data.getPanels()) {
                            extendBeans.add(new ExtendBean(panels.getTitle()));
                            if (panels.getIcons() != null) {
                                for (ExploreInfoModel.PanelsModel.IconsModel iconsModel : panels.getIcons()) {
                                    extendBeans.add(new ExtendBean(iconsModel.getId(),iconsModel.getTitle(), iconsModel.getImage(), iconsModel.getUrl()));
                                }
                                extendBeans.add(new ExtendBean());
                            } else if (panels.getUsers() != null) {
                                // An index loop rather than for-each, so i becomes the zero-based
                                // rank.
                                for (int i = 0; i < panels.getUsers().size(); i++) {
                                    ExploreInfoModel.PanelsModel.UsersModel usersModel = panels.getUsers().get(i);
                                    extendBeans.add(new ExtendBean(new RankingBean(i, usersModel.getAvatar(), usersModel.getName(), usersModel.getSubTitle(), usersModel.getIntro(), usersModel.getProfileUrl())));
                                }
                            }
                        }
                        // Leaves the loading or error state before the list is handed over.
                        mView.showContent();
                        mView.showData(extendBeans);
                    }
                });
    }

    @Override
    public boolean isWhetherLogin() {
        // True when the stored token is empty, meaning no logged-in user. The return value is
        // inverted, so callers get true only when logged in, and otherwise the view is sent to
        // login.
        boolean isWhetherLogin = TextUtils.isEmpty(getUserInformation().getToken());
        if (isWhetherLogin)
            mView.startLogin();
        return !isWhetherLogin;
    }
}
