/*
 * Loads a paged list for one customer or visitor from one of two server endpoints, chosen by
 * mType: a feed of articles when it is 0, or a to-do list for any other value. setCustomerId must
 * run before the first load so every request carries the ids. onRefresh resets the page and time
 * and fetches page 0, onLoadMoreRequested moves to the next page, and getData sends the request to
 * getFeed or getTodo. A page-0 response stores the header data and server time, which later page
 * requests send back; later pages only append items. upCustomer turns the visitor into a customer,
 * stores the returned customer id and reloads from page 0.
 */
package com.brarilor.ui.customer.presenter;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.customer.bean.DynamicBean;
import com.brarilor.ui.customer.bean.FollowDataBean;
import com.brarilor.ui.customer.bean.HeaderDataBean;
import com.brarilor.ui.customer.contract.DynamicContent;
import com.brarilor.ui.customer.model.FeedVisitorModel;
import com.brarilor.ui.customer.model.TodoDataModel;
import com.brarilor.ui.customer.model.TodoListModel;
import com.brarilor.ui.customer.model.UpgradeFromVisitorModel;
import com.brarilor.ui.home.bean.NewsTypeBean;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * <p>
 * 描述：客户动态
 */
public class DynamicPresenter extends RxPresenter<DynamicContent.View>
        implements DynamicContent.Presenter {

    /**
     * Sent with every list request together with mVisitorId; upCustomer replaces it with the
     * customer id the server returns.
     */
    private String mCustomerId;
    private String mVisitorId;
    /**
     * 当前页数
     */
    private int mPage = 0;
    /**
     * 每页条数
     */
    private int mSize = 20;
    /**
     * 0数据动态 1待办
     */
    private int mType;


    /**
     * Server time taken from the latest page-0 response and sent with each later page request;
     * refresh sets it back to 0 so the first page is asked for without one.
     */
    private long mTime = 0;
    /**
     * Header data from the latest page-0 response; it stays null until such a response arrives.
     */
    private HeaderDataBean mHeaderDataBean;


    @Inject
    public DynamicPresenter(DataManager dataManager) {
        super(dataManager);

    }

    @Override
    public void setCustomerId(String customerId, String visitorId) {
        this.mCustomerId = customerId;
        this.mVisitorId = visitorId;
    }

    @Override
    public void upCustomer() {

        Map<String, Object> map = new ArrayMap<>();
        map.put("visitorId", mVisitorId);
        Gson gson = new Gson();


        // Posts the visitor id as JSON with the bearer token; on success the list is reloaded from
        // page 0 under the new customer id.
        OkGo.<HttpModel<UpgradeFromVisitorModel>>post(HttpUrl.getUpgradeFromVisitor())
                .upJson(gson.toJson(map))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<UpgradeFromVisitorModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<UpgradeFromVisitorModel> model) {

                        mCustomerId = model.data.getCustomerId();
                        onRefresh();
                    }
                });

    }


    public String getCustomerId() {
        return mCustomerId;
    }


    public String getVisitorId() {
        return mVisitorId;
    }

    public HeaderDataBean getHeaderDataBean() {
        return mHeaderDataBean;
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    public int getEachPageSize() {

        return mSize;
    }


    @Override
    public void onRefresh() {
        // Page and time are reset together so the first page is requested fresh and its response
        // overwrites the stored header and time.
        mPage = 0;
        mTime = 0;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request; the error callbacks lower it again, so a failed
        // load-more retries the same page number next time.
        mPage += 1;
        getData();
    }


    @Override
    public void getData() {

        if (mType == 0) {
            getFeed();
        } else {
            getTodo();
        }
    }


    /**
     * 数据动态
     */
    private void getFeed() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("customerId", mCustomerId);
        map.put("visitorId", mVisitorId);
        // Keeps the page this request is for, so the response can be dropped if mPage has changed
        // meanwhile, e.g. a refresh set it to 0 while page 2 was still loading.
        final int page = mPage;
        map.put("page", mPage);
        map.put("size", mSize);
        map.put("time", mTime);

        Gson gson = new Gson();

        OkGo.<HttpModel<FeedVisitorModel>>post(HttpUrl.getFeedVisitorList())
                .upJson(gson.toJson(map))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<FeedVisitorModel>>(mPage == 0 ? mView : null) {

                    @Override
                    public void onError(Response<HttpModel<FeedVisitorModel>> response) {
                        super.onError(response);
                        // Lowered only above 0, so a failed first page leaves mPage at 0 rather
                        // than -1.
                        if (mPage > 0) {
                            mPage -= 1;
                        }
                        mView.onError();
                    }

                    @Override
                    protected void onResponse(HttpModel<FeedVisitorModel> model) {
                        if (page != mPage) {
                            return;
                        }
                        List<DynamicBean> newsTypeBeans = new ArrayList<>();
                        for (FeedVisitorModel.ListModel item : model.data.getList()) {
                            DynamicBean bean = new DynamicBean(new
                                    NewsTypeBean(item.getArticleData().getStyle(),
                                    item.getArticleData().getId(),
                                    item.getArticleData().getCovers(),
                                    item.getArticleData().getTitle(),
                                    item.getSubTitle()));
                            newsTypeBeans.add(bean);
                        }

                        // Page 0 replaces the whole list and picks the content or empty state;
                        // later pages only append to what is already shown.
                        if (mPage == 0) {
                            mHeaderDataBean = model.data.getHeaderData();
                            mView.setViewData(mHeaderDataBean);
                            mTime = model.data.getTime();
                            if (newsTypeBeans.size() > 0) {
                                mView.showContent();
                            } else {
                                mView.showEmpty(R.string.load_empty);
                            }
                            mView.showData(newsTypeBeans);
                        } else {
                            mView.addData(newsTypeBeans);
                        }
                    }

                });
    }


    /**
     * 代办
     */
    private void getTodo() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("customerId", mCustomerId);
        map.put("visitorId", mVisitorId);
        // Same stale-response guard as in getFeed: the page number is captured here and compared
        // when the response arrives.
        final int page = mPage;
        map.put("page", mPage);
        map.put("size", mSize);
        map.put("time", mTime);

        Gson gson = new Gson();

        OkGo.<HttpModel<TodoListModel>>post(HttpUrl.getTodoList())
                .upJson(gson.toJson(map))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<TodoListModel>>(mPage == 0 ? mView : null) {

                    @Override
                    public void onError(Response<HttpModel<TodoListModel>> response) {
                        super.onError(response);
                        if (mPage > 0) {
                            mPage -= 1;
                        }
                        mView.onError();
                    }

                    @Override
                    protected void onResponse(HttpModel<TodoListModel> model) {
                        if (page != mPage) {
                            return;
                        }
                        List<DynamicBean> newsTypeBeans = new ArrayList<>();
                        for (TodoDataModel item : model.data.getList()) {
                            // The second field of each entry is always the fixed text "已隐藏", not a
                            // value taken from the item.
                            DynamicBean bean = new DynamicBean(new
                                    FollowDataBean(item.getId(),
                                    "已隐藏",
                                    item.getContent(),
                                    item.getFinishDate(),
                                    item.getCatalog(),
                                    item.getAvatar()));
                            newsTypeBeans.add(bean);
                        }

                        if (mPage == 0) {

                            mHeaderDataBean = model.data.getHeaderData();
                            mView.setViewData(mHeaderDataBean);
                            mTime = model.data.getTime();
                            // When the header says this is not a customer, only the not-customer
                            // state is shown and the method returns early, so neither the content
                            // or empty state nor the page-0 items are set.
                            if (!mHeaderDataBean.isCustomer()) {
                                mView.showNotCustomer();
                                return;
                            }
                            if (newsTypeBeans.size() > 0) {
                                mView.showContent();
                            } else {
                                mView.showEmpty(R.string.follow_up_not);
                            }
                            mView.showData(newsTypeBeans);

                        } else {
                            mView.addData(newsTypeBeans);
                        }
                    }

                });
    }


}
