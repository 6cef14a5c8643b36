package com.brarilor.ui.user.contract;

import com.library.base.BasePresenter;
import com.library.base.BaseView;

/**
 * RegisteredContent
 */
public class RegisteredContent {

    public interface Presenter extends BasePresenter<View> {

        /**
         * 提交手机号和验证码完成注册
         *
         * @param phone    手机号码
         * @param code 验证码
         * @param password 密码
         */
        void onRegistered(String phone, String code, String password);

        /**
         * 获取验证码
         *
         * @param phone    手机号码
         */
        void getCode(String phone);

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
    }

    /**
     * onSuccessful hands the submitted phone, code and password back to the View, not a server
     * model.
     */
    public interface View extends BaseView {

        /**
         * 注册成功
         */
        void onSuccessful(String phone, String code, String password);

        /**
         * Overloaded with the int form below for the code countdown.
         */
        void setTimeButton();

        void setTimeButton(int time);
    }
}
