/*
 * Declares the contract for registering through WeChat. getWXAccessToken takes the phone, code,
 * password and invite, and on success the view receives the resulting LoginModel; the presenter
 * can also clear stored user information.
 */
package com.brarilor.ui.user.contract;

import com.brarilor.ui.user.model.LoginModel;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

/**
 * RegisteredWeChatContent
 */
public class RegisteredWeChatContent {

    public interface Presenter extends BasePresenter<View> {

        /**
         * 获取AccessToken的值
         *
         * @param phone    手机号码
         * @param code 验证码
         * @param password 密码
         */
        void getWXAccessToken(String phone, String code, String password, String invite);

        /**
         * 清空用户信息
         */
        void emptyUserInformation();
    }

    public interface View extends BaseView {

        /**
         * 注册成功
         */
        void onSuccessful(LoginModel loginModel);

    }
}
