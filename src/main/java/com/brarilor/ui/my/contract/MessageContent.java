/*
 * Groups the presenter and view interfaces for the message list, the presenter bound to this View
 * through BasePresenter. The view receives MessageBean lists, as MessageAdapter binds; unlike the
 * friends and invitation contracts, the presenter adds onEmpty.
 */
package com.brarilor.ui.my.contract;

import com.brarilor.ui.my.bean.MessageBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

public class MessageContent {
    public interface Presenter extends BasePresenter<MessageContent.View> {
        void getData();

        void onRefresh();

        void onLoadMoreRequested();

        int getEachPageSize();

        void onEmpty();
    }

    public interface View extends BaseView {
        void showData(List<MessageBean> result);

        void addData(List<MessageBean> result);

        void onError();
    }
}
