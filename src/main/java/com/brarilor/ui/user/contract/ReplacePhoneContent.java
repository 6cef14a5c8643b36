/*
 * Declares the contract for changing the account's phone number. The presenter requests a
 * verification code, submits the phone and code, and starts or stops a countdown. The view is told
 * about success and updated through two setTimeButton forms.
 */
package com.brarilor.ui.user.contract;

import com.library.base.BasePresenter;
import com.library.base.BaseView;

/**
 * ReplacePhoneContent
 */
public class ReplacePhoneContent {

    public interface Presenter extends BasePresenter<View> {

        /**
         * 提交手机号和验证码完成绑定
         *
         * @param phone 手机号码
         * @param code  验证码
         */
        void onBinding(String phone, String code);

        /**
         * 获取验证码
         *
         * @param phone 手机号码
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
    }

    public interface View extends BaseView {

        /**
         * 绑定成功
         */
        void onSuccessful();

        void setTimeButton();

        void setTimeButton(int time);
    }
}
