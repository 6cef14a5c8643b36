/*
 * Loads the user's article list page by page and deletes articles, reporting back to
 * ArticleContent.View. mPage, mTime and mTab are shared between requests: onRefresh resets the
 * page and time to 0, onLoadMoreRequested steps the page, and getData sends the current values.
 * The first page's reply stores the server time, which later pages send back along with their page
 * number. setTab must be called before the first load to choose the catalog.
 */
package com.brarilor.ui.article.presenter;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.article.contract.ArticleContent;
import com.brarilor.ui.home.bean.NewsTypeBean;
import com.brarilor.ui.home.model.NewsTypeModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 文章
 */

public class ArticlePresenter extends RxPresenter<ArticleContent.View> implements ArticleContent.Presenter {

    /**
     * Zero-based; 0 marks a fresh list, so replies for page 0 go to showData and replies for later
     * pages go to addData.
     */
    private int mPage = 0; // 页
    private int mSize = 20; // 每页数据量
    private long mTime = 0; // 时间戳(用于上下拉)
    /**
     * 101, 102 and 103 select the original, favourite and share catalogs; any other value sends no
     * catalog.
     */
    private int mTab = 0;

    @Inject
    public ArticlePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void setTab(int tab) {
        mTab = tab;
    }

    /**
     * 每页数据量
     */
    @Override
    public int getEachPageSize() {
        return mSize;
    }

    /**
     * 刷新 (首页)
     */
    @Override
    public void onRefresh() {
        mPage = 0;
        mTime = 0;
        getData();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        mPage++;
        getData();
    }

    /**
     * 获取数据
     */
    @Override
    public void getData() {
        Map<String, Object> params = new ArrayMap<>();
        // Snapshot of the page this request is for, compared with mPage when the reply arrives.
        final int page = mPage;
        params.put("page", mPage);

        switch (mTab){
            case 101: // 原创
                params.put("catalog", "original");
                break;
            case 102: // 收藏
                params.put("catalog", "favourite");
                break;
            case 103: // 分享
                params.put("catalog", "share");
                break;
        }

        params.put("size", mSize);
        params.put("time", mTime);

        OkGo.<HttpModel<NewsTypeModel>>post(HttpUrl.getArticleListMy())
                .upJson(new Gson().toJson(params))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<NewsTypeModel>>(mPage == 0 ? mView : null) {
                    @Override
                    public void onError(Response<HttpModel<NewsTypeModel>> response) {
                        super.onError(response);
                        if (mPage > 0) mPage--;
                        mView.onError();
                    }

                    @Override
                    protected void onResponse(HttpModel<NewsTypeModel> model) {
                        // Drops a stale reply: if a refresh reset mPage to 0 while page 2 was
                        // loading, the page-2 reply is compared against mPage 0 and ignored.
                        if (page != mPage) {
                            return;
                        }
                        List<NewsTypeBean> list = new ArrayList<>();

                        for (NewsTypeModel.ListModel item : model.data.getList()){
                            list.add(new NewsTypeBean(item.getStyle(), item.getId(), item.getCovers(), item.getTitle(), item.getSubTitle()));
                        }

                        // An empty first page shows the empty state, with a favourites-specific
                        // message for tab 102, but still calls showData so that the list is
                        // cleared and paging is set up.
                        if (mPage == 0){
                            mTime = model.data.getTime();

                            if (list.size() > 0){
                                mView.showContent();
                            } else {
                                if (mTab == 102){ // 文章收藏时
                                    mView.showEmpty(R.string.not_collection_article);
                                } else {
                                    mView.showEmpty();
                                }
                            }

                            mView.showData(list);
                        } else {
                            mView.addData(list);
                        }
                    }
                });
    }

    /**
     * 删除文章
     */
    @Override
    public void onDelete(final String articleId) {
        // The body is {"articleId": id}; on success the view removes the row with that id.
        Map<String, Object> params = new ArrayMap<>();
        params.put("articleId", articleId);

        OkGo.<HttpModel>post(HttpUrl.getArticleDelete())
                .upJson(new Gson().toJson(params))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel model) {
                        mView.onDeleteSuccessful(articleId);
                    }
                });

    }
}
