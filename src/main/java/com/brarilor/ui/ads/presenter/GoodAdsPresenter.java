/*
 * Backs the editor for an ad built from a list of chosen products: it loads an existing asset,
 * validates and previews or saves the form, and deletes the asset, each through a JSON post with
 * the user's bearer token. The shared state is mProductId. setProductId sets it and switches the
 * view to add or edit mode, getData and onDelete read it, and a successful save replaces it with
 * the server's id. setProductId must therefore run before getData, and the view must already be
 * attached.
 */
package com.brarilor.ui.ads.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.ads.contract.GoodAdsContent;
import com.brarilor.ui.ads.model.AddAdSModel;
import com.brarilor.ui.ads.model.AdsModel;
import com.brarilor.ui.product.bean.ProductBean;
import com.brarilor.ui.product.model.ProductModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GoodAdsPresenter extends RxPresenter<GoodAdsContent.View> implements GoodAdsContent.Presenter {

    /**
     * Id of the asset being edited; empty or null means a new ad, and after each successful save
     * it holds the id the server returned.
     */
    private String mProductId;

    @Inject
    public GoodAdsPresenter(DataManager mDataManager) {
        super(mDataManager);
    }

    @Override
    public String getProductId() {
        return mProductId;
    }

    /**
     * Posts the current id to the delete endpoint; on success showSave(true, id) reports it, the
     * true flag marking a deletion rather than a save.
     */
    @Override
    public void onDelete() {
        Map<String, Object> data = new HashMap<>();
        data.put("assetId", mProductId);

        OkGo.<HttpModel>post(HttpUrl.getAssetDelete())
                .tag(this)
                .upJson(new Gson().toJson(data))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel data) {
                        mView.showToastMsg(R.string.delete_success);
                        mView.showSave(true, mProductId);
                    }
                });
    }

    /**
     * Checks stop at the first failure: an empty title, then an empty product list, each shows its
     * own toast. beans must not be null, because its size is read directly.
     */
    @Override
    public void upProduct(int type, String title, List<ProductBean> beans,boolean isDefaultShow,boolean isDefaultShowIndex) {
        if (TextUtils.isEmpty(title)) {
            mView.showToastMsg(R.string.input_title_is_null);
            return;
        }

        if (beans.size()==0){
            mView.showToastMsg(R.string.good_please_select);
            return;
        }

        AddAdSModel addAdSModel = new AddAdSModel();
        addAdSModel.setAssetId(mProductId);
        addAdSModel.setTitle(title);
        addAdSModel.setCatalog(getContext().getString(R.string.good_ads_));

        // Only product ids are sent, in selection order; beans with ids a and b become [a, b].
        List<String> ids = new ArrayList<>();
        for (ProductBean productBean : beans) {
            ids.add(productBean.getId());
        }

        addAdSModel.setProduct(ids);

        // Not shown gives null, which a default Gson leaves out of the JSON; shown gives "top"
        // when isDefaultShowIndex is true and "bottom" otherwise.
        if (isDefaultShow) {
            addAdSModel.setDefaultX(isDefaultShowIndex ? "top" : "bottom");
        } else {
            addAdSModel.setDefaultX(null);
        }

        // type 1 previews only: the model's toString goes to the preview URL and the browser view
        // opens, with no save request.
        if (type == 1) {
            mView.showBrowse(HttpUrl.getAssetPreview(addAdSModel.toString()));
            return;
        }

        OkGo.<HttpModel<AdsModel>>post(HttpUrl.getAssetSave())
                .tag(this)
                .upJson(new Gson().toJson(addAdSModel))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<AdsModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<AdsModel> data) {
                        // Keeping the returned id makes the next save and any delete refer to this
                        // asset.
                        mProductId = data.data.getAssetData().getId();
                        mView.showToastMsg(R.string.save_success);
                        mView.showSave(false, data.data.getAssetData().getId());
                    }
                });
    }

    @Override
    public void setProductId(String productId) {
        mProductId = productId;
        if (TextUtils.isEmpty(productId)) {
            mView.showAdd();
        } else {
            mView.showEdit();
        }
    }

    @Override
    public void getData() {
        // A new ad has nothing to fetch, so the empty form is shown at once.
        if (TextUtils.isEmpty(getProductId())) {
            mView.showContent();
            return;
        }

        Map<String, Object> data = new HashMap<>();
        data.put("assetId", mProductId);

        OkGo.<HttpModel<AdsModel>>post(HttpUrl.getAssetGet())
                .tag(this)
                .upJson(new Gson().toJson(data))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<AdsModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<AdsModel> data) {
                        AdsModel.AssetDataModel assetData = data.data.getAssetData();
                        List<ProductBean> productBeans = new ArrayList<>();
                        // Each server product is rebuilt as a ProductBean with both prices turned
                        // into strings by String.valueOf, which is the bean type upProduct later
                        // receives back from the view.
                        for (ProductModel.ListModel product : assetData.getProductList()) {
                            productBeans.add(new ProductBean(product.getId(), product.getCover(), product.getTitle(), String.valueOf(product.getPriceBefore()), String.valueOf(product.getPrice())));
                        }

                        mView.showProductData(productBeans, assetData.getTitle(), assetData.getDefaultX());
                        mView.showContent();
                    }
                });
    }
}
