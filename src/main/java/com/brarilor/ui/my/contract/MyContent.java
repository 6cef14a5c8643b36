/*
 * Declares the presenter and view interfaces for the personal page, the presenter typed to this
 * View through BasePresenter. The view takes the MyBean list that MyAdapter renders, a UserBean
 * for the head image, and an int deadline with a UserBean for membership; isWhetherLogin is the
 * only presenter method that returns a value.
 */
package com.brarilor.ui.my.contract;

import com.brarilor.ui.my.bean.MyBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;
import com.library.model.UserBean;

import java.util.List;

public class MyContent {
    public interface Presenter extends BasePresenter<MyContent.View> {
        void getResourceData();

        void getViewData();

        boolean isWhetherLogin();

        void onOutLogin();
    }

    public interface View extends BaseView {
        void showResourceData(List<MyBean> result);

        void showHeadIv(UserBean result);

        void startLogin();

        void showMembers(int deadline, UserBean user);

        void hiddenNameTv();
    }
}
