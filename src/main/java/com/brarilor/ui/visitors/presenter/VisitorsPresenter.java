/*
 * Drives the visitor statistics screen in one of three modes chosen by setType: by article, by
 * visitor or by day. onRefresh resets paging and onLoadMoreRequested advances it, and both
 * dispatch on the mode to one of three loaders. Each loader posts JSON paging fields, attaches a
 * bearer token when one is stored, and maps the reply into VisitorsBean rows. The loaders share
 * mPage and mTime with their callbacks, which ignore stale replies, roll back a failed page step
 * and report the browse totals on every reply. First pages are cached for use when the request
 * fails.
 */
package com.brarilor.ui.visitors.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.home.bean.NewsTypeBean;
import com.brarilor.ui.visitors.bean.VisitorsBean;
import com.brarilor.ui.visitors.contract.VisitorsContent;
import com.brarilor.ui.visitors.model.ArticleVisitorModel;
import com.brarilor.ui.visitors.model.FeedListGroupbyDailyModel;
import com.brarilor.ui.visitors.model.ReportModel;
import com.brarilor.ui.visitors.model.UserVisitorModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.library.util.IUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VisitorsPresenter extends RxPresenter<VisitorsContent.View> implements VisitorsContent.Presenter {
    /**
     * Any value other than 0, 1 or 2 makes onRefresh and onLoadMoreRequested load nothing,
     * although onLoadMoreRequested still advances mPage.
     */
    private int mType = 0;//0-全部文章 1-全部用户 2-按天
    private int mPage = 0;
    private int mSize = 20;
    /**
     * Zero until a first page answers; after that, the reply's time is sent with every later page
     * until a refresh.
     */
    private long mTime = 0;

    @Inject
    public VisitorsPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Does not reload; the new mode applies from the next refresh or load-more, and the paging
     * position is kept.
     */
    public void setType(int type) {
        mType = type;
    }

    public int getSize() {
        return mSize;
    }

    /**
     * Changes the page size sent with the next request; getEachPageSize returns the same value.
     */
    public void setSize(int size) {
        mSize = size;
    }

    @Override
    public int getEachPageSize() {
        return mSize;
    }

    @Override
    public void onRefresh() {
        mTime = 0;
        mPage = 0;
        // Because the reset happens before the dispatch, the first page is requested with time 0
        // and takes the cached path in the loader.
        switch (mType) {
            case 0:
                getArticleData();
                break;
            case 1:
                getUserData();
                break;
            case 2:
                getTimeData();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; the loader's error callback steps it back if the page
        // fails.
        mPage++;
        switch (mType) {
            case 0:
                getArticleData();
                break;
            case 1:
                getUserData();
                break;
            case 2:
                getTimeData();
                break;
        }
    }

    private void getTimeData() {
        Map<String, Object> param = new ArrayMap<>();
        // Snapshot of the requested page, checked against mPage when the reply arrives.
        final int page = mPage;
        param.put("page", mPage);
        param.put("size", mSize);
        param.put("time", mTime);
        HttpHeaders headers = new HttpHeaders();
        // Without a stored token, the request goes out with no Authorization header.
        if (!TextUtils.isEmpty(getUserInformation().getToken())) {
            headers.put("Authorization", "Bearer " + getUserInformation().getToken());
        }
        // Only the first page uses a cache, keyed by the URL and read when the network request
        // fails; later pages never cache.
        PostRequest<HttpModel<FeedListGroupbyDailyModel>> postRequest = OkGo.<HttpModel<FeedListGroupbyDailyModel>>post(HttpUrl.getFeedListGroupbyDaily()).upJson(new Gson().toJson(param)).headers(headers).cacheKey(mPage == 0 ? HttpUrl.getFeedListGroupbyDaily() : "").cacheMode(mPage == 0 ? CacheMode.REQUEST_FAILED_READ_CACHE : CacheMode.NO_CACHE);
        // The view is given to the callback only for the first page.
        postRequest.execute(new HttpCallback<HttpModel<FeedListGroupbyDailyModel>>(mPage == 0 ? mView : null) {
            @Override
            public void onError(Response<HttpModel<FeedListGroupbyDailyModel>> response) {
                super.onError(response);
                // Returns a failed load-more to the previous page so it can be retried; for
                // example, a failed page 2 sets mPage to 1. A failed first page stays at 0.
                if (mPage > 0) mPage--;
                mView.onError();
            }

            @Override
            protected void onResponse(HttpModel<FeedListGroupbyDailyModel> model) {
                // Ignores a reply whose page no longer matches, such as an old load-more reply
                // that arrives after a refresh has reset mPage to 0.
                if (page != mPage) {
                    return;
                }
                List<VisitorsBean> data = new ArrayList<>();
                for (FeedListGroupbyDailyModel.ListModel listModel : model.data.getList()) {
                    String reportDate = listModel.getFlag();
                    String browsePeopleCount = listModel.getVisitorTotal();
                    String browseArticle = listModel.getArticleViewTotal();
                    String articleCount = listModel.getArticleTotal();
                    // seconds to minutes; non-positive totals show as zero
                    double time1 = 0;
                    // For example, a total of 150 gives 2.5 and shows as 2.5; a total of 0 or -30
                    // keeps 0 and shows as 0.0.
                    if (listModel.getTimeTotal() > 0) {
                        time1 = listModel.getTimeTotal() / 60;
                    }
                    String time = IUtil.decimalFormat("###0.0", time1);
                    VisitorsBean.TimeBean report = new VisitorsBean.TimeBean(reportDate, browsePeopleCount,
                            browseArticle,
                            articleCount,
                            time
                    );
                    data.add(new VisitorsBean(report));
                }

                // Totals are pushed on every successful page, not only the first.
                ReportModel listModel = model.data.getReport();
                mView.showBrowse(listModel.getViewTotalYesterday(),
                        listModel.getViewTotalToday(),
                        listModel.getViewTotalAll());
                // The first page sets the time for later pages, switches between the content and
                // empty state by row count, and replaces the list. Later pages append, even when
                // they are empty.
                if (mPage == 0) {
                    mTime = model.data.getTime();
                    if (data.size() > 0) {
                        mView.showContent();
                    } else {
                        mView.showEmpty();
                    }
                    mView.showData(data);
                } else {
                    mView.addData(data);
                }
            }
        });
    }

    private void getArticleData() {
        Map<String, Object> param = new ArrayMap<>();
        final int page = mPage;
        param.put("page", mPage);
        param.put("size", mSize);
        param.put("time", mTime);
        HttpHeaders headers = new HttpHeaders();
        if (!TextUtils.isEmpty(getUserInformation().getToken())) {
            headers.put("Authorization", "Bearer " + getUserInformation().getToken());
        }
        // Same cache rule as the daily loader, with this endpoint's URL as the key.
        PostRequest<HttpModel<ArticleVisitorModel>> postRequest = OkGo.<HttpModel<ArticleVisitorModel>>post(HttpUrl.getFeedListGroupbyArticle()).upJson(new Gson().toJson(param)).headers(headers).cacheKey(mPage == 0 ? HttpUrl.getFeedListGroupbyArticle() : "").cacheMode(mPage == 0 ? CacheMode.REQUEST_FAILED_READ_CACHE : CacheMode.NO_CACHE);
        postRequest.execute(new HttpCallback<HttpModel<ArticleVisitorModel>>(mPage == 0 ? mView : null) {
            @Override
            public void onError(Response<HttpModel<ArticleVisitorModel>> response) {
                super.onError(response);
                if (mPage > 0) mPage--;
                mView.onError();
            }

            @Override
            protected void onResponse(HttpModel<ArticleVisitorModel> model) {
                if (page != mPage) {
                    return;
                }
                List<VisitorsBean> data = new ArrayList<>();
                // Each row takes its style twice, once for the row itself and once inside the
                // NewsTypeBean, which also gets the id, covers, title and the entry's subtitle.
                for (ArticleVisitorModel.ListModel listModel : model.data.getList()) {
                    data.add(new VisitorsBean(listModel.getArticleData().getStyle(),
                            new NewsTypeBean(listModel.getArticleData().getStyle(),
                                    listModel.getArticleData().getId(),
                                    listModel.getArticleData().getCovers(),
                                    listModel.getArticleData().getTitle(),
                                    listModel.getSubTitle()
                            )
                    ));
                }

                ReportModel listModel = model.data.getReport();
                mView.showBrowse(listModel.getViewTotalYesterday(),
                        listModel.getViewTotalToday(),
                        listModel.getViewTotalAll());
                // mTime is taken only from page 0; a later page reply never changes it.
                if (mPage == 0) {
                    mTime = model.data.getTime();
                    if (data.size() > 0) {
                        mView.showContent();
                    } else {
                        mView.showEmpty();
                    }
                    mView.showData(data);
                } else {
                    mView.addData(data);
                }
            }
        });
    }

    private void getUserData() {
        Map<String, Object> param = new ArrayMap<>();
        final int page = mPage;
        param.put("page", mPage);
        param.put("size", mSize);
        param.put("time", mTime);
        HttpHeaders headers = new HttpHeaders();
        if (!TextUtils.isEmpty(getUserInformation().getToken())) {
            headers.put("Authorization", "Bearer " + getUserInformation().getToken());
        }
        // The cache is keyed by the visitor endpoint URL and used for the first page only.
        PostRequest<HttpModel<UserVisitorModel>> postRequest = OkGo.<HttpModel<UserVisitorModel>>post(HttpUrl.getFeedListGroupbyVisitor()).upJson(new Gson().toJson(param)).headers(headers).cacheKey(mPage == 0 ? HttpUrl.getFeedListGroupbyVisitor() : "").cacheMode(mPage == 0 ? CacheMode.REQUEST_FAILED_READ_CACHE : CacheMode.NO_CACHE);

        postRequest.execute(new HttpCallback<HttpModel<UserVisitorModel>>(mPage == 0 ? mView : null) {
            @Override
            public void onError(Response<HttpModel<UserVisitorModel>> response) {
                super.onError(response);
                if (mPage > 0) mPage--;
                mView.onError();
            }

            @Override
            protected void onResponse(HttpModel<UserVisitorModel> model) {
                // A reply for page 3 that arrives after another load-more has moved mPage to 4 is
                // discarded.
                if (page != mPage) {
                    return;
                }
                List<VisitorsBean> data = new ArrayList<>();
                for (UserVisitorModel.ListModel listModel : model.data.getList()) {
                    List<String> images = listModel.getArticleData().getCovers();
                    String newsTitle = listModel.getArticleData().getTitle();
                    // The row time is the visit record's updated value.
                    String createTime = listModel.getUpdated();
                    String browseId = listModel.getVisitorId();
                    // The row id is the profile's customerId, while browseId keeps the visit
                    // record's visitorId.
                    String id = listModel.getVisitorData().getCustomerId();
                    String avatar = listModel.getVisitorData().getAvatar();
                    String name = listModel.getVisitorData().getName();
                    String wechat = listModel.getVisitorData().getWechatName();
                    // Formats the browse_ resource with the article total first and the view total
                    // second.
                    String browseCount = getContext().getString(R.string.browse_, listModel.getArticleTotal(), listModel.getArticleViewTotal());
                    // Inverts isNew: an entry marked new passes false.
                    boolean isEmpty = !listModel.isNew();
                    VisitorsBean.UserBean user = new VisitorsBean.UserBean(browseId,
                            id,
                            avatar,
                            name,
                            wechat,
                            browseCount,
                            isEmpty);
                    data.add(new VisitorsBean(images, newsTitle, createTime, user));
                }

                // Totals are shown from every reply of this mode as well.
                ReportModel listModel = model.data.getReport();
                mView.showBrowse(listModel.getViewTotalYesterday(),
                        listModel.getViewTotalToday(),
                        listModel.getViewTotalAll());
                if (mPage == 0) {
                    mTime = model.data.getTime();
                    if (data.size() > 0) {
                        mView.showContent();
                    } else {
                        mView.showEmpty();
                    }
                    mView.showData(data);
                } else {
                    mView.addData(data);
                }
            }
        });

    }

    @Override
    public void isWhetherLogin() {

    }
}
