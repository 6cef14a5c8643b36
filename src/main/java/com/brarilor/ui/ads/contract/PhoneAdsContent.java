/*
 * Pairs the phone ad editor with its presenter and follows the same load, cover upload,
 * preview-or-save and delete cycle as the other ad contracts. Its upProduct takes advName, title
 * and subtitle. showProductData returns cover, title, subtitle, phone and a default value to the
 * view.
 */
package com.brarilor.ui.ads.contract;

import com.library.base.BasePresenter;
import com.library.base.BaseView;

/**
 * 电话广告布局
 */
public class PhoneAdsContent {

    public interface Presenter extends BasePresenter<View> {
        //获取数据
        void getData();

        //获取产品ID
        String getProductId();

        //删除产品
        void onDelete();

        //设置产品ID
        void setProductId(String string);

        //上传图片
        void upImage(String url);

        //上传产品信息
        void upProduct(int spinnerPositionSelected, String advName, String title, String subTitle, boolean isCheck, boolean isFront);


    }

    public interface View extends BaseView {
        //显示添加布局
        void showAdd();

        //显示修改布局
        void showEdit();

        //显示保存数据完成
        void showSave(boolean isDelete, String id);

        //显示产品数据 封面 标题 子标题 手机
        void showProductData(String cover,
                             String title, String subTitle, String phone, String defined);

        //显示预览
        void showBrowse(String url);

        //设置图片
        void setImage(String url);
    }
}
