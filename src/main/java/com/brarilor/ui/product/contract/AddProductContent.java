/*
 * Declares the presenter and view contract for adding, editing, previewing and deleting one
 * product: the presenter validates input, uploads the cover and calls the server, and the view
 * shows the form, the preview and the save or delete result.
 */
package com.brarilor.ui.product.contract;

import com.library.base.BasePresenter;
import com.library.base.BaseView;

public class AddProductContent {
    public interface Presenter extends BasePresenter<View> {
        void getData();
        void upImage(String file);
        void upProduct(int status,String title,String original,String now,String url,String introduce);//0保存 1预览
        String getProductId();
        void setProductId(String productId);
        void onDelete();
    }

    public interface View extends BaseView {
        void setImage(String image);
        void showBrowse(String url);
        void showAdd();
        void showEdit();
        void showProductData(String image,String title,String original,String now,String url,String introduce);
        void showSave(boolean isDelete,String productId);
    }
}
