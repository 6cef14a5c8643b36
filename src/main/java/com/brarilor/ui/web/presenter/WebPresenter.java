/*
 * Handles paid VIP upgrades from a web screen through Alipay or WeChat Pay, and also keeps share
 * data and file-chooser callbacks for the view. Each payment first posts the product to an order
 * endpoint with the user's Bearer token. For Alipay, PayTask then runs on a new thread, and its
 * result comes back through mHandler on the thread that created the presenter. For WeChat, the app
 * sends a PayReq and gets the outcome through the static WXPayEntryActivity.payment callback. On
 * success, either path posts the outTradeNo to its confirm endpoint, saves the returned VIP value
 * into the stored user and tells the view.
 */
package com.brarilor.ui.web.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.alipay.model.AliPayModel;
import com.brarilor.alipay.model.PayResult;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.web.bean.ShareDataBean;
import com.brarilor.ui.web.contract.WebContent;
import com.brarilor.ui.web.model.UpVipModel;
import com.brarilor.wxapi.PaymentBack;
import com.brarilor.wxapi.WXPayEntryActivity;
import com.brarilor.wxapi.model.WeChatPayModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.library.model.UserBean;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WebPresenter extends RxPresenter<WebContent.View> implements WebContent.Presenter {

    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    private ShareDataBean mShareDataBean;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj holds the map returned by PayTask.payV2, and the bundle was filled in
            // onAliPay's worker thread.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            Logger.e(new Gson().toJson(payResult));
            // A status of "9000" counts as success and triggers the server confirmation with the
            // order number. A status of "6001" shows the cancel message. Any other status,
            // including null, shows the failure message.
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                mView.showToastMsg(R.string.pay_success);
                Bundle data = msg.getData();
                onAliPayResultStatus(data.getString("outTradeNo"));
            } else {
                if (TextUtils.equals(payResult.getResultStatus(), "6001")) {
                    mView.showToastMsg(R.string.pay_cancel);
                } else {
                    mView.showToastMsg(R.string.pay_failure);
                }
            }
        }
    };

    @Inject
    public WebPresenter(DataManager mDataManager) {
        super(mDataManager);
    }

    /**
     * The upload callbacks are only stored here; invoking and clearing them is left to the caller.
     */
    @Override
    public ValueCallback<Uri> getUploadFile() {
        return uploadFile;
    }

    @Override
    public void setUploadFile(ValueCallback<Uri> uploadFile) {
        this.uploadFile = uploadFile;
    }

    @Override
    public ValueCallback<Uri[]> getUploadFiles() {
        return uploadFiles;
    }

    @Override
    public void setUploadFiles(ValueCallback<Uri[]> uploadFiles) {
        this.uploadFiles = uploadFiles;
    }

    @Override
    public void onAliPay(String product, Activity activity) {
        Map<String, String> params = new HashMap<>();
        params.put("product", product);
        // The request is tagged with this presenter, which lets OkGo cancel it by tag; the WeChat
        // order request uses the same tag.
        OkGo.<HttpModel<AliPayModel>>post(HttpUrl.getOrderApplyByAlipay())
                .tag(this)
                .upJson(new Gson().toJson(params))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<AliPayModel>>(activity) {
                    @Override
                    protected void onResponse(HttpModel<AliPayModel> response) {
                        AliPayModel model = response.data;
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // payV2 blocks until the Alipay flow finishes, so it runs on
                                // payThread and hands its result to mHandler instead of touching
                                // the view directly.
                                PayTask alipay = new PayTask(activity);
                                Map<String, String> result = alipay.payV2(model.getParam(), true);

                                Bundle bundle = new Bundle();
                                bundle.putString("notifyUrl", model.getNotifyUrl());
                                // The order number travels with the message, so the confirmation
                                // in handleMessage refers to the order this thread paid for.
                                bundle.putString("outTradeNo", model.getOutTradeNo());

                                Message msg = new Message();
                                msg.obj = result;
                                msg.setData(bundle);
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        // A new thread is started for each payment attempt, and nothing keeps or
                        // joins it afterwards.
                        payThread.start();
                    }
                });
    }

    /**
     * Confirms a successful Alipay order with the server. The vip value from the response is
     * written into the user and saved through mDataManager before the view is told, so the stored
     * user already reflects the upgrade when upVipSuccessful runs.
     */
    private void onAliPayResultStatus(String outTradeNo) {
        Map<String, String> params = new ArrayMap<>();
        params.put("outTradeNo", outTradeNo);
        OkGo.<HttpModel<UpVipModel>>post(HttpUrl.getAlipayCallback())
                .upJson(new Gson().toJson(params))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<UpVipModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<UpVipModel> response) {
                        UserBean userInformation = getUserInformation();
                        userInformation.setVip(response.data.getVip());
                        mDataManager.saveUserInformation(userInformation);
                        mView.showToastMsg(R.string.recharge_vip_successful);
                        mView.upVipSuccessful();
                    }
                });
    }

    /**
     * This follows the same steps as onAliPayResultStatus against the WeChat Pay confirm endpoint,
     * and it is reached only from the Success callback set in onWeChatPay.
     */
    private void onWeChatPayResultStatus(String outTradeNo) {
        Map<String, String> params = new ArrayMap<>();
        params.put("outTradeNo", outTradeNo);
        OkGo.<HttpModel<UpVipModel>>post(HttpUrl.getWeChatpayCallback())
                .upJson(new Gson().toJson(params))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<UpVipModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<UpVipModel> response) {
                        UserBean userInformation = getUserInformation();
                        userInformation.setVip(response.data.getVip());
                        mDataManager.saveUserInformation(userInformation);
                        mView.showToastMsg(R.string.recharge_vip_successful);
                        mView.upVipSuccessful();
                    }
                });
    }

    @Override
    public void onWeChatPay(String product) {
        Map<String, String> params = new HashMap<>();
        params.put("product", product);
        // A HashMap carries the single product entry, which Gson turns into a JSON body such as
        // {"product":"vip"}.
        OkGo.<HttpModel<WeChatPayModel>>post(HttpUrl.getOrderApplyByWeChat())
                .tag(this)
                .upJson(new Gson().toJson(params))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<WeChatPayModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<WeChatPayModel> response) {
                        WeChatPayModel model = response.data;
                        // payment is a static field, so each new order replaces the previous
                        // callback, and whatever result WXPayEntryActivity reports goes to the
                        // callback set most recently. The callback captures model, so Success
                        // confirms this order's outTradeNo.
                        WXPayEntryActivity.payment = new PaymentBack() {
                            @Override
                            public void Success() {
                                onWeChatPayResultStatus(model.getOutTradeNo());
                            }

                            @Override
                            public void Cancel() {
                                mView.showToastMsg(R.string.pay_cancel);
                            }

                            @Override
                            public void Fail() {
                                mView.showToastMsg(R.string.pay_failure);
                            }
                        };

                        //第一步：通过WXAPIFactory工厂，获取IWXAPI的实例
                        IWXAPI msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");

                        // The request fields are copied unchanged from the order response, and the
                        // server supplies the sign value along with them.
                        PayReq request = new PayReq();
                        //应用ID
                        request.appId = model.getAppId();
                        //	商户号
                        request.partnerId = model.getPartnerId();
                        //	预支付订单号
                        request.prepayId = model.getPrepayId();
                        //	模式默认写“Sign=WXPay”
                        request.packageValue = "Sign=WXPay";
                        //	随机字符串
                        request.nonceStr = model.getNonceStr();
                        //	时间戳
                        request.timeStamp = model.getTimeStamp();
                        //	签名
                        request.sign = model.getSign();
                        // 第二步：将应用的appId注册到微信
                        msgApi.registerApp("YOUR_WECHAT_APP_ID");

                        // 第三步：发起支付请求
                        msgApi.sendReq(request);
                    }
                });
    }

    public ShareDataBean getShareDataBean() {
        return mShareDataBean;
    }

    /**
     * Unlike the article presenter, this setter leaves the copy flag exactly as it was parsed.
     */
    public void setShareDataBean(String shareDataBean) {
        mShareDataBean = new Gson().fromJson(shareDataBean, ShareDataBean.class);
    }
}
