/*
 * Backs the editor for an image ad: it uploads a cover, loads an existing asset, validates and
 * previews or saves the form, and deletes the asset, each through a JSON post with the user's
 * bearer token. State is shared through two fields. mProductId is set by setProductId and replaced
 * after a save. mImageUrl is set by an upload or by getData. Because getData stores the loaded
 * cover, an edited ad passes the cover check without a new upload. setProductId must run before
 * getData, and the view must be attached.
 */
package com.brarilor.ui.ads.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.ads.contract.ImageAdsContent;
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

public class ImageAdsPresenter extends RxPresenter<ImageAdsContent.View> implements ImageAdsContent.Presenter {

    /**
     * Id of the asset being edited; empty or null means a new ad.
     */
    private String mProductId;
    /**
     * Cover URL that upProduct requires; it comes from the upload callback or from the loaded
     * asset.
     */
    private String mImageUrl;

    @Inject
    public ImageAdsPresenter(DataManager mDataManager) {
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
     * Posts the current id for deletion; showSave(true, id) tells the view it was a delete.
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
     * Checks stop at the first failure, in this order: missing cover, empty title, and then a link
     * that is present but fails IUtil.isHttpUrl. An empty link is allowed and skips the URL check.
     */
    @Override
    public void upProduct(int type, String title, String url, boolean isDefaultShow, boolean isDefaultShowIndex) {
        if (TextUtils.isEmpty(mImageUrl)) {
            mView.showToastMsg(R.string.up_cover_image);
            return;
        }

        if (TextUtils.isEmpty(title)) {
            mView.showToastMsg(R.string.input_title_is_null);
            return;
        }

        if (!TextUtils.isEmpty(url)) {
            if (!IUtil.isHttpUrl(url)) {
                mView.showToastMsg(R.string.input_http_url);
                return;
            }
        }

        AddAdSModel addAdSModel = new AddAdSModel();
        addAdSModel.setCatalog(getContext().getString(R.string.image_ads_));
        addAdSModel.setCover(mImageUrl);
        addAdSModel.setTitle(title);
        addAdSModel.setUrl(url);
        // Not shown gives null, which a default Gson omits; shown gives "top" or "bottom"
        // according to isDefaultShowIndex.
        if (isDefaultShow) {
            addAdSModel.setDefaultX(isDefaultShowIndex ? "top" : "bottom");
        } else {
            addAdSModel.setDefaultX(null);
        }

        // type 1 opens a preview built from the model's toString and sends nothing to the server.
        if (type == 1) {
            mView.showBrowse(HttpUrl.getAssetPreview(addAdSModel.toString()));
            return;
        }

        // assetId is set only after the preview branch, so a preview model carries no asset id,
        // while the saved one does.
        addAdSModel.setAssetId(mProductId);

        OkGo.<HttpModel<AdsModel>>post(HttpUrl.getAssetSave())
                .tag(this)
                .upJson(new Gson().toJson(addAdSModel))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<AdsModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<AdsModel> data) {
                        // Storing the returned id makes a later save or delete use this asset.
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
        // A new ad has nothing to fetch, so the empty form is shown directly.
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
                        // The loaded cover is kept so a save without a new upload still passes the
                        // cover check.
                        mImageUrl = assetData.getCover();
                        mView.showProductData(mImageUrl, assetData.getTitle(), assetData.getUrl(), assetData.getDefaultX());
                        mView.showContent();
                    }
                });
    }

    /**
     * Uploads the local picture under the "asset-cover" kind; the callback stores the returned
     * path as the cover and shows it in the view.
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
