/*
 * Declares the contract between the login screen and its presenter. It covers phone login, WeChat
 * login, verification-code requests with a countdown, the agreement link, and storing or clearing
 * the signed-in user. The presenter reports back through onSuccessful, the two setTimeButton
 * forms, and the calls that show the register dialog or the WeChat binding screen.
 */
package com.brarilor.ui.user.contract;

import com.brarilor.ui.user.model.LoginModel;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

/**
 * LoginContent
 */
public class LoginContent {

    public interface Presenter extends BasePresenter<View> {

        /**
         * 提交手机号和验证码完成登录
         *
         * @param phone    手机号码
         * @param password 验证码
         */
        void onLogin(String phone, String password);

        /**
         * 提交微信信息数据完成登录
         *
         * @param wxJson
         */
        void onWeChatLogin(String wxJson);

        /**
         * 获取验证码
         *
         * @param phone    手机号码
         */
        void getCode(String phone);

        /**
         * 获取AccessToken的值
         *
         * @param code
         */
        void getWXAccessToken(String code);

        /**
         * 开启定时器
         */
        void onStartTimer();

        /**
         * 停止定时器
         */
        void onStopTimer();

        /**
         * 获取用户协议地址
         */
        String getAgreementUrl();

        /**
         * 设置用户信息
         *
         * @param user
         */
        void setUserBean(String token, LoginModel.UserModel user);

        /**
         * 清空用户信息
         */
        void emptyUserInformation();
    }

    public interface View extends BaseView {

        /**
         * 登录成功
         */
        void onSuccessful();

        /**
         * BindingPhonePresenter, which uses the same pattern, calls the no-argument form when its
         * countdown ends and the int form once a second with the seconds left.
         */
        void setTimeButton();

        void setTimeButton(int time);

        /**
         * 显示注册的对话框
         * @param weChatJson
         */
        void showRegisterDialog(String weChatJson);

        /**
         * 显示绑定微信界面
         */
        void showBindingWeChatFragment();
    }
}
