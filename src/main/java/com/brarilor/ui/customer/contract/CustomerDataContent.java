/*
 * Pairs a view and a presenter interface for loading, creating, editing and deleting one customer
 * record. CustomerDataPresenter implements the presenter side and drives the view through these
 * callbacks.
 */
package com.brarilor.ui.customer.contract;

import com.brarilor.ui.publics.bean.CitiesBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

public class CustomerDataContent {

    public interface View extends BaseView {

        void setImage(String imageUrl);

        void showAdd();

        void showCities(CitiesBean citiesBean);

        void showEdit();

        /**
         * In CustomerDataPresenter, gender arrives as a localized label or an empty string, and
         * region arrives as province-city or null.
         */
        void showProductData(String name, String avatar,
                             String gender,
                             String region,
                             String phone,
                             String wechat,
                             String birthday,
                             String job,
                             String education,
                             String number,
                             float star0,
                             float star1,
                             float star2,
                             String remark,
                             String tag);

        /**
         * isDelete is true after onDelete succeeds and false after a save, which also passes the
         * id the server returned.
         */
        void showSave(boolean isDelete, String customerId, String visitorId);
    }

    public interface Presenter extends BasePresenter<View> {

        void getCities();

        String getCustomerId();

        void onDelete();

        void setCustomerId(String customerId);

        void getData();

        void upImage(String image);

        /**
         * CustomerDataPresenter stores romance as the record's number field and truncates the
         * stars to int.
         */
        void upProduct(String userName, String gender,
                       String phone, String wechat,
                       String birthday, String job,
                       String education, String romance,
                       float star0, float star1, float star2,
                       String remark, String tag);
    }
}
