/*
 * Loads and saves the user's payout details (Alipay, WeChat Pay, ID card and bank account),
 * sending the stored token as a Bearer Authorization header. getHttpData unpacks the payment data
 * and gives its six fields to the view. onSave checks the identity fields, posts the edited values
 * and tells the view they were saved.
 */
package com.brarilor.ui.user.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.user.contract.PayDataContent;
import com.brarilor.ui.user.model.PaymentModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;

import javax.inject.Inject;

public class PayDataPresenter extends RxPresenter<PayDataContent.View> implements PayDataContent.Presenter {

    @Inject
    public PayDataPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getHttpData() {

        OkGo.<HttpModel<PaymentModel>>post(HttpUrl.getSettingPaymentGet())
                .tag(this)
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<PaymentModel>>(mView) {
                    @Override
                    protected void onResponse(HttpModel<PaymentModel> result) {
                        // All six fields reach the view before it switches to its content state.
                        PaymentModel.PaymentDataModel item = result.data.getPaymentData();
                        mView.showData(item.getAliPay(), item.getWechatPay(), item.getIdCard(), item.getIdCardRealName(), item.getBankNumber(), item.getBankName());
                        mView.showContent();
                    }
                });
    }

    @Override
    public void onSave(String AliPay, String WeChat, String IdCard, String IdCardRealName, String BankNumber, String BankName) {
        // The identity fields are required only when a bank number is given. With an empty
        // BankNumber, an empty name and an empty ID still pass. Otherwise the real name is checked
        // first, then the ID number, and the first empty one shows its toast and stops the save.
        if (!TextUtils.isEmpty(BankNumber)) {
            if (TextUtils.isEmpty(IdCardRealName)) {
                mView.showToastMsg(R.string.input_real_name);
                return;
            }
            if (TextUtils.isEmpty(IdCard)) {
                mView.showToastMsg(R.string.input_id_number);
                return;
            }
        }

        OkGo.<HttpModel>post(HttpUrl.getSettingPaymentUpdate())
                .tag(this)
                .upJson(new Gson().toJson(new PaymentModel.PaymentDataModel(AliPay, WeChat, BankName, BankNumber, IdCard, null, IdCardRealName)))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel result) {
                        mView.showToastMsg(R.string.save_success);
                        mView.showSave();
                    }
                });
    }
}
