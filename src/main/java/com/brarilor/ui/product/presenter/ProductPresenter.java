/*
 * Loads the product list page by page: onRefresh resets the page and the time to 0,
 * onLoadMoreRequested advances the page, and both go through getData. A first-page response stores
 * the server's time, which later page requests send back, and replaces the view's list, while
 * other pages are appended. Responses for a page that is no longer current are dropped.
 */
package com.brarilor.ui.product.presenter;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.product.bean.ProductBean;
import com.brarilor.ui.product.contract.ProductContent;
import com.brarilor.ui.product.model.ProductModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProductPresenter extends RxPresenter<ProductContent.View> implements ProductContent.Presenter {
    /**
     * Zero-based page index; page 0 means a refresh.
     */
    private int mPage = 0;
    private int mSize = 20;
    /**
     * Time taken from the first-page response and sent with each later request; reset to 0 on
     * refresh, so the first-page request carries 0.
     */
    private long mTime = 0;

    @Inject
    public ProductPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public int getEachPageSize() {
        return this.mSize;
    }

    @Override
    public void onRefresh() {
        mTime = 0;
        mPage = 0;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Advancing before the request means a reply still in flight for the earlier page fails
        // the page check and is ignored.
        mPage += 1;
        getData();
    }

    @Override
    public void getData() {
        final int page = mPage;
        Map<String, Object> map = new ArrayMap<>();
        map.put("page", mPage);
        map.put("size", mSize);
        map.put("time", mTime);
        OkGo.<HttpModel<ProductModel>>post(HttpUrl.getProductList())
                .upJson(new Gson().toJson(map))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<ProductModel>>(mPage==0?mView:null) {
                    @Override
                    protected void onResponse(HttpModel<ProductModel> model) {
                        // Example: page 1 is requested, then the user refreshes; mPage is now 0,
                        // so the page 1 reply is discarded and the page 0 reply is used.
                        if (page != mPage) {
                            return;
                        }
                        List<ProductBean> list = new ArrayList<>();
                        for (ProductModel.ListModel listModel:model.data.getList()){
                            // Prices become text through String.valueOf here, so the adapter shows
                            // them as given, such as "9.9".
                            list.add(new ProductBean(listModel.getId(),listModel.getCover(),listModel.getTitle(),
                                    String.valueOf(listModel.getPriceBefore()),String.valueOf(listModel.getPrice())));
                        }
                        // The page is the one captured when the request was sent.
                        if(page==0){
                            mTime = model.data.getTime();
                            // An empty first page shows the empty state, yet showData still runs
                            // with the empty list so old rows are replaced.
                            if(list.size()>0){
                                mView.showContent();
                            }else {
                                mView.showEmpty(R.string.product_not);
                            }
                            mView.showData(list);
                        }else {
                            mView.addData(list);
                        }

                    }
                });
    }
}
