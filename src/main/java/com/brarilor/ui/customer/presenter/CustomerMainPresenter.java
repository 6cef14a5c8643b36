/*
 * Presenter for the paged customer list. It posts filter, sort and paging values as JSON, then
 * shows the first page or appends later ones. A refresh resets page and time and bumps a
 * generation counter, so replies to earlier requests are dropped. The time from the first page's
 * reply goes out with every later page. Requests carry a bearer token when one exists, and a
 * missing token marks the list to reload on the next resume.
 */
package com.brarilor.ui.customer.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.customer.bean.CustomerMainBean;
import com.brarilor.ui.customer.contract.CustomerMainContent;
import com.brarilor.ui.customer.model.CustomerDataModel;
import com.brarilor.ui.customer.model.CustomerListModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CustomerMainPresenter extends RxPresenter<CustomerMainContent.View> implements CustomerMainContent.Presenter {

    /**
     * True before any request and after a request sent without a token. onResumeHttpData reloads
     * while it is true.
     */
    private boolean upData = true;

    /**
     * The sort strings match ScreeningDialog's choices: new, old or star.
     */
    private String mSorting = "new";
    private int mStar = 0;
    private String mGender = "all";
    private String mLabel = "";

    private int mPage = 0;
    private int mSize = 20;
    /**
     * Stays 0 until a first-page reply supplies a value, then stays fixed while more pages load.
     */
    private long mTime = 0;
    /**
     * Bumped on every refresh so responses to requests made before it are ignored.
     */
    private int mGeneration = 0;

    @Inject
    public CustomerMainPresenter(DataManager manager) {
        super(manager);
    }

    public String getSorting() {
        return mSorting;
    }

    public int getStar() {
        return mStar;
    }

    public String getGender() {
        return mGender;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setSorting(String sorting) {
        mSorting = sorting;
    }

    public void setStar(int star) {
        mStar = star;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    @Override
    public void onResumeHttpData() {

        // Reloads while logged out or after a load made without a token, so the list refreshes
        // once a token appears.
        if (upData || TextUtils.isEmpty(getUserInformation().getToken())) {
            onRefresh();
        }
    }

    @Override
    public int getEachPageSize() {
        return mSize;
    }

    @Override
    public void onRefresh() {
        mGeneration++;
        mTime = 0;
        mPage = 0;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is bumped before the request, and onError steps it back so a retry asks for the
        // same page.
        mPage = mPage + 1;
        getData();
    }

    @Override
    public void getData() {

        Map<String, Object> map = new ArrayMap<>();
        map.put("orderBy", mSorting);
        map.put("gender", mGender);
        map.put("star", mStar);
        map.put("tag", mLabel);
        map.put("page", mPage);
        map.put("size", mSize);
        map.put("time", mTime);

        HttpHeaders headers = new HttpHeaders();
        if (!TextUtils.isEmpty(getUserInformation().getToken())) {

            upData = false;
            headers.put("Authorization", "Bearer " + getUserInformation().getToken());

        } else {

            upData = true;
        }

        // Snapshots the page and generation, because the fields may change before the reply
        // arrives.
        final int page = mPage;
        final int generation = mGeneration;

        OkGo.<HttpModel<CustomerListModel>>post(HttpUrl.getCustomerList())
                .upJson(new Gson().toJson(map))
                .tag("customer")
                .headers(headers)
                .execute(new HttpCallback<HttpModel<CustomerListModel>>(mPage == 0 ? mView : null) {
                    @Override
                    public void onError(Response<HttpModel<CustomerListModel>> response) {
                        super.onError(response);
                        mView.onError();
                        // The check never lets the page go below 0, so a failed first page stays
                        // at 0.
                        if (mPage > 0) {
                            mPage--;
                        }
                    }

                    @Override
                    protected void onResponse(HttpModel<CustomerListModel> httpModel) {

                        // For example, a refresh moves the generation to 3, and a late reply from
                        // generation 2 returns here.
                        if (generation != mGeneration) {
                            return;
                        }

                        List<CustomerMainBean> list = new ArrayList<>();
                        for (CustomerDataModel mModel : httpModel.data.getList()) {
                            list.add(new CustomerMainBean(null,
                                    mModel.getId(),
                                    mModel.getAvatar(),
                                    mModel.getName(),
                                    mModel.getSubTitle(),
                                    mModel.getPhone(),
                                    mModel.getStar1()));
                        }

                        // Branches on the snapshot. Page 0 takes the time, sets content or empty
                        // state and replaces the list, and any other page appends.
                        if (page == 0) {

                            mTime = httpModel.data.getTime();

                            if (list.size() > 0) {
                                mView.showContent();
                            } else {
                                mView.showEmpty(R.string.customer_no);
                            }

                            mView.showData(list);
                        } else {
                            mView.addData(list);
                        }
                    }
                });
    }

    @Override
    public boolean isWhetherLogin() {
        // isLogin is true when the token is empty, so the return value is inverted: true means a
        // token exists.
        boolean isLogin = TextUtils.isEmpty(getUserInformation().getToken());

        if (isLogin) {
            mView.startLogin();
        }

        return !isLogin;
    }
}
