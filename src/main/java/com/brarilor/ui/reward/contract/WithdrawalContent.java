package com.brarilor.ui.reward.contract;

import com.library.base.BasePresenter;
import com.library.base.BaseView;

public class WithdrawalContent {
    /**
     * showNotBankDialog is used when the apply request fails with code 205 or 206. Other failure
     * messages go to showDialog.
     */
    public interface View extends BaseView {
        /**
         * 提现成功
         */
        void showWithdrawalSuccess();

        /**
         * 显示可提现余额
         *
         * @param cashout 余额
         * @param alipay 支持支付宝提现
         * @param bank 支持银行卡提现
         * @param wechatpay 支持微信提现
         * @param summary 提现说明
         */
        void showCanWithdrawal(double cashout, boolean alipay, boolean bank,
                               boolean wechatpay, String summary);

        /**
         * 显示提现失败提示
         *
         * @param msg 提示
         */
        void showDialog(String msg);

        /**
         * 未绑定银行卡
         *
         * @param errMsg 错误提示
         */
        void showNotBankDialog(String errMsg);
    }

    /**
     * onWithdrawal sends nothing when the amount is exactly zero.
     */
    public interface Presenter extends BasePresenter<View> {
        /**
         * 提现
         *
         * @param channel 提现渠道
         * @param cashout 提现金额
         */
        void onWithdrawal(String channel, double cashout);

        // 获取数据
        void getData();
    }
}
