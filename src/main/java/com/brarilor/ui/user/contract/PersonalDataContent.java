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
         * @param phone
         * @param nickName
         * @param gender
         * @param instagram
         * @param realName
         * @param weibo
         * @param twitter
         * @param weChat
         * @param intro
         */
        void onSave(String phone, String nickName, String gender, String instagram, String realName, String weibo, String twitter, String weChat, String intro);
    }

    public interface View extends BaseView {

        /**
         * genderRes is the string resource of the gender's label, not an index.
         */
        void showData(String imageUrl, String name, String nickname, int genderRes, String regionStr, String phone, String introduce, String weChat, String weiBo, String twitter, String instagram, String qrCodeUrl);

        void setImage(String url);

        void setQrCodeImage(String url);

        void showCities(CitiesBean cities);

        void showSave();
    }
}
