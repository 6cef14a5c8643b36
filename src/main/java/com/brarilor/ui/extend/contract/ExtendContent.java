/*
 * Pairs the explore screen's view and presenter contracts: the presenter loads data and checks
 * login, and the view answers by showing the item list or opening login.
 */
package com.brarilor.ui.extend.contract;

import com.brarilor.ui.extend.bean.ExtendBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

public class ExtendContent {
    public interface View extends BaseView{
        void startLogin();

        void showData(List<ExtendBean> extendBeans);
    }

    public interface Presenter extends BasePresenter<View> {
        boolean isWhetherLogin();

        void getData();
    }
}
