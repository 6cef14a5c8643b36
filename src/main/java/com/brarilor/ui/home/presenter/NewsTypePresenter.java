/*
 * Loads article lists for one catalog and hands them to a news list view. onRefresh posts to the
 * recommend endpoint with the last session id and shows the result as refresh data. getData posts
 * a paged list request: the first page sets the time value, and later pages are appended to the
 * list. onLoadMoreRequested advances the page before calling getData, and a failed page load steps
 * the page back. setTitle has to be called first, because both requests send title as the catalog.
 */
package com.brarilor.ui.home.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.home.bean.NewsTypeBean;
import com.brarilor.ui.home.contract.NewsTypeContent;
import com.brarilor.ui.home.model.NewsTypeModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewsTypePresenter extends RxPresenter<NewsTypeContent.View> implements NewsTypeContent.Presenter {
    /**
     * Zero-based page index sent as page. Page 0 is cached and replaces the list, while higher
     * pages are appended.
     */
    private int mPage = 0;
    private int mSize = 20;
    /**
     * Time value taken from the latest first-page response. It is 0 until such a response arrives
     * and is then sent with each page request.
     */
    private long mTime = 0;
    /**
     * Session id from the previous recommend response. It is null before the first one and is sent
     * back with each refresh.
     */
    private String sessionId;
    private String title;

    @Inject
    public NewsTypePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getEachPageSize() {
        return mSize;
    }

    @Override
    public void onRefresh() {
        HttpHeaders headers = new HttpHeaders();
        // The bearer header is added only when a token is stored, so a logged-out user still sends
        // the request, just without Authorization.
        if (!TextUtils.isEmpty(getUserInformation().getToken())) {
            headers.put("Authorization", "Bearer " + getUserInformation().getToken());
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("catalog", title);
        map.put("size", mSize);
        // This request carries no page or time, and onRefresh never changes mPage or mTime.
        map.put("sessionId", sessionId);

        OkGo.<HttpModel<NewsTypeModel>>post(HttpUrl.getArticleRecommend())
                .headers(headers)
                .upJson(new Gson().toJson(map))
                .execute(new HttpCallback<HttpModel<NewsTypeModel>>() {
                    @Override
                    public void onError(Response<HttpModel<NewsTypeModel>> response) {
                        super.onError(response);
                        // true marks the failure as coming from a refresh.
                        mView.onError(true,response.body());
                    }

                    @Override
                    protected void onResponse(HttpModel<NewsTypeModel> response) {
                        List<NewsTypeBean> list = new ArrayList<>();
                        for (NewsTypeModel.ListModel mode : response.data.getList()
                        ) {
                            // A news row uses subTitle as its label.
                            list.add(new NewsTypeBean(mode.getStyle(), mode.getId(), mode.getCovers(), mode.getTitle(), mode.getSubTitle()));
                        }
                        // The session id is replaced only after a successful response, so a failed
                        // refresh keeps the old one for the next attempt.
                        sessionId = response.data.getSessionId();
                        mView.showRefreshData(list, response.data.getTips());
                    }
                });

    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before getData reads it; onError in getData undoes this on
        // failure.
        mPage++;
        getData();
    }

    @Override
    public void getData() {
        HttpHeaders headers = new HttpHeaders();
        if (!TextUtils.isEmpty(getUserInformation().getToken())) {
            headers.put("Authorization", "Bearer " + getUserInformation().getToken());
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("catalog", title);
        map.put("page", mPage);
        map.put("size", mSize);
        map.put("time", mTime);

        // Only page 0 gets the catalog title as its cache key and REQUEST_FAILED_READ_CACHE, so a
        // failed first load can fall back to that catalog's cached list; later pages use NO_CACHE.
        // The view is passed to the callback only for page 0.
        OkGo.<HttpModel<NewsTypeModel>>post(HttpUrl.getArticleList())
                .headers(headers)
                .cacheKey(mPage == 0 ? title : "")
                .cacheMode(mPage == 0 ? CacheMode.REQUEST_FAILED_READ_CACHE : CacheMode.NO_CACHE)
                .upJson(new Gson().toJson(map))
                .execute(new HttpCallback<HttpModel<NewsTypeModel>>(mPage == 0 ? mView : null) {
                    @Override
                    public void onError(Response<HttpModel<NewsTypeModel>> response) {
                        super.onError(response);
                        // Example: load more moves mPage from 0 to 1; if that request fails, mPage
                        // returns to 0, and the next load more asks for page 1 again. A failed
                        // first page leaves mPage at 0.
                        if (mPage > 0) {
                            mPage--;
                        }
                        // false marks a page load rather than a refresh.
                        mView.onError(false,response.body());
                    }

                    @Override
                    protected void onResponse(HttpModel<NewsTypeModel> response) {
                        List<NewsTypeBean> list = new ArrayList<>();
                        for (NewsTypeModel.ListModel mode : response.data.getList()
                        ) {
                            list.add(new NewsTypeBean(mode.getStyle(), mode.getId(), mode.getCovers(), mode.getTitle(), mode.getSubTitle()));
                        }
                        // mPage is read when the response arrives, not when the request was sent.
                        if (mPage == 0) {
                            mTime = response.data.getTime();
                            // An empty first page switches the view to its empty state, but
                            // showData still runs with the empty list and the tips.
                            if (list.size() > 0) {
                                mView.showContent();
                            } else {
                                mView.showEmpty();
                            }
                            mView.showData(list, response.data.getTips());
                        } else {
                            mView.addData(list);
                        }
                    }
                });

    }
}
