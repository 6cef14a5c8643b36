/*
 * Pairs the product ad editor with its presenter. Unlike the card, image, link, phone and WeChat
 * contracts, it declares no image upload. The ad is built from a name and a list of ProductBean
 * items, and existing data returns to the view as that product list with a title and subtitle.
 */
package com.brarilor.ui.ads.contract;

import com.brarilor.ui.product.bean.ProductBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

/**
 * 产品广告布局
 */
public class GoodAdsContent {

    public interface Presenter extends BasePresenter<View> {
        //获取数据
        void getData();

        //获取产品ID
        String getProductId();

        //删除产品
        void onDelete();

        //设置产品ID
        void setProductId(String string);


        //上传产品信息
        void upProduct(int spinnerPositionSelected, String advName, List<ProductBean> items, boolean isCheck, boolean isFront);
    }

    public interface View extends BaseView {
        //显示添加布局
        void showAdd();

        //显示修改布局
        void showEdit();

        //显示保存数据完成
        void showSave(boolean isDelete, String id);
        //显示产品数据 产品列表 标题 子标题

        void showProductData(List<ProductBean> productBeanList, String title, String subTitle);

        //显示预览
        void showBrowse(String url);

    }
}
