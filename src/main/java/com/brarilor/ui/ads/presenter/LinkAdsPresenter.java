/*
 * Backs the editor for a link ad with a cover, title, subtitle and web link: it uploads the cover,
 * loads an existing asset, validates and previews or saves the form, and deletes the asset, each
 * through a JSON post with the user's bearer token. State is shared through two fields. mProductId
 * comes from setProductId or a successful save. mImageUrl comes from an upload or from getData, so
 * an edited ad keeps its cover without a new upload. setProductId must run before getData, and the
 * view must be attached.
 */
package com.brarilor.ui.ads.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.ads.contract.LinkAdsContent;
import com.brarilor.ui.ads.model.AddAdSModel;
import com.brarilor.ui.ads.model.AdsModel;
import com.brarilor.ui.publics.UpImageUtil;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.library.util.IUtil;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LinkAdsPresenter extends RxPresenter<LinkAdsContent.View> implements LinkAdsContent.Presenter {

    /**
     * Id of the asset being edited; empty or null means a new ad.
     */
    private String mProductId;
    /**
     * Cover URL required by upProduct, set by the upload callback or the loaded asset.
     */
    private String mImageUrl;

    @Inject
    public LinkAdsPresenter(DataManager mDataManager) {
        super(mDataManager);
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    @Override
    public String getProductId() {
        return mProductId;
    }

    /**
     * Posts the current id for deletion; showSave(true, id) signals a delete to the view.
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
     * Checks stop at the first failure, in this order: missing cover, empty title, empty subtitle,
     * then the link. Unlike the image ad, the link is always passed to IUtil.isHttpUrl, so whether
     * an empty link is accepted is left to that method.
     */
    @Override
    public void upProduct(int type, String title, String subTitle, String url, boolean isDefaultShow, boolean isDefaultShowIndex) {
        if (TextUtils.isEmpty(mImageUrl)) {
            mView.showToastMsg(R.string.up_cover_image);
            return;
        }

        if (TextUtils.isEmpty(title)) {
            mView.showToastMsg(R.string.input_title_is_null);
            return;
        }

        if (TextUtils.isEmpty(subTitle)) {
            mView.showToastMsg(R.string.input_subtitle_is_null);
            return;
        }

        if (!IUtil.isHttpUrl(url)) {
            mView.showToastMsg(R.string.input_http_url);
            return;
        }

        AddAdSModel addAdSModel = new AddAdSModel();
        // assetId is set before the preview branch, so previews of an existing ad carry its id.
        addAdSModel.setAssetId(mProductId);
        addAdSModel.setCatalog(getContext().getString(R.string.link_ads_));
        addAdSModel.setCover(mImageUrl);
        addAdSModel.setTitle(title);
        addAdSModel.setSubTitle(subTitle);
        addAdSModel.setUrl(url);
        // Not shown gives null, which a default Gson omits; shown gives "top" or "bottom"
        // according to isDefaultShowIndex.
        if (isDefaultShow) {
            addAdSModel.setDefaultX(isDefaultShowIndex ? "top" : "bottom");
        } else {
            addAdSModel.setDefaultX(null);
        }

        // type 1 opens a preview from the model's toString and stops before any save request.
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
                        // Keeping the returned id makes the next save or delete refer to this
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
        // A new ad has nothing to load, so the empty form is shown directly.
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
                        // The loaded cover is stored so the cover check in upProduct passes
                        // without a fresh upload.
                        mImageUrl = assetData.getCover();
                        mView.showProductData(mImageUrl, assetData.getTitle(), assetData.getSubTitle(), assetData.getUrl(), assetData.getDefaultX());
                        mView.showContent();
                    }
                });
    }

    /**
     * Uploads the local picture under the "asset-cover" kind; the callback saves the path as the
     * cover and displays it.
     */
    @Override
    public void upImage(String picPath) {
        new UpImageUtil(getContext(), picPath, getUserInformation().getToken(), "asset-cover", new UpImageUtil.OnImageListener() {
            @Override
            public void onImage(String path) {
                setImageUrl(path);
                mView.setImage(path);
            }
        });
    }
}
