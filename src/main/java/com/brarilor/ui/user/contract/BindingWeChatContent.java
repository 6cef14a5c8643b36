/*
 * Declares the presenter and view contract for binding a WeChat account. The presenter turns an
 * authorization code into token data, submits it, and can clear stored user information, and the
 * view is told when binding succeeds.
 */
package com.brarilor.ui.user.contract;

import com.library.base.BasePresenter;
import com.library.base.BaseView;

/**
 * BindingWeChatContent
 */
public class BindingWeChatContent {

    public interface Presenter extends BasePresenter<View> {

        /**
         * 获取AccessToken的值
         *
         * @param code
         */
        void getWXAccessToken(String code);

        /**
         * 提交微信信息数据完成绑定
         *
         * @param wxJson
         */
        void onBinding(String wxJson);

        /**
         * 清空用户信息
         */
        void emptyUserInformation();
    }

    public interface View extends BaseView {

        /**
         * 绑定成功
         */
        void onSuccessful();


    }
}
