/*
 * Wraps payment and identity details. PaymentModel holds one PaymentDataModel with Alipay, WeChat
 * Pay, bank name, bank number, ID card number, ID card address and real name.
 */
package com.brarilor.ui.user.model;

public class PaymentModel {

    /**
     * It has no setter or initializer, so it stays null unless a response fills it.
     */
    private PaymentDataModel paymentData;

    public PaymentDataModel getPaymentData() {
        return paymentData;
    }

    public static class PaymentDataModel {

        private String aliPay;
        private String wechatPay;
        private String bankName;
        private String bankNumber;
        private String idCard;
        private String idCardAddress;
        private String idCardRealName;

        /**
         * idCardAddress has no counterpart among the six values that PayDataContent's onSave and
         * showData carry. Keep that in mind when mapping between this model and those calls.
         */
        public PaymentDataModel(String aliPay, String wechatPay, String bankName, String bankNumber, String idCard, String idCardAddress, String idCardRealName) {
            this.aliPay = aliPay;
            this.wechatPay = wechatPay;
            this.bankName = bankName;
            this.bankNumber = bankNumber;
            this.idCard = idCard;
            this.idCardAddress = idCardAddress;
            this.idCardRealName = idCardRealName;
        }

        public String getAliPay() {
            return aliPay;
        }

        public String getWechatPay() {
            return wechatPay;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankNumber() {
            return bankNumber;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIdCardAddress() {
            return idCardAddress;
        }

        public String getIdCardRealName() {
            return idCardRealName;
        }
    }
}
