/*
 * Contract for editing one follow-up record. The view switches between add and edit modes, and
 * showSave tells it whether the record was deleted or saved.
 */
package com.brarilor.ui.customer.contract;

import com.brarilor.ui.customer.bean.FollowDataBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

public class FollowDataContent {

    public interface View extends BaseView {

        void showAdd();

        void showEdit();

        void showProductData(FollowDataBean followData);

        void showSave(boolean isDelete,FollowDataBean followData);
    }

    public interface Presenter extends BasePresenter<View> {

        void getData();

        void onDelete();

        void upProduct(String catalog, String content);
    }
}
