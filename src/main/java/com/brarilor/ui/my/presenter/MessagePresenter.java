/*
 * Shows the user's message list in pages and can clear all messages. onRefresh and
 * onLoadMoreRequested set the page and time state, then call getData. getData posts page, size and
 * time with the bearer token and maps each reply item to a MessageBean. Page 0 replaces the list
 * and picks the content or empty state, while later pages are appended. onEmpty asks the server to
 * clean up and then shows the empty state.
 */
package com.brarilor.ui.my.presenter;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.my.bean.MessageBean;
import com.brarilor.ui.my.contract.MessageContent;
import com.brarilor.ui.my.model.MessageListModel;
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
 * 我的--消息
 */

public class MessagePresenter extends RxPresenter<MessageContent.View> implements MessageContent.Presenter {
    /**
     * Zero-based page cursor, advanced by load-more, reset by refresh and stepped back by a failed
     * request.
     */
    private int mPage = 0;
    private int mSize = 20;
    /**
     * Holds the time returned with page 0, sent with every later page and cleared by refresh.
     */
    private long mTime;

    @Inject
    public MessagePresenter(DataManager dataManager) {
        super(dataManager);
        mTime = 0;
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
        // Incremented before the request; a failed request steps it back.
        mPage++;
        getData();
    }

    @Override
    public void getData() {
        Map<String, Object> params = new ArrayMap<>();
        // Page number fixed at request time, so a reply can be matched to the page it was for.
        final int page = mPage;
        params.put("page", mPage);
        params.put("size", mSize);
        params.put("time", mTime);
        ((PostRequest) OkGo.<HttpModel<MessageListModel>>post(HttpUrl.getMessageList())
                .upJson(new Gson().toJson(params))
                .headers("Authorization", "Bearer " + getUserInformation().getToken()))
                .execute(new HttpCallback<HttpModel<MessageListModel>>((mPage == 0 ? mView : null)) {
                    @Override
                    public void onError(Response<HttpModel<MessageListModel>> response) {
                        super.onError(response);
                        mView.onError();
                        // Only pages above 0 are stepped back, so the cursor never goes negative.
                        if (mPage > 0) {
                            mPage--;
                        }
                    }

                    @Override
                    protected void onResponse(HttpModel<MessageListModel> model) {
                        // A refresh while a later page is loading changes mPage, so that later
                        // reply is dropped instead of appended.
                        if (page != mPage) {
                            return;
                        }
                        List<MessageBean> data = new ArrayList<>();
                        for (MessageListModel.ListModel listModel : model.data.getList()) {
                            // Each row keeps avatar, content, update time and url, in the order
                            // the MessageBean constructor takes them.
                            MessageBean messageBean = new MessageBean(listModel.getAvatar(), listModel.getContent(), listModel.getUpdated(), listModel.getUrl());
                            data.add(messageBean);
                        }

                        // Page 0 records the time and chooses between content and the message_not
                        // empty state before replacing the list.
                        if (mPage == 0) {
                            mTime = model.data.getTime();
                            if (data.size() > 0) {
                                mView.showContent();
                            } else {
                                mView.showEmpty(R.string.message_not);
                            }
                            mView.showData(data);
                        } else {
                            mView.addData(data);
                        }
                    }
                });
    }

    /**
     * Posts the cleanup request with only the auth header. The view switches to the empty message
     * state only in onResponse, so the list stays as it is until the server answers.
     */
    @Override
    public void onEmpty() {
        ((PostRequest) OkGo.<HttpModel>post(HttpUrl.getMessageCleanup())
                .headers("Authorization", "Bearer " + getUserInformation().getToken()))
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel model) {
                        mView.showEmpty(R.string.message_not);
                    }
                });
    }
}
