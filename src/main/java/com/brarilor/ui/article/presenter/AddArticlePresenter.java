/*
 * Imports an article from a link. The URL is checked, then sent as JSON with the user's bearer
 * token to the article import endpoint. The article id in the reply is handed to the view, which
 * opens the editor for it.
 */
package com.brarilor.ui.article.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.article.contract.AddArticleContent;
import com.brarilor.ui.article.model.ArticleImportModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.library.util.IUtil;
import com.lzy.okgo.OkGo;

import java.util.Map;

import javax.inject.Inject;

public class AddArticlePresenter extends RxPresenter<AddArticleContent.View> implements AddArticleContent.Presenter {

    @Inject
    public AddArticlePresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * 上传url
     * @param url url
     */
    @Override
    public void upUrl(String url) {
        // Empty or non-http input stops here with a toast, so no request is made.
        if (TextUtils.isEmpty(url) || !IUtil.isHttpUrl(url)) {mView.showToastMsg(R.string.input_http_url);return;}

        Map<String, Object> params = new ArrayMap<>();
        params.put("url", url);

        // The body is {"url": url}; only a successful reply reaches onResponse, and the view then
        // receives the article id from model.data.
        OkGo.<HttpModel<ArticleImportModel>>post(HttpUrl.getArticleImport())
                .upJson(new Gson().toJson(params))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<ArticleImportModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<ArticleImportModel> model) {
                        mView.showArticleEditor(model.data.getArticleId());
                    }
                });
    }
}
