/*
 * Presenter that requests the poster list with a POST carrying the user's bearer token and passes
 * the returned image URLs to its view.
 */
package com.brarilor.ui.posters.presenter;

import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.posters.contract.PostersContent;
import com.brarilor.ui.posters.model.ShowbillModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;

import javax.inject.Inject;

public class PostersPresenter extends RxPresenter<PostersContent.View> implements PostersContent.Presenter {
    @Inject
    public PostersPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getData() {
        // The token is read from getUserInformation on each call, so each request uses the token
        // stored at that moment.
        OkGo.<HttpModel<ShowbillModel>>post(HttpUrl.getShowbill()).headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<ShowbillModel>>(mView) {
                    @Override
                    protected void onResponse(HttpModel<ShowbillModel> model) {
                        // showView runs before showContent, so the pager is filled before the
                        // content state is shown.
                        mView.showView(model.data.getImages());
                        mView.showContent();
                    }
                });
    }


}
