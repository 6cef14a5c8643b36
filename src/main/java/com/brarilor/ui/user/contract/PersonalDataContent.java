package com.brarilor.ui.user.contract;

import com.brarilor.ui.publics.bean.CitiesBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

/**
 * PersonalDataContent
 */
public class PersonalDataContent {

    /**
     * upImage here takes a catalog and a mode. CompanyDataContent's upImage takes only a file
     * path, and its presenter fixes the catalog to company-logo.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * 获取网络数据
         */
        void getHttpData();

        /**
         * 上传图片
         *
         * @param filePath
         * @param catalog
         * @param mode
         */
        void upImage(String filePath, String catalog, int mode);

        /**
         * 获取城市数据
         */
        void getCities();

        /**
         * 保存用户信息数据
         *
         * @param name
         * @param gender
         * @param phone
         * @param profile
         * @param email
         * @param address
         * @param country
         * @param province
         * @param city
         */
        void onSave(String name, String gender, String phone, String profile, String email, String address, String country, String province, String city);
    }

    public interface View extends BaseView {

        /**
         * Also receives vip, vipExpireDate and qrCode, none of which onSave sends back.
         */
        void showData(String name, String gender, String phone, int vip, String vipExpireDate, String profile, String email, String address, String country, String province, String city, String qrCode);

        void setImage(String url);

        void setQrCodeImage(String url);

        void showCities(CitiesBean cities);

        void showSave();
    }
}
