/*
 * Groups the presenter and view interfaces for the friends list, with the presenter bound to this
 * View through BasePresenter's type parameter. The view receives lists of FriendsBean, the same
 * type FriendsAdapter binds.
 */
package com.brarilor.ui.my.contract;

import com.brarilor.ui.my.bean.FriendsBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

public class FriendsContent {
    public interface Presenter extends BasePresenter<FriendsContent.View> {
        void getData();

        void onRefresh();

        void onLoadMoreRequested();

        int getEachPageSize();
    }

    public interface View extends BaseView {
        void showData(List<FriendsBean> result);

        void addData(List<FriendsBean> result);

        void onError();
    }
}
