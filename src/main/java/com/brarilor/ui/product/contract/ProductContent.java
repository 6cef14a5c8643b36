/*
 * Declares the paged product list contract: the presenter loads the first or next page, and the
 * view replaces its list, appends to it or reports an error.
 */
package com.brarilor.ui.product.contract;

import com.brarilor.ui.product.bean.ProductBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

public class ProductContent {
    public interface Presenter extends BasePresenter<View> {
        void onRefresh();
        void onLoadMoreRequested();
        void getData();
        int getEachPageSize();
    }

    public interface View extends BaseView {
        void showData(List<ProductBean> list);
        void addData(List<ProductBean> list);
        void onError();
    }
}
