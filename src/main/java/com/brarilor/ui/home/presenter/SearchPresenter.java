/*
 * Runs a paged keyword search and delivers the results to a search view. onSearch stores the
 * keyword and restarts at page 0 through onRefresh. onLoadMoreRequested advances the page, and
 * getData posts the request and captures the page number it asked for. A response whose captured
 * page no longer equals mPage is dropped, and an error for such a page does not step mPage back.
 */
package com.brarilor.ui.home.presenter;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.home.bean.NewsTypeBean;
import com.brarilor.ui.home.contract.SearchContent;
import com.brarilor.ui.home.model.NewsTypeModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchPresenter extends RxPresenter<SearchContent.View> implements SearchContent.Presenter {
    private int mPage = 0;
    private int mSize = 20;
    /**
     * Time value from the last first-page response. Each refresh clears it to 0, and it is sent
     * with the following page requests.
     */
    private long mTime = 0;

    private String content;

    @Inject
    public SearchPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void onSearch(String content) {
        this.content = content;
        onRefresh();
    }

    @Override
    public int getEachPageSize() {
        return mSize;
    }

    @Override
    public void onRefresh() {
        // Both counters are cleared so a new keyword or a refresh starts from the first page with
        // no earlier time value.
        mPage = 0;
        mTime = 0;

        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;

        getData();
    }

    public void getData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("keyword", content);
        map.put("page", mPage);
        map.put("size", mSize);
        map.put("time", mTime);
        // Snapshot of the page this request asks for. The callbacks compare it with mPage to tell
        // whether a newer request has moved the page since.
        final int page = mPage;

        OkGo.<HttpModel<NewsTypeModel>>post(HttpUrl.getArticleSearch())
                .upJson(new Gson().toJson(map))
                .execute(new HttpCallback<HttpModel<NewsTypeModel>>(mPage == 0 ? mView : null) {
                    @Override
                    public void onError(Response<HttpModel<NewsTypeModel>> response) {
                        super.onError(response);
                        // Example: while page 2 is loading, the user searches again and mPage
                        // becomes 0; the old page-2 error then leaves mPage alone because 2 != 0.
                        // Only a current page above 0 is stepped back.
                        if (page > 0 && page == mPage) {
                            mPage--;
                        }
                        mView.onError();
                    }

                    @Override
                    protected void onResponse(HttpModel<NewsTypeModel> response) {
                        // Drops a stale response, for example page 1 arriving after a refresh has
                        // reset mPage to 0.
                        if (page != mPage) {
                            return;
                        }
                        List<NewsTypeBean> list = new ArrayList<>();
                        for (NewsTypeModel.ListModel mode : response.data.getList()
                        ) {
                            // A search row uses catalog as its label, while news lists use
                            // subTitle.
                            list.add(new NewsTypeBean(mode.getStyle(), mode.getId(), mode.getCovers(), mode.getTitle(), mode.getCatalog()));
                        }
                        if (mPage == 0) {
                            mTime = response.data.getTime();
                            if (list.size() > 0) {
                                mView.showContent();
                            } else {
                                // An empty first page shows a search-specific empty message before
                                // showData runs with the empty list.
                                mView.showEmpty(R.string.search_not_content);
                            }
                            mView.showData(list);
                        } else {
                            mView.addData(list);
                        }
                    }
                });

    }
}
