package com.brarilor.ui.user.contract;

import com.library.base.BasePresenter;
import com.library.base.BaseView;

/**
 * CompanyDataContent
 */
public class CompanyDataContent {

    /**
     * onSave takes no image argument. The implementation sends the cover URL kept from getHttpData
     * or from the last upImage.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * 获取网络数据
         */
        void getHttpData();

        /**
         * 保存公司数据到服务器
         *
         * @param name
         * @param intro
         * @param website
         * @param telephone
         * @param address
         */
        void onSave(String name, String intro, String website, String telephone, String address);

        /**
         * 上传图片
         * @param filePath
         */
        void upImage(String filePath);
    }

    /**
     * showData gets the image URL first, then the text fields in the same order onSave takes them.
     */
    public interface View extends BaseView {

        /**
         * 显示数据
         *
         * @param image
         * @param name
         * @param intro
         * @param website
         * @param telephone
         * @param address
         */
        void showData(String image, String name, String intro, String website, String telephone, String address);

        /**
         * 显示上传图片
         * @param image
         */
        void setImage(String image);

        /**
         * 保存成功，返回
         */
        void showSave();
    }
}
