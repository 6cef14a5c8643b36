/*
 * Backs the screen that creates or edits a phone-number ad. It keeps the uploaded cover URL and
 * the current asset id, and talks to the asset endpoints through OkGo POSTs that send a JSON body
 * and the user's bearer token. The usual order is setProductId to choose add or edit mode, then
 * getData to fill the form, then upImage to set the cover. After that, upProduct checks the form
 * and either opens a preview or saves. onDelete removes whichever asset id is currently held.
 */
package com.brarilor.ui.ads.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.ads.contract.PhoneAdsContent;
import com.brarilor.ui.ads.model.AddAdSModel;
import com.brarilor.ui.ads.model.AdsModel;
import com.brarilor.ui.publics.UpImageUtil;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PhoneAdsPresenter extends RxPresenter<PhoneAdsContent.View> implements PhoneAdsContent.Presenter {
    /**
     * Cover URL, set either by an upImage callback or by a getData response; while it is empty,
     * upProduct stops at its first check.
     */
    private String mImageUrl;
    /**
     * Asset id of the ad being edited, empty for a new ad; it is replaced by the id the server
     * returns after each save, so later saves and deletes send that id.
     */
    private String mProductId;

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    @Override
    public String getProductId() {
        return mProductId;
    }

    @Inject
    public PhoneAdsPresenter(DataManager dataManager) {
        super(dataManager);
    }


    /**
     * Sends the held id as {"assetId": ...} without checking it first; the view is told of success
     * through showSave with true as its flag.
     */
    @Override
    public void onDelete() {
        Map<String, String> params = new HashMap<>();
        params.put("assetId", mProductId);
        // Tagging the request with the presenter lets OkGo cancel it by that tag.
        OkGo.<HttpModel>post(HttpUrl.getAssetDelete())
                .tag(this)
                .upJson(new Gson().toJson(params))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {

                    @Override
                    protected void onResponse(HttpModel response) {
                        mView.showToastMsg(R.string.delete_success);
                        mView.showSave(true, mProductId);
                    }
                });
    }

    /**
     * Fields are checked in a fixed order (cover, title, subtitle, phone), and only the first
     * failure is reported; for example, with no cover and an empty title, only the cover message
     * appears.
     */
    @Override
    public void upProduct(int type, String title, String subtitle, String phone, boolean showDefault, boolean isTop) {
        if (TextUtils.isEmpty(mImageUrl)) {
            mView.showToastMsg(R.string.up_cover_image);
            return;
        }
        if (TextUtils.isEmpty(title)) {
            mView.showToastMsg(R.string.input_title_is_null);
            return;
        }
        if (TextUtils.isEmpty(subtitle)) {
            mView.showToastMsg(R.string.input_subtitle_is_null);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            mView.showToastMsg(R.string.input_phone_isnull);
            return;
        }
        AddAdSModel adsModel = new AddAdSModel();
        adsModel.setCatalog(getContext().getString(R.string.phone_ads_));
        adsModel.setCover(mImageUrl);
        adsModel.setTitle(title);
        adsModel.setSubTitle(subtitle);
        adsModel.setPhone(phone);
        // The default field is "top" or "bottom" only when showDefault is true, and null
        // otherwise, whatever isTop says.
        if (showDefault) {
            adsModel.setDefaultX(isTop ? "top" : "bottom");
        } else {
            adsModel.setDefaultX(null);
        }
        // type 1 only previews the ad; any other type saves it
        if (type == 1) {
            // The preview URL is built from the model's toString, and assetId is not yet set on
            // this path.
            mView.showBrowse(HttpUrl.getAssetPreview(adsModel.toString()));
        } else {
            // For a new ad, mProductId is empty here, so the save request goes out with that empty
            // id.
            adsModel.setAssetId(mProductId);
            OkGo.<HttpModel<AdsModel>>post(HttpUrl.getAssetSave())
                    .tag(this)
                    .upJson(new Gson().toJson(adsModel))
                    .headers("Authorization", "Bearer " + getUserInformation().getToken())
                    .execute(new HttpCallback<HttpModel<AdsModel>>(getContext()) {

                        @Override
                        protected void onResponse(HttpModel<AdsModel> response) {
                            // The returned id is stored before the view is notified, so a second
                            // save sends the id the server assigned.
                            mProductId = response.data.getAssetData().getId();
                            mView.showToastMsg(R.string.save_success);
                            mView.showSave(false, response.data.getAssetData().getId());
                        }
                    });
        }

    }

    /**
     * An empty or null id switches the view to add mode; any other value switches it to edit mode.
     */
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
        // With no id there is nothing to load, so the empty form is shown at once.
        if (TextUtils.isEmpty(getProductId())) {
            mView.showContent();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("assetId", mProductId);
        OkGo.<HttpModel<AdsModel>>post(HttpUrl.getAssetGet())
                .tag(this)
                .upJson(new Gson().toJson(params))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<AdsModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<AdsModel> response) {
                        AdsModel.AssetDataModel adsModel = response.data.getAssetData();
                        // The cover is restored into mImageUrl, so the cover check in upProduct
                        // passes without a new upload.
                        mImageUrl = adsModel.getCover();
                        mView.showProductData(mImageUrl, adsModel.getTitle(), adsModel.getSubTitle(), adsModel.getPhone(), adsModel.getDefaultX());
                        mView.showContent();
                    }
                });
    }

    @Override
    public void upImage(String path) {
        // Uploads under the key "asset-cover"; the returned URL is both stored and displayed.
        new UpImageUtil(getContext(), path, getUserInformation().getToken(), "asset-cover", new UpImageUtil.OnImageListener() {
            @Override
            public void onImage(String path) {
                setImageUrl(path);
                mView.setImage(path);
            }
        });
    }
}
