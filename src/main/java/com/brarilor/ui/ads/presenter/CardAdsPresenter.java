/*
 * Drives the business-card ad editor. setProductId records which ad is edited and picks the add or
 * edit layout, getData loads that ad's fields, upImage uploads a cover, upProduct validates the
 * form and either opens a preview or saves, and onDelete removes the ad. The ad id and cover URL
 * live here and are updated by the load, upload and save responses, so later saves and deletes act
 * on the same ad.
 */
package com.brarilor.ui.ads.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.ads.contract.CardAdsContent;
import com.brarilor.ui.ads.model.AddAdSModel;
import com.brarilor.ui.ads.model.AdsModel;
import com.brarilor.ui.publics.UpImageUtil;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 名片广告布局
 */
public class CardAdsPresenter extends RxPresenter<CardAdsContent.View> implements CardAdsContent.Presenter {

    /**
     * Cover URL required by upProduct; set by a finished upload or by loading an existing ad.
     */
    private String mImageUrl;
    /**
     * Id of the ad being edited; empty for a new ad until the first save returns an id.
     */
    private String mProductId;

    @Inject
    public CardAdsPresenter(DataManager dataManager) {
        super(dataManager);
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    @Override
    public String getProductId() {
        return mProductId;
    }

    @Override
    public void onDelete() {
        Map<String, String> map = new HashMap<>();
        map.put("assetId", mProductId);
        ((PostRequest<HttpModel>) ((PostRequest<HttpModel>) OkGo.<HttpModel>post(HttpUrl.getAssetDelete())
                .tag(this))
                .upJson(new Gson().toJson(map)))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel models) {
                        mView.showToastMsg(R.string.delete_success);
                        // Passing true tells the view that this id was deleted rather than saved.
                        mView.showSave(true, mProductId);
                    }
                });
    }

    @Override
    public void upProduct(int spinnerPositionSelected, String title, String subTitle, String phone, boolean isCheck, boolean isFront) {

        // Checks run in the order cover, title, subtitle, phone; the first missing value shows its
        // message and nothing is sent.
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
        if (TextUtils.isEmpty(phone)) {
            mView.showToastMsg(R.string.input_phone_isnull);
            return;
        }
        AddAdSModel adSModel = new AddAdSModel();
        adSModel.setCatalog(getContext().getString(R.string.card_ads_));
        adSModel.setCover(mImageUrl);
        adSModel.setTitle(title);
        adSModel.setSubTitle(subTitle);
        adSModel.setPhone(phone);
        // Placement is sent only when the box is checked: "top" if isFront, otherwise "bottom".
        // Unchecked leaves it null, which toString skips and Gson omits from the JSON.
        if (isCheck) {
            adSModel.setDefaultX(isFront ? "top" : "bottom");
        } else {
            adSModel.setDefaultX(null);
        }

        // Position 1 means preview: the query string from AddAdSModel.toString goes into the
        // preview URL and nothing is saved. assetId is not set on this path, so it is absent from
        // the preview.
        if (spinnerPositionSelected == 1) {//预览
            String adsUrl = HttpUrl.getAssetPreview(adSModel.toString());
            mView.showBrowse(adsUrl);
        } else {
            // Sends the stored id, which is still empty on the first save of a new ad.
            adSModel.setAssetId(mProductId);
            ((PostRequest<HttpModel<AdsModel>>) ((PostRequest<HttpModel<AdsModel>>) OkGo.<HttpModel<AdsModel>>post(HttpUrl.getAssetSave())
                    .tag(this))
                    .upJson(new Gson().toJson(adSModel)))
                    .headers("Authorization", "Bearer " + getUserInformation().getToken())
                    .execute(new HttpCallback<HttpModel<AdsModel>>(getContext()) {
                        @Override
                        protected void onResponse(HttpModel<AdsModel> models) {
                            // Keeps the returned id so a later save or delete sends this ad's id.
                            mProductId = models.data.getAssetData().getId();
                            mView.showToastMsg(R.string.save_success);
                            mView.showSave(false, models.data.getAssetData().getId());
                        }
                    });
        }
    }

    @Override
    public void setProductId(String string) {
        mProductId = string;
        if (TextUtils.isEmpty(mProductId)) {
            mView.showAdd();
        } else {
            mView.showEdit();
        }
    }

    @Override
    public void getData() {
        // With no id there is nothing to load, so the empty form is shown right away.
        if (TextUtils.isEmpty(getProductId())) {
            mView.showContent();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("assetId", mProductId);
            //获取广告详情
            ((PostRequest<HttpModel<AdsModel>>) ((PostRequest<HttpModel<AdsModel>>) OkGo.<HttpModel<AdsModel>>post(HttpUrl.getAssetGet())
                    .tag(this))
                    .upJson(new Gson().toJson(map)))
                    .headers("Authorization", "Bearer " + getUserInformation().getToken())
                    .execute(new HttpCallback<HttpModel<AdsModel>>(getContext()) {
                        @Override
                        protected void onResponse(HttpModel<AdsModel> models) {
                            AdsModel.AssetDataModel assetDataModel = models.data.getAssetData();
                            // Storing the loaded cover lets the user save edits without uploading
                            // a new image, since upProduct requires a cover.
                            mImageUrl = assetDataModel.getCover();
                            mView.showProductData(mImageUrl, assetDataModel.getTitle(), assetDataModel.getSubTitle(), assetDataModel.getPhone(), assetDataModel.getDefaultX());
                            mView.showContent();
                        }
                    });

        }
    }

    @Override
    public void upImage(String url) {
        // Uploads with the "asset-cover" kind; the listener stores the returned URL for the next
        // save and shows it in the view.
        new UpImageUtil(getContext(), url, getUserInformation().getToken(), "asset-cover", new UpImageUtil.OnImageListener() {
            @Override
            public void onImage(String image) {
                setImageUrl(image);
                mView.setImage(image);
            }
        });
    }
}
