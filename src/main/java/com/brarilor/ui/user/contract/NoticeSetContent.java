/*
 * Declares the notice-settings contract. The presenter loads and uploads the overall subscription
 * switch, a chosen end time and a num flag. The view shows these values, reports a successful
 * upload and switches between visible and invisible states.
 */
package com.brarilor.ui.user.contract;

import com.brarilor.ui.user.bean.NoticeSetTimeBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

/**
 * NoticeSetContent
 */
public class NoticeSetContent {

    public interface Presenter extends BasePresenter<View> {

        /**
         * 获取网络数据
         */
        void getNoticeHttpData();

        /**
         * @param setOpen 总公告是否订阅开启
         * @param time    公告结束推送时间
         * @param num     数目上限
         */
        void upNoticeSet(boolean setOpen, NoticeSetTimeBean time, boolean num);
    }

    public interface View extends BaseView {

        void showNoticeSet(boolean setOpen,List<NoticeSetTimeBean> time,boolean num);

        void upSuccessful();

        void setVisible();

        void setInvisible();
    }
}
