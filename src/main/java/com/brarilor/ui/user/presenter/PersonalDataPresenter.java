/*
 * Backs the personal profile screen. getHttpData loads the profile and keeps the avatar URL, the
 * WeChat QR code URL, the province and the city in fields; the setters and upImage change these as
 * the user edits, and onSave sends them back together with the typed fields. getCities fetches the
 * city list once and reuses it afterward. After a successful save, the locally stored user gets
 * the new avatar and nickname. Profile requests send the stored token as a Bearer header.
 */
package com.brarilor.ui.user.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.publics.UpImageUtil;
import com.brarilor.ui.publics.bean.CitiesBean;
import com.brarilor.ui.user.contract.PersonalDataContent;
import com.brarilor.ui.user.model.UserinfoModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.library.model.UserBean;
import com.lzy.okgo.OkGo;

import javax.inject.Inject;

public class PersonalDataPresenter extends RxPresenter<PersonalDataContent.View> implements PersonalDataContent.Presenter {
    /**
     * Null until the first successful fetch; after that it is served without a request.
     */
    private CitiesBean mCitiesBean;

    /**
     * Edited profile state held between loading and saving; onSave reads these fields rather than
     * asking the view.
     */
    private String mImageUrl;
    private String mQrCodeImageUrl;
    private String mProvince;
    private String mCity;

    @Inject
    public PersonalDataPresenter(DataManager dataManager) {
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

    public void setProvince(String province) {
        mProvince = province;
    }

    public void setCity(String city) {
        mCity = city;
    }


    @Override
    public void getHttpData() {

        OkGo.<HttpModel<UserinfoModel>>post(HttpUrl.getSettingUserinfoGet())
                .tag(this)
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<UserinfoModel>>(mView) {
                    @Override
                    protected void onResponse(HttpModel<UserinfoModel> result) {
                        UserinfoModel.UserDataModel item = result.data.getUserData();
                        mImageUrl = item.getAvatar();
                        mQrCodeImageUrl = item.getWechatQrcode();
                        mProvince = item.getProvince();
                        mCity = item.getCity();

                        // Display text for the region: province "A" with city "B" gives "A-B". An
                        // empty province gives null even when a city is set.
                        String city = null;
                        if (!TextUtils.isEmpty(mProvince)) {
                            city = mProvince + "-" + mCity;
                        }
                        // Maps the server value to a string resource: "male", "female", and
                        // anything else, including null, becomes unknown.
                        int gender = "male".equals(item.getGender()) ? R.string.male : "female".equals(item.getGender()) ? R.string.female : R.string.unknown;

                        mView.showData(mImageUrl, item.getRealName(), item.getName(), gender, city, item.getPhone(), item.getIntro()
                                , item.getWechat(), item.getWeibo(), item.getTwitter(), item.getInstagram(), mQrCodeImageUrl);
                        mView.showContent();
                    }
                });
    }

    @Override
    public void getCities() {
        // Because the cache is set only in onResponse, a failed fetch leaves it null and the next
        // call tries again.
        if (mCitiesBean != null) {
            mView.showCities(mCitiesBean);
        } else {
            OkGo.<HttpModel<CitiesBean>>post(HttpUrl.getAppCities())
                    .tag(this)
                    .execute(new HttpCallback<HttpModel<CitiesBean>>(getContext()) {
                        @Override
                        protected void onResponse(HttpModel<CitiesBean> result) {
                            mCitiesBean = result.data;
                            mView.showCities(mCitiesBean);
                        }
                    });
        }
    }

    @Override
    public void onSave(final String phone, final String nickName, String gender, String Instagram, String realName, String Weibo, String Twitter, String WeChat, String intro) {
        // Reverses the display mapping by comparing against the current locale's labels. The
        // unknown label, or any other text, leaves the gender null. gender itself must not be
        // null.
        String genderData = null;
        if (gender.equals(getContext().getString(R.string.male))) {
            genderData = "male";
        } else if (gender.equals(getContext().getString(R.string.female))) {
            genderData = "female";
        }
        // Joins the cached image URLs and region with the typed fields. The arguments follow the
        // model constructor's order, not this method's order.
        UserinfoModel.UserDataModel userData = new UserinfoModel.UserDataModel(mImageUrl, mProvince, mCity, genderData, intro, realName, nickName, phone, WeChat, Weibo, Twitter, Instagram, mQrCodeImageUrl);

        OkGo.<HttpModel>post(HttpUrl.getSettingUserinfoUpdate())
                .tag(this)
                .upJson(new Gson().toJson(userData))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel result) {
                        // Only the photo and name are copied into the stored user; its other
                        // fields stay as they were.
                        UserBean userBean = getUserInformation();
                        userBean.setPhoto(mImageUrl);
                        userBean.setUserName(nickName);
                        mDataManager.saveUserInformation(userBean);
                        mView.showToastMsg(R.string.save_success);
                        mView.showSave();
                    }
                });
    }

    @Override
    public void upImage(String photo, final String memo, final int requestCode) {
        // Uploads the photo with the token and memo. requestCode comes from the caller and decides
        // which URL the result replaces. The new URL reaches the server only when onSave runs.
        new UpImageUtil(getContext(), photo, getUserInformation().getToken(), memo, new UpImageUtil.OnImageListener() {
            @Override
            public void onImage(String url) {
                // Any other request code ignores the uploaded URL.
                switch (requestCode) {
                    // avatar image
                    case 188:
                        setImageUrl(url);
                        mView.setImage(url);
                        break;
                    // WeChat QR code image
                    case 1003:
                        setQrCodeImageUrl(url);
                        mView.setQrCodeImage(url);
                        break;
                }
            }
        });
    }
}
