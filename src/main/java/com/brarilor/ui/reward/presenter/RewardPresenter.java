/*
 * Loads the paged reward and withdrawal records for the reward list screen and hands them to its
 * view. setTab picks which list getData requests, while onRefresh restarts at page 0 and
 * onLoadMoreRequested moves to the next page, both then calling getData. Each request posts page,
 * size and time as JSON with the user's bearer token. The reply becomes RewardAdapterBean rows
 * that replace the list on page 0 or are appended on later pages. The shared fields mPage, mTab
 * and mTime let late replies be recognized and dropped.
 */
package com.brarilor.ui.reward.presenter;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.reward.bean.RewardAdapterBean;
import com.brarilor.ui.reward.bean.RewardsRecordBean;
import com.brarilor.ui.reward.bean.WithdrawalRecordBean;
import com.brarilor.ui.reward.contract.RewardContent;
import com.brarilor.ui.reward.model.CashoutModel;
import com.brarilor.ui.reward.model.EarningModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RewardPresenter extends RxPresenter<RewardContent.View>
        implements RewardContent.Presenter {

    private int mPage = 0;
    private int mSize = 20;
    /**
     * Stays 0 until a first page's reply sets it; later pages send that value back, and onRefresh
     * resets it to 0.
     */
    private long mTime = 0;
    // 是获取哪项页面数据
    private int mTab = 0;

    @Inject
    public RewardPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void setTab(int type) {
        // Only stores the tab; no request is sent, and mPage and mTime are left as they are.
        mTab = type;
    }

    @Override
    public int getEachPageSize() {
        return mSize;
    }

    @Override
    public void onRefresh() {
        // Both are reset before getData, so the request is for page 0 with time 0, and its reply
        // replaces the list instead of appending to it.
        mTime = 0;
        mPage = 0;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; if that request fails, onError steps it back, e.g. from
        // 2 to 1, so the next load-more asks for page 2 again.
        mPage++;
        getData();
    }

    @Override
    public void getData() {
        switch (mTab) {
            // 0 打赏记录 1 提现记录
            case 0:
                getEarningList();
                break;
            case 1:
                getCashoutList();
                break;
            default:
        }
    }

    /**
     * 打赏列表
     */
    private void getEarningList() {
        // The page is captured so the callbacks can tell whether mPage has moved on since this
        // request was sent.
        final int page = mPage;
        Map<String, Object> params = new ArrayMap<>();
        params.put("page", mPage);
        params.put("size", mSize);
        params.put("time", mTime);
        String json = new Gson().toJson(params);
        OkGo.<HttpModel<EarningModel>>post(HttpUrl.getEarningList())
                .upJson(json)
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<EarningModel>>((mPage == 0
                        ? mView : null)) {
                    @Override
                    public void onError(Response<HttpModel<EarningModel>> response) {
                        super.onError(response);
                        mView.onError();
                        // Roll back only a failed load-more that is still the latest page; page 0
                        // is never decremented, and a refresh or a newer page sent since then is
                        // left alone.
                        if (page > 0 && mPage == page) {
                            mPage--;
                        }
                    }

                    @Override
                    protected void onResponse(HttpModel<EarningModel> response) {
                        // A reply to a request sent before a refresh or a switch of tab is dropped.
                        if (page != mPage || mTab != 0) {
                            return;
                        }
                        List<RewardAdapterBean> data = new ArrayList<>();
                        for (EarningModel.ListModel model : response.data.getList()) {
                            // mTab is 0 here, so every row gets item type 0, the reward layout in
                            // RewardAdapter.
                            data.add(new RewardAdapterBean(mTab, new RewardsRecordBean(
                                    model.getAvatar(), model.getUpdated(), model.getSummary(),
                                    model.getMoney())));
                        }
                        // A first page sets mTime and chooses the content or empty state before
                        // replacing the list; an empty later page still goes through addData.
                        if (page == 0) {
                            mTime = response.data.getTime();
                            if (data.size() > 0) {
                                mView.showContent();
                            } else {
                                mView.showEmpty(R.string.not_rewards_record);
                            }
                            mView.showData(data);
                        } else {
                            mView.addData(data);
                        }
                    }
                });
    }

    /**
     * 提现列表
     */
    private void getCashoutList() {
        final int page = mPage;
        Map<String, Object> params = new ArrayMap<>();
        params.put("page", mPage);
        params.put("size", mSize);
        params.put("time", mTime);
        String json = new Gson().toJson(params);
        OkGo.<HttpModel<CashoutModel>>post(HttpUrl.getCashoutList())
                .upJson(json)
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<CashoutModel>>((mPage == 0
                        ? mView : null)) {
                    @Override
                    public void onError(Response<HttpModel<CashoutModel>> response) {
                        super.onError(response);
                        mView.onError();
                        if (page > 0 && mPage == page) {
                            mPage--;
                        }
                    }

                    @Override
                    protected void onResponse(HttpModel<CashoutModel> response) {
                        // Same check as the reward list, but against tab 1.
                        if (page != mPage || mTab != 1) {
                            return;
                        }
                        List<RewardAdapterBean> data = new ArrayList<>();
                        for (CashoutModel.ListModel model : response.data.getList()) {
                            data.add(new RewardAdapterBean(mTab, new WithdrawalRecordBean(
                                    model.getUpdated(), model.getSummary(), model.getStatus())));
                        }
                        if (mPage == 0) {
                            mTime = response.data.getTime();
                            if (data.size() > 0) {
                                mView.showContent();
                            } else {
                                mView.showEmpty(R.string.not_withdrawal_record);
                            }
                            mView.showData(data);
                        } else {
                            mView.addData(data);
                        }
                    }
                });
    }
}
