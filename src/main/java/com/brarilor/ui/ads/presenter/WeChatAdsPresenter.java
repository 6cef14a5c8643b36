/*
 * Backs the screen that creates or edits a WeChat ad. It holds a cover URL, a QR-code image URL
 * and the current asset id, and calls the asset endpoints with a JSON body and the user's bearer
 * token. setProductId picks add or edit mode, and getData loads an existing asset and restores
 * both image URLs. upImage uploads either image and routes the result by request code, and
 * upProduct checks the form before previewing or saving. The two image URLs live only in this
 * presenter, so they must be set before upProduct can pass its checks.
 */
package com.brarilor.ui.ads.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.ads.contract.WeChatAdsContent;
import com.brarilor.ui.ads.model.AddAdSModel;
import com.brarilor.ui.ads.model.AdsModel;
import com.brarilor.ui.publics.UpImageUtil;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WeChatAdsPresenter extends RxPresenter<WeChatAdsContent.View> implements WeChatAdsContent.Presenter {
    /**
     * QR-code image URL, set by an upImage call with request code 1003 or by a getData response;
     * upProduct requires it.
     */
    private String mQrCodeImageUrl;
    /**
     * Cover image URL, set by an upImage call with request code 188 or by a getData response.
     */
    private String mImageUrl;
    /**
     * Asset id, empty for a new ad and replaced by the id returned from each successful save.
     */
    private String mProductId;

    @Inject
    public WeChatAdsPresenter(DataManager dataManager) {
        super(dataManager);
    }

    public String getQrCodeImageUrl() {
        return mQrCodeImageUrl;
    }

    public void setQrCodeImageUrl(String qrCodeImageUrl) {
        this.mQrCodeImageUrl = qrCodeImageUrl;
    }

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


    /**
     * Posts the held id as assetId without checking it; on success the view gets showSave with
     * true as its flag.
     */
    @Override
    public void onDelete() {
        Map<String, String> params = new HashMap<>();
        params.put("assetId", mProductId);
        // The tag ties the request to this presenter so OkGo can cancel it by tag.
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
     * Checks run in order (cover, title, subtitle, WeChat id, QR image), and the first failure
     * shows its message and stops; the QR image is checked last, so a missing QR is reported only
     * once all text fields are filled.
     */
    @Override
    public void upProduct(int type, String title, String subtitle, String wechat, boolean showDefault, boolean isTop) {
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
        if (TextUtils.isEmpty(wechat)) {
            mView.showToastMsg(R.string.input_we_chat_is_null);
            return;
        }
        if (TextUtils.isEmpty(mQrCodeImageUrl)) {
            mView.showToastMsg(R.string.input_qr_code);
            return;
        }
        AddAdSModel adsModel = new AddAdSModel();
        adsModel.setCatalog(getContext().getString(R.string.weChat_ads_));
        adsModel.setCover(mImageUrl);
        adsModel.setTitle(title);
        adsModel.setQrImage(mQrCodeImageUrl);
        adsModel.setSubTitle(subtitle);
        adsModel.setWebchat(wechat);
        // The default field gets "top" or "bottom" only when showDefault is true, and null
        // otherwise.
        if (showDefault) {
            adsModel.setDefaultX(isTop ? "top" : "bottom");
        } else {
            adsModel.setDefaultX(null);
        }
        // type 1 only previews the ad; any other type saves it
        if (type == 1) {
            // The preview is built from the model's toString before any assetId is set.
            mView.showBrowse(HttpUrl.getAssetPreview(adsModel.toString()));
        } else {
            // For a new ad this sends the empty id held in mProductId.
            adsModel.setAssetId(mProductId);
            OkGo.<HttpModel<AdsModel>>post(HttpUrl.getAssetSave())
                    .tag(this)
                    .upJson(new Gson().toJson(adsModel))
                    .headers("Authorization", "Bearer " + getUserInformation().getToken())
                    .execute(new HttpCallback<HttpModel<AdsModel>>(getContext()) {

                        @Override
                        protected void onResponse(HttpModel<AdsModel> response) {
                            // Keeping the server's id means the next save or delete targets the
                            // stored asset.
                            mProductId = response.data.getAssetData().getId();
                            mView.showToastMsg(R.string.save_success);
                            mView.showSave(false, response.data.getAssetData().getId());
                        }
                    });
        }

    }

    /**
     * An empty or null id means add mode; anything else means edit mode.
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
        // With no id, the blank form is shown without a request.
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
                        mImageUrl = adsModel.getCover();
                        // Restoring both URLs lets upProduct pass its image checks without new
                        // uploads.
                        mQrCodeImageUrl = adsModel.getQrImage();
                        mView.showProductData(mImageUrl, adsModel.getTitle(), adsModel.getSubTitle(), adsModel.getWebchat(), mQrCodeImageUrl, adsModel.getDefaultX());
                        mView.showContent();
                    }
                });
    }

    /**
     * The key is passed through to the upload, and requestCode decides which image slot the
     * resulting URL fills.
     */
    @Override
    public void upImage(String path, String key, final int requestCode) {
        new UpImageUtil(getContext(), path, getUserInformation().getToken(), key, new UpImageUtil.OnImageListener() {
            @Override
            public void onImage(String path) {
                // 188 is the cover image upload, 1003 the QR code image upload
                switch (requestCode) {
                    case 188:
                        setImageUrl(path);
                        mView.setImage(path);
                        break;
                    case 1003:
                        setQrCodeImageUrl(path);
                        mView.setQrCodeImage(path);
                        // Any other request code leaves both fields unchanged and drops the
                        // uploaded URL.
                        break;
                }
            }
        });
    }
}
