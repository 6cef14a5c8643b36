/*
 * Loads the ad list page by page. onRefresh resets page and time to 0 and fetches,
 * onLoadMoreRequested advances the page and fetches, and getData posts page, size and time as
 * JSON. The first page replaces the view's list and records the server time, which is then sent
 * with every later page until the next refresh.
 */
package com.brarilor.ui.ads.presenter;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.ads.bean.AdvertisingMainBean;
import com.brarilor.ui.ads.contract.AdvertisingMainContent;
import com.brarilor.ui.ads.model.AdvertisingMainModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 广告主页面
 */
public class AdvertisingMainPresenter extends RxPresenter<AdvertisingMainContent.View> implements AdvertisingMainContent.Presenter {

    /**
     * Zero-based page index shared by the refresh, load-more and response paths.
     */
    private int mPage = 0;
    private int mSize = 20;
    /**
     * Time returned with the first page; 0 means none has been received since the last refresh.
     */
    private long mTime = 0;

    @Inject
    public AdvertisingMainPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public int getEachPageSize() {
        return mSize;
    }

    @Override
    public void onRefresh() {
        mTime = 0;
        mPage = 0;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;
        getData();
    }

    @Override
    public void getData() {
        // Snapshot of the page this request is for, compared with mPage when the response arrives.
        final int page = mPage;
        Map<String, Object> map = new ArrayMap<>();
        map.put("page", mPage);
        map.put("size", mSize);
        map.put("time", mTime);
        ((PostRequest<HttpModel<AdvertisingMainModel>>) OkGo.<HttpModel<AdvertisingMainModel>>post(HttpUrl.getAssetList())
                .upJson(new Gson().toJson(map)))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<AdvertisingMainModel>>(mPage == 0 ? mView : null) {
                    @Override
                    public void onError(Response<HttpModel<AdvertisingMainModel>> response) {
                        super.onError(response);
                        mView.onError();
                        // Rolls back a failed load-more so the next request asks for the same page
                        // again: a failed request for page 2 sets mPage back to 1, and the next
                        // load-more asks for page 2 again.
                        if (mPage > 0) {
                            mPage--;
                        }
                    }

                    @Override
                    protected void onResponse(HttpModel<AdvertisingMainModel> models) {
                        // Drops a response whose page no longer matches, such as a page 1 load
                        // that finishes after a refresh has reset mPage to 0.
                        if (page != mPage) {
                            return;
                        }
                        List<AdvertisingMainBean> mListBeans = new ArrayList<>();
                        for (AdvertisingMainModel.ListModel listModel : models.data.getList()) {
                            mListBeans.add(new AdvertisingMainBean(listModel.getId(), listModel.getCover(), listModel.getTitle(), listModel.getSubTitle(), listModel.getCatalog(), listModel.getDefaultX()));
                        }
                        if (mPage == 0) {
                            mTime = models.data.getTime();
                            //空布局
                            if (mListBeans.size() > 0) {
                                mView.showContent();
                            } else {
                                mView.showEmpty(R.string.not_advertising);
                            }
                            mView.showData(mListBeans);
                        } else {
                            mView.addData(mListBeans);
                        }

                    }
                });
    }


}
