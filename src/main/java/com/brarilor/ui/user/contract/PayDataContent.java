package com.brarilor.ui.user.contract;

import com.library.base.BasePresenter;
import com.library.base.BaseView;

/**
 * PayDataContent
 */
public class PayDataContent {

    /**
     * onSave and showData share one order of six arguments. Neither carries idCardAddress, which
     * PaymentModel.PaymentDataModel holds.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * 获取网络数据
         */
        void getHttpData();

        /**
         * 保存支付数据到服务器
         *
         * @param aliPay
         * @param wechatPay
         * @param bankName
         * @param bankNumber
         * @param idCard
         * @param idCardRealName
         */
        void onSave(String aliPay, String wechatPay, String bankName, String bankNumber, String idCard, String idCardRealName);
    }

    public interface View extends BaseView {

        /**
         * 显示信息
         *
         * @param aliPay
         * @param wechatPay
         * @param bankName
         * @param bankNumber
         * @param idCard
         * @param idCardRealName
         */
        void showData(String aliPay, String wechatPay, String bankName, String bankNumber, String idCard, String idCardRealName);

        /**
         * Called with no arguments once a save has gone through.
         */
        void showSave();
    }
}
