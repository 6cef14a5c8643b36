/*
 * Presenter for the single-customer screen. It loads, saves and deletes one customer record with
 * JSON POST requests that carry a bearer token, and it uploads the avatar. The customer id,
 * visitor id, avatar URL, province and city are kept between calls. The setters and getData fill
 * them, and upProduct and onDelete send them. setCustomerId picks add or edit mode, where an empty
 * id means a new record. After a save, the id the server returns replaces the stored one, so later
 * saves and deletes send it.
 */
package com.brarilor.ui.customer.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.customer.contract.CustomerDataContent;
import com.brarilor.ui.customer.model.AddModel;
import com.brarilor.ui.customer.model.CustomerDataModel;
import com.brarilor.ui.customer.model.SaveModel;
import com.brarilor.ui.publics.UpImageUtil;
import com.brarilor.ui.publics.bean.CitiesBean;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CustomerDataPresenter extends RxPresenter<CustomerDataContent.View> implements CustomerDataContent.Presenter {

    /**
     * Empty or null means a new customer. setCustomerId sets it, and a successful save replaces
     * it.
     */
    private String mCustomerId;
    private String visitorId;
    private String mImageUrl;
    /**
     * Province and city come from getData or the setters and are sent on save. getData also joins
     * them into the region label.
     */
    private String mProvince;
    private String mCity;
    /**
     * Caches the city list, so the network is used only until one reply arrives.
     */
    private CitiesBean mCitiesBean;

    @Inject
    public CustomerDataPresenter(DataManager manager) {
        super(manager);
    }

    public List<String> getEducation() {
        return getAppModel().getEducation();
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    @Override
    public void getCities() {

        // A cached list answers at once. A request that fails leaves the cache null, so the next
        // call asks again.
        if (mCitiesBean != null) {
            mView.showCities(mCitiesBean);
            return;
        }

        OkGo.<HttpModel<CitiesBean>>post(HttpUrl.getAppCities())
                .tag(this)
                .execute(new HttpCallback<HttpModel<CitiesBean>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<CitiesBean> httpModel) {

                        mCitiesBean = httpModel.data;
                        mView.showCities(mCitiesBean);
                    }
                });
    }

    @Override
    public String getCustomerId() {
        return mCustomerId;
    }

    @Override
    public void onDelete() {

        Map<String, String> map = new ArrayMap<>();
        map.put("visitorId", visitorId);
        map.put("customerId", mCustomerId);

        OkGo.<HttpModel>post(HttpUrl.getCustomerDelete())
                .upJson(new Gson().toJson(map))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel m) {
                        mView.showToastMsg(R.string.delete_success);
                        mView.showSave(true, mCustomerId, visitorId);
                    }
                });
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    public void setCity(String city) {
        mCity = city;
    }

    @Override
    public void upProduct(String userName, String gender, String phone, String wechat, String birthday, String job, String education, String romance, float star0, float star1, float star2, String remark, String tag) {

        // A name is required. Without one a toast is shown and no request is sent.
        if (TextUtils.isEmpty(userName)) {

            mView.showToastMsg(R.string.input_name);
            return;
        }

        SaveModel saveModel = new SaveModel();
        saveModel.setVisitorId(visitorId);
        saveModel.setCustomerId(mCustomerId);
        saveModel.setName(userName);
        // The same text fills both name and realName.
        saveModel.setRealName(userName);
        saveModel.setAvatar(mImageUrl);
        // Gender starts null and is set only when the label matches the localized male or female
        // string. For example, an empty label stays null. gender itself must be non-null, because
        // equals is called on it.
        saveModel.setGender(null);

        if (gender.equals(getContext().getString(R.string.male))) {
            saveModel.setGender("male");
        } else if (gender.equals(getContext().getString(R.string.female))) {
            saveModel.setGender("female");
        }

        saveModel.setProvince(mProvince);
        saveModel.setCity(mCity);
        saveModel.setPhone(phone);
        saveModel.setWechat(wechat);
        saveModel.setBirthday(birthday);
        saveModel.setJob(job);
        saveModel.setEducation(education);
        // romance goes into the number field, and getData shows that field back in the number slot
        // of the form.
        saveModel.setNumber(romance);
        // The casts drop any fraction, so 3.5f is sent as 3.
        saveModel.setStar0((int) star0);
        saveModel.setStar1((int) star1);
        saveModel.setStar2((int) star2);
        saveModel.setRemark(remark);
        saveModel.setTag(tag);

        OkGo.<HttpModel<AddModel>>post(HttpUrl.getCustomerSave())
                .tag(this)
                .upJson(new Gson().toJson(saveModel))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<AddModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<AddModel> httpModel) {

                        mView.showToastMsg(R.string.save_success);

                        CustomerDataModel customerDataModel = httpModel.data.getCustomerData();

                        // Keeping the returned id means the next save and any delete send this
                        // record's id.
                        mCustomerId = customerDataModel.getId();
                        mView.showSave(false, mCustomerId, visitorId);
                    }
                });
    }

    @Override
    public void setCustomerId(String customerId) {
        mCustomerId = customerId;

        // Calls into the view, so the view must be attached first.
        if (TextUtils.isEmpty(mCustomerId)) {
            mView.showAdd();

        } else {
            mView.showEdit();
        }
    }

    @Override
    public void getData() {

        // A new customer has nothing to load, so the empty form is shown.
        if (TextUtils.isEmpty(getCustomerId())) {
            mView.showContent();
            return;
        }

        Map<String, String> map = new ArrayMap<>();
        map.put("visitorId", visitorId);
        map.put("customerId", mCustomerId);

        OkGo.<HttpModel<AddModel>>post(HttpUrl.getCustomerGet())
                .upJson(new Gson().toJson(map))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<AddModel>>(mView) {
                    @Override
                    protected void onResponse(HttpModel<AddModel> httpModel) {

                        CustomerDataModel model = httpModel.data.getCustomerData();

                        // Caching avatar, province and city here means a save without changes
                        // sends the loaded values back.
                        mImageUrl = model.getAvatar();
                        mProvince = model.getProvince();
                        mCity = model.getCity();

                        String gender = "";

                        // A server value of "male" or "female" becomes the localized label, and
                        // anything else leaves the label empty. getGender may return null.
                        if ("male".equals(model.getGender())) {
                            gender = getContext().getString(R.string.male);
                        } else if ("female".equals(model.getGender())) {
                            gender = getContext().getString(R.string.female);
                        }

                        // Region stays null without a province. For example, province P and city C
                        // give "P-C".
                        String region = null;
                        if (!TextUtils.isEmpty(mProvince)) {
                            region = mProvince + "-" + mCity;
                        }

                        mView.showProductData(model.getName(),
                                mImageUrl,
                                gender,
                                region,
                                model.getPhone(),
                                model.getWechat(),
                                model.getBirthday(),
                                model.getJob(),
                                model.getEducation(),
                                model.getNumber(),
                                model.getStar0(),
                                model.getStar1(),
                                model.getStar2(),
                                model.getRemark(),
                                model.getTag());

                        mView.showContent();
                    }
                });
    }

    @Override
    public void upImage(String image) {

        // No method is called on the new UpImageUtil, so the constructor arranges the upload. On
        // success the URL is kept for the next save and shown in the view.
        new UpImageUtil(getContext(), image, getUserInformation().getToken(),
                "customer-avatar", new UpImageUtil.OnImageListener() {
            @Override
            public void onImage(String url) {

                setImageUrl(url);
                mView.setImage(url);
            }
        });
    }
}
