/*
 * Drives the withdrawal screen: getData fetches the withdrawable balance, the three channel flags
 * and the summary and passes them to the view, and onWithdrawal posts a channel and an amount as
 * JSON to apply for a withdrawal. Both requests carry the user's bearer token and report through
 * view callbacks, and failed applications are split by response code into two kinds of dialog.
 */
package com.brarilor.ui.reward.presenter;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.reward.contract.WithdrawalContent;
import com.brarilor.ui.reward.model.CashoutAmountModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WithdrawalPresenter extends RxPresenter<WithdrawalContent.View>
        implements WithdrawalContent.Presenter {

    @Inject
    public WithdrawalPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void onWithdrawal(String channel, double cashout) {
        // An amount of exactly zero returns without sending a request; any other value is sent as
        // it is.
        if (cashout == 0) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("channel", channel);
        params.put("money", cashout);
        String json = new Gson().toJson(params);
        OkGo.<HttpModel>post(HttpUrl.getCashoutApply())
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .upJson(json)
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    public void onError(HttpModel response) {
                        // Codes 205 and 206 go to the no-bank-card dialog; any other failure shows
                        // its message in the general dialog.
                        if (response.code == 205 || response.code == 206) {
                            mView.showNotBankDialog(response.msg);
                        } else {
                            mView.showDialog(response.msg);
                        }
                    }

                    @Override
                    protected void onResponse(HttpModel response) {
                        mView.showToastMsg(R.string.withdrawal_successful);
                        mView.showWithdrawalSuccess();
                    }
                });
    }

    @Override
    public void getData() {
        OkGo.<HttpModel<CashoutAmountModel>>post(HttpUrl.getCashoutAmount())
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<CashoutAmountModel>>(getContext()) {

                    @Override
                    protected void onResponse(HttpModel<CashoutAmountModel> response) {
                        CashoutAmountModel model = response.data;
                        mView.showCanWithdrawal(model.getAmount(), model.isAlipay(), model.isBank(),
                                model.isWechatpay(), model.getSummary());
                        // showContent runs only after the balance has been shown; no onError is
                        // overridden here, so failures are left to HttpCallback's own handling.
                        mView.showContent();
                    }
                });
    }
}
