/*
 * Loads, edits and saves the company profile. getHttpData fetches it with the stored user's bearer
 * token, keeps the cover URL in mImageUrl and fills the view. upImage replaces mImageUrl with the
 * uploaded image's URL. onSave sends the typed fields together with whatever mImageUrl holds at
 * that moment, so the saved cover is the latest fetched, uploaded or set image, and null if none
 * of these happened.
 */
package com.brarilor.ui.user.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.publics.UpImageUtil;
import com.brarilor.ui.user.contract.CompanyDataContent;
import com.brarilor.ui.user.model.CompanyModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.library.util.IUtil;
import com.lzy.okgo.OkGo;

import javax.inject.Inject;

/**
 * CompanyDataPresenter
 */
public class CompanyDataPresenter extends RxPresenter<CompanyDataContent.View> implements CompanyDataContent.Presenter {

    /**
     * The cover URL shared by the load, upload and save flows. The public getter and setter let
     * code outside the presenter read or replace it.
     */
    private String mImageUrl;

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    @Inject
    public CompanyDataPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getHttpData() {
        OkGo.<HttpModel<CompanyModel>>post(HttpUrl.getSettingCompanyGet())
                .tag(this)
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<CompanyModel>>(mView) {
                    @Override
                    protected void onResponse(HttpModel<CompanyModel> datas) {
                        // datas.data and its company data are used without null checks, so the
                        // response must contain both.
                        CompanyModel.CompanyDataModel companyDataModel = datas.data.getCompanyData();
                        mImageUrl = companyDataModel.getCover();
                        mView.showData(mImageUrl, companyDataModel.getName(), companyDataModel.getIntro(),
                                companyDataModel.getWebsite(), companyDataModel.getTelephone(), companyDataModel.getAddress());
                        // showContent runs after showData, so the content appears only once the
                        // fields are filled.
                        mView.showContent();
                    }
                });
    }

    @Override
    public void onSave(String name, String intro, String website, String telephone, String address) {
        // An empty website passes. A non-empty one must satisfy IUtil.isHttpUrl, or the save is
        // abandoned with a toast. The other fields are sent unchecked.
        if (!TextUtils.isEmpty(website) && !IUtil.isHttpUrl(website)) {
            mView.showToastMsg(R.string.input_http_url);
            return;
        }
        CompanyModel.CompanyDataModel companyDataModel = new CompanyModel.CompanyDataModel(address, mImageUrl, intro, name, telephone, website);
        OkGo.<HttpModel>post(HttpUrl.getSettingCompanyUpdate())
                .tag(this)
                .upJson(new Gson().toJson(companyDataModel))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel datas) {
                        mView.showToastMsg(R.string.save_success);
                        mView.showSave();
                    }
                });
    }

    @Override
    public void upImage(String filePath) {
        // the upload starts in the UpImageUtil constructor
        new UpImageUtil(getContext(), filePath, getUserInformation().getToken(), "company-logo", new UpImageUtil.OnImageListener() {
            @Override
            public void onImage(String url) {
                // Storing the URL here makes the next onSave send this image as the cover.
                setImageUrl(url);
                mView.setImage(url);
            }
        });
    }
}
