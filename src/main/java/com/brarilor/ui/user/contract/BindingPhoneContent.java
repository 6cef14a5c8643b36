package com.brarilor.ui.user.contract;

import com.brarilor.ui.user.model.LoginModel;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

/**
 * BindingPhoneContent
 */
public class BindingPhoneContent {

    public interface Presenter extends BasePresenter<View> {

        /**
         * 提交手机号和验证码完成绑定
         *
         * @param phone    手机号码
         * @param code     验证码
         * @param invite   邀请码
         * @param wechatData   微信获取的授权信息
         */
        void onBinding(String phone, String code, String invite, String wechatData);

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
    }

    public interface View extends BaseView {

        /**
         * 绑定成功
         */
        void onSuccessful(LoginModel loginModel);

        /**
         * BindingPhonePresenter calls the no-argument form when the countdown ends and the int
         * form on each tick.
         */
        void setTimeButton();

        /**
         * Receives the seconds left, from 59 down to 0.
         */
        void setTimeButton(int time);
    }
}
