/*
 * Groups the presenter and view interfaces for the invitation list, with the presenter bound to
 * this View through BasePresenter's type parameter. The view receives lists of InvitationBean, the
 * same type InvitationAdapter binds.
 */
package com.brarilor.ui.my.contract;

import com.brarilor.ui.my.bean.InvitationBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

public class InvitationContent {
    public interface Presenter extends BasePresenter<InvitationContent.View> {
        void getData();

        void onRefresh();

        void onLoadMoreRequested();

        int getEachPageSize();
    }

    public interface View extends BaseView {
        void showData(List<InvitationBean> result);

        void addData(List<InvitationBean> result);

        void onError();
    }
}
