/*
 * Loads the current user's friend list page by page and hands it to the view. Refresh sets page
 * and time back to zero and load-more moves the page forward; both then go through getData to one
 * authorized JSON POST. The response handler turns each server item into a FriendsBean. On page 0
 * it replaces the list and picks the content or empty state, and on later pages it appends.
 */
package com.brarilor.ui.my.presenter;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.my.bean.FriendsBean;
import com.brarilor.ui.my.contract.FriendsContent;
import com.brarilor.ui.my.model.MyUserModel;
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
 * 我的--我的好友
 */

public class FriendsPresenter extends RxPresenter<FriendsContent.View> implements FriendsContent.Presenter {
    /**
     * Zero-based page counter, read and changed both by the load triggers and by the asynchronous
     * callbacks.
     */
    private int mPage = 0;
    private int mSize = 20;
    /**
     * Time value from the first page's response, sent back with later pages. For example, page 0
     * sends time 0 and stores the returned T, then pages 1 and 2 send T, until a refresh clears
     * it.
     */
    private long mTime;

    @Inject
    public FriendsPresenter(DataManager dataManager) {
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
        // Incremented before the request goes out; a failed request steps it back.
        mPage++;
        getData();
    }

    @Override
    public void getData() {
        getUserList();
    }


    /**
     * 好友列表
     */
    private void getUserList() {
        Map<String, Object> params = new ArrayMap<>();
        // Captures the page this request asks for, so the response can be checked against mPage
        // when it arrives.
        final int page = mPage;
        params.put("page", mPage);
        params.put("size", mSize);
        params.put("time", mTime);
        ((PostRequest) OkGo.<HttpModel<MyUserModel>>post(HttpUrl.getUserListMy())
                .upJson(new Gson().toJson(params))
                .headers("Authorization", "Bearer " + getUserInformation().getToken()))
                .execute(new HttpCallback<HttpModel<MyUserModel>>((mPage == 0 ? mView : null)) {

                    @Override
                    public void onError(Response<HttpModel<MyUserModel>> response) {
                        super.onError(response);
                        mView.onError();
                        // The guard keeps a failed first page from pushing the counter below zero.
                        if (mPage > 0) {
                            mPage--;
                        }
                    }

                    @Override
                    protected void onResponse(HttpModel<MyUserModel> model) {
                        // Drops a stale answer. For example, load-more sets page 1, then a refresh
                        // resets mPage to 0 before the reply, so page 1's items are not appended
                        // to the new list.
                        if (page != mPage) {
                            return;
                        }
                        List<FriendsBean> data = new ArrayList<>();
                        FriendsBean friendsBean;
                        for (MyUserModel.ListModel listModel : model.data.getList()) {
                            // Any vip value above zero becomes true.
                            friendsBean = new FriendsBean(listModel.getAvatar(), listModel.getName(), listModel.getVip() > 0, listModel.getPhone(), listModel.getParentName(), listModel.getRegistDate(), listModel.getProfileUrl());
                            data.add(friendsBean);
                        }
                        if (mPage == 0) {
                            mTime = model.data.getTime();
                            if (data.size() > 0) {
                                mView.showContent();
                            } else {
                                mView.showEmpty(R.string.not_friends);
                            }
                            mView.showData(data);
                        } else {
                            mView.addData(data);
                        }
                    }
                });
    }
}
