/*
 * Carries the withdrawable amount, the alipay, bank and wechatpay flags and the summary text; it
 * has no setters, and WithdrawalPresenter.getData hands all five to the view.
 */
package com.brarilor.ui.reward.model;

/**
 * 可提现余额和提现说明
 */

public class CashoutAmountModel {

    private double amount;
    private boolean alipay;
    private boolean bank;
    private String summary;
    private boolean wechatpay;

    public double getAmount() {
        return amount;
    }

    public boolean isAlipay() {
        return alipay;
    }

    public boolean isBank() {
        return bank;
    }

    public String getSummary() {
        return summary;
    }

    public boolean isWechatpay() {
        return wechatpay;
    }
}
