/*
 * Prepares the two lists of the catalog sorting screen and saves the user's chosen order. getTitle
 * builds the chosen list from the app model's shown catalogs and the remaining list from all
 * catalogs minus the chosen ones, but only after the model's tab version has risen since the last
 * build. upTitle writes the new order into the stored app model first and then posts it to the
 * server with the user's token.
 */
package com.brarilor.ui.home.presenter;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.home.bean.SortingBean;
import com.brarilor.ui.home.contract.SortingContent;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.library.model.AppModel;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SortingPresenter extends RxPresenter<SortingContent.View> implements SortingContent.Presenter {
    /**
     * Tab version of the last build, starting at 0. The first getTitle builds only if the stored
     * version is above 0, and later calls with an unchanged version do nothing.
     */
    private int version;
    @Inject
    public SortingPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getTitle() {
        AppModel appModel = getAppModel();
        if (appModel.getTabVersion() > version) {
            List<SortingBean> choiceTitle = new ArrayList<>();
            if (appModel.getShowCatalog() != null)
                for (String title : appModel.getShowCatalog()) {
                    // Only the entry equal to the recommend string is marked forbidden, so it
                    // cannot be moved.
                    choiceTitle.add(new SortingBean(title, title.equals(getContext().getString(R.string.recommend))));
                }

            mView.showTitle(choiceTitle);

            List<SortingBean> moreTitle = new ArrayList<>();
            if (appModel.getCatalogAll() != null)
                for (String title : appModel.getCatalogAll()) {
                    moreTitle.add(new SortingBean(title, false));
                }
            // Example: shown catalogs [A, B] and all catalogs [A, B, C, D] leave the remaining
            // list as [C, D]; a chosen title that is missing from all catalogs removes nothing.
            for (SortingBean sortingBean : choiceTitle
            ) {
                screening(sortingBean, moreTitle);
            }

            mView.showTitle2(moreTitle);

            version = appModel.getTabVersion();
        }

    }


    /**
     * Removes the first entry in moreTitle whose title equals the given bean's title, if there is
     * one.
     */
    private void screening(SortingBean sortingBean, List<SortingBean> moreTitle) {

        for (SortingBean bean : moreTitle
        ) {
            if (sortingBean.getTitle().equals(bean.getTitle())) {
                moreTitle.remove(bean);
                // Breaking right after remove stops the for-each loop from going on over the list
                // it has just changed, and it limits removal to one match.
                break;
            }
        }

    }

    @Override
    public void upTitle(List<SortingBean> choiceTitle, List<SortingBean> moreTitle) {
        List<String> list = new ArrayList<>();

        for (SortingBean bean : choiceTitle
        ) {
            list.add(bean.getTitle());
        }

        //本地处理展示分类
        AppModel appModel = getAppModel();
        // The local app model is saved before the request is sent, so the new order stays in place
        // whether or not the post succeeds.
        appModel.setShowCatalog(list);
        mDataManager.setAppModel(appModel);

        Map<String, Object> map = new ArrayMap<>();
        map.put("catalog", list);

        OkGo.<HttpModel>post(HttpUrl.getUserCatalogUpdate())
                .upJson(new Gson().toJson(map))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel response) {

                    }
                });


    }


}
