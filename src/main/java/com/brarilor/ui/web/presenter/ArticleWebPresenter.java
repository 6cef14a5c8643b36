/*
 * Drives an article web screen: it holds the current article id and share data, loads the
 * article's HTML and collect status from the server, and posts collect, delete and share-log
 * requests. setArticleId has to run before getData, onCollect, onDelete or onShare, because each
 * one sends mArticleId as the "articleId" JSON field. mShareDataBean is filled either from a JSON
 * string through setShareDataBean or from the article detail response, and onShare reads it once
 * the share-log call succeeds. The two upload callbacks are only stored and handed back, and this
 * class never calls them.
 */
package com.brarilor.ui.web.presenter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.web.bean.ShareDataBean;
import com.brarilor.ui.web.contract.ArticleWebContent;
import com.brarilor.ui.web.model.ArticleDetailModel;
import com.brarilor.util.OnWeChatShare;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.Map;

import javax.inject.Inject;

public class ArticleWebPresenter extends RxPresenter<ArticleWebContent.View> implements ArticleWebContent.Presenter {

    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    private String mArticleId;
    private ShareDataBean mShareDataBean;

    @Inject
    public ArticleWebPresenter(DataManager mDataManager) {
        super(mDataManager);
    }

    @Override
    public ValueCallback<Uri> getUploadFile() {
        return uploadFile;
    }

    @Override
    public void setUploadFile(ValueCallback<Uri> uploadFile) {
        this.uploadFile = uploadFile;
    }

    @Override
    public ValueCallback<Uri[]> getUploadFiles() {
        return uploadFiles;
    }

    @Override
    public void setUploadFiles(ValueCallback<Uri[]> uploadFiles) {
        this.uploadFiles = uploadFiles;
    }

    /**
     * Store the id here before any request method runs, because each request reads this field when
     * it builds its body.
     */
    public void setArticleId(String articleId) {
        mArticleId = articleId;
    }

    public String getArticleId() {
        return mArticleId;
    }

    public ShareDataBean getShareDataBean() {
        return mShareDataBean;
    }

    /**
     * This replaces any share data that getData loaded earlier, and the parsed bean always ends up
     * with copy set to false.
     */
    public void setShareDataBean(String shareDataBean) {
        mShareDataBean = new Gson().fromJson(shareDataBean, ShareDataBean.class);
        mShareDataBean.setCopy(false);
    }

    @Override
    public void getData() {
        // The single entry is serialized by Gson as the whole request body, for example
        // {"articleId":"42"} when the id is "42".
        Map<String, String> params = new ArrayMap<>();
        params.put("articleId", mArticleId);
        HttpHeaders headers = new HttpHeaders();
        // The Authorization header is added only when a token exists, so a user who is not signed
        // in still gets the article; the other requests in this class send the header even when
        // the token is empty.
        if (!TextUtils.isEmpty(getUserInformation().getToken()))
            headers.put("Authorization", "Bearer " + getUserInformation().getToken());
        OkGo.<HttpModel<ArticleDetailModel>>post(HttpUrl.getArticleDetail())
                .upJson(new Gson().toJson(params))
                .headers(headers)
                .execute(new HttpCallback<HttpModel<ArticleDetailModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<ArticleDetailModel> response) {
                        // This overwrites whatever setShareDataBean stored, so the next onShare
                        // uses the share data from the latest detail load.
                        mShareDataBean = response.data.getShareData();
                        mView.showWeb(null, response.data.getArticleData().getHtml());
                        // The collect button state comes from the status field of the article
                        // data.
                        mView.showCollect(response.data.getArticleData().getStatus());
                    }
                });
    }

    @Override
    public void onCollect(String status) {
        Map<String, String> params = new ArrayMap<>();
        params.put("articleId", mArticleId);
        params.put("status", status);
        // The status string is sent as given, and the view changes only after the server accepts
        // it.
        OkGo.<HttpModel>post(HttpUrl.getArticleFavourite())
                .upJson(new Gson().toJson(params))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel response) {
                        // The view is shown the status that was requested, not a value read from
                        // the response.
                        mView.showCollect(status);
                    }
                });
    }

    @Override
    public boolean isWhetherLogin() {
        // Here login is true when the token is empty, meaning no user is signed in; in that case
        // the login screen is started and the method returns false.
        boolean login = TextUtils.isEmpty(getUserInformation().getToken());
        if (login) {
            mView.startLogin();
        }
        return !login;
    }

    @Override
    public void onDelete() {
        Map<String, String> params = new ArrayMap<>();
        params.put("articleId", mArticleId);
        // The article id is sent here and read again when the response arrives, so a setArticleId
        // call in between changes which id the view is told was deleted.
        OkGo.<HttpModel>post(HttpUrl.getArticleDelete())
                .upJson(new Gson().toJson(params))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel response) {
                        // This reports mArticleId as it stands when the response arrives.
                        mView.onDeleteSuccessful(mArticleId);
                    }
                });
    }

    @Override
    public void onShare(int id) {
        Map<String, String> params = new ArrayMap<>();
        params.put("articleId", mArticleId);
        // The share log is posted first, and the WeChat share starts only if that request
        // succeeds.
        OkGo.<HttpModel>post(HttpUrl.getArticleSharelog())
                .upJson(new Gson().toJson(params))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel response) {
                        // id is the view id that was clicked: weChat_bt passes 0 as the last
                        // OnWeChatShare argument and weChat_circle_bt passes 1. Any other id only
                        // logs the share, and a null mShareDataBean is not checked here.
                        switch (id) {
                            case R.id.weChat_bt:
                                new OnWeChatShare(getContext(), mShareDataBean.getCover(), mShareDataBean.getTitle(), mShareDataBean.getSubTitle(), mShareDataBean.getShareUrl(), 0);
                                break;
                            case R.id.weChat_circle_bt:
                                new OnWeChatShare(getContext(), mShareDataBean.getCover(), mShareDataBean.getTitle(), mShareDataBean.getSubTitle(), mShareDataBean.getShareUrl(), 1);
                                break;
                        }
                    }
                });
    }
}
