/*
 * Fetches a list of named links for the current user and pushes it to the view. getData posts to
 * the util URL endpoint with the stored token as a bearer Authorization header. Each returned
 * UtilUrlModel is converted into a CommonlyUseUrlBean of name and url, and the view then gets
 * either the list plus the content state, or the empty state.
 */
package com.brarilor.ui.publics.presenter;

import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.publics.bean.CommonlyUseUrlBean;
import com.brarilor.ui.publics.contract.CommonlyUseUrlContent;
import com.brarilor.ui.publics.model.UtilUrlModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommonlyUseUrlPresenter extends RxPresenter<CommonlyUseUrlContent.View> implements CommonlyUseUrlContent.Presenter {

    @Inject
    public CommonlyUseUrlPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getData() {
        OkGo.<HttpModel<List<UtilUrlModel>>>post(HttpUrl.getUtilUrl())
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<List<UtilUrlModel>>>(mView) {
                    @Override
                    protected void onResponse(HttpModel<List<UtilUrlModel>> data) {
                        List<CommonlyUseUrlBean> commonlyUseUrlBeans = new ArrayList<>();
                        // A null payload is handled like an empty one, so it leads to the empty
                        // state instead of a null pointer failure in the loop.
                        if (data.data != null) {
                            for (UtilUrlModel utilUrlModel : data.data) {
                                commonlyUseUrlBeans.add(new CommonlyUseUrlBean(utilUrlModel.getName(), utilUrlModel.getUrl()));
                            }
                        }
                        // With zero converted items only showEmpty is called; showData is never
                        // invoked with an empty list.
                        if (commonlyUseUrlBeans.size() > 0) {
                            mView.showData(commonlyUseUrlBeans);
                            mView.showContent();
                        } else {
                            mView.showEmpty();
                        }
                    }
                });
    }
}
