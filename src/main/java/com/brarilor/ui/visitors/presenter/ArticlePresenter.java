/*
 * Loads pages of visitors for one article and feeds them to the view. onRefresh resets paging and
 * onLoadMoreRequested advances it; both end in getData, which posts JSON with the article id and
 * paging fields. mPage and mTime are shared between request setup and the callback, which drops
 * stale replies and undoes a failed page step. setNewsTypeBean must run first, since getData reads
 * its id.
 */
package com.brarilor.ui.visitors.presenter;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.home.bean.NewsTypeBean;
import com.brarilor.ui.visitors.bean.ArticleBean;
import com.brarilor.ui.visitors.contract.ArticleContent;
import com.brarilor.ui.visitors.model.ArticleModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ArticlePresenter extends RxPresenter<ArticleContent.View> implements ArticleContent.Presenter {
    private int mPage = 0;
    private int mSize = 20;
    /**
     * Zero until the first page answers; after that, the server's time is sent with each later
     * page until a refresh.
     */
    private long mTime = 0;
    private NewsTypeBean mNewsTypeBean;

    public NewsTypeBean getNewsTypeBean() {
        return mNewsTypeBean;
    }

    @Override
    public void setNewsTypeBean(NewsTypeBean newsTypeBean) {
        mNewsTypeBean = newsTypeBean;
        // Needs an attached view, because it calls the view at once.
        mView.showNews(mNewsTypeBean);
    }

    @Inject
    public ArticlePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public int getEachPageSize() {
        return mSize;
    }

    @Override
    public void onRefresh() {
        mPage = 0;
        mTime = 0;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;
        getData();
    }

    @Override
    public void getData() {
        Map<String, Object> param = new ArrayMap<>();
        param.put("articleId", mNewsTypeBean.getId());
        // Snapshot of the page this request is for, compared in onResponse.
        final int page = mPage;
        param.put("page", mPage);
        param.put("size", mSize);
        param.put("time", mTime);
        PostRequest<HttpModel<ArticleModel>> postRequest = OkGo.<HttpModel<ArticleModel>>post(HttpUrl.getFeedListArticle()).upJson(new Gson().toJson(param));
        // The view is handed to the callback only for the first page.
        postRequest.headers("Authorization", "Bearer " + getUserInformation().getToken()).execute(new HttpCallback<HttpModel<ArticleModel>>(mPage == 0 ? mView : null) {
            @Override
            public void onError(Response<HttpModel<ArticleModel>> response) {
                super.onError(response);
                // Undoes the step made by onLoadMoreRequested so the next load asks for the same
                // page again: a failed page 3 returns mPage to 2.
                if (mPage > 0) {
                    mPage--;
                }
                mView.onError();
            }

            @Override
            protected void onResponse(HttpModel<ArticleModel> model) {
                // Drops replies that a refresh or a later load has overtaken. For example, page 2
                // is sent, a refresh sets mPage to 0, and the page-2 reply is then ignored.
                if (page != mPage) {
                    return;
                }
                List<ArticleBean> articleBeans = new ArrayList<>();
                for (ArticleModel.ListModel listModel : model.data.getList()) {
                    articleBeans.add(new ArticleBean(null,
                            listModel.getVisitorId(),
                            listModel.getVisitorData().getAvatar(),
                            listModel.getVisitorData().getName(),
                            listModel.getVisitorData().getSubTitle(),
                            listModel.getVisitorData().getWechatName(),
                            false
                    ));
                }
                // The first page replaces the list, records the server time and picks the content
                // or empty state; later pages append.
                if (mPage == 0) {
                    mTime = model.data.getTime();
                    mView.showNews(mNewsTypeBean);
                    if (articleBeans.size() > 0) {
                        mView.showContent();
                    } else {
                        mView.showEmpty();
                    }
                    mView.showData(articleBeans);
                } else {
                    mView.addData(articleBeans);
                }
            }
        });
    }
}
