/*
 * Presenter for a web screen that runs in-app VIP purchases through Alipay or WeChat and then
 * confirms them with the server. Each flow first posts the product to an order endpoint with the
 * user's bearer token. Alipay then pays on a worker thread and hands the result to mHandler, while
 * WeChat sets a static callback on WXPayEntryActivity and sends a PayReq. On success, both flows
 * post the order's outTradeNo to a callback endpoint, store the returned vip level in the saved
 * user and call the view's upVipSuccessful.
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
import android.webkit.ValueCallback;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.alipay.model.AliPayModel;
import com.brarilor.alipay.model.PayResult;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.web.bean.ShareDataBean;
import com.brarilor.ui.web.contract.AgentWebContent;
import com.brarilor.ui.web.model.UpVipModel;
import com.brarilor.wxapi.PaymentBack;
import com.brarilor.wxapi.WXPayEntryActivity;
import com.brarilor.wxapi.model.WeChatPayModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.library.model.UserBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AgentWebPresenter extends RxPresenter<AgentWebContent.View> implements AgentWebContent.Presenter {

    /**
     * Held only for the view: the presenter stores and returns these callbacks unchanged and never
     * invokes them.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;

    /**
     * Null until setShareDataBean is called.
     */
    private ShareDataBean mShareDataBean;


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map that PayTask.payV2 returned in onAliPay. The trade number travels
            // separately in the message's Bundle.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            Logger.e(new Gson().toJson(payResult));
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                mView.showToastMsg(R.string.pay_success);
                Bundle bundle = msg.getData();
                // Only this branch asks the server to confirm the order. Cancel and every other
                // status just show a toast.
                onAliPayResultStatus(bundle.getString("outTradeNo"));
            } else if (TextUtils.equals(resultStatus, "6001")) { //该笔订单已经取消
                mView.showToastMsg(R.string.pay_cancel);
            } else {
                mView.showToastMsg(R.string.pay_failure);
            }
        }

        ;
    };

    @Inject
    public AgentWebPresenter(DataManager dataManager) {
        super(dataManager);
    }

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
    public void onAliPay(String product, Activity aty) {

        Map<String, String> map = new HashMap<>();
        map.put("product", product);
        OkGo.<HttpModel<AliPayModel>>post(HttpUrl.getOrderApplyByAlipay())
                .tag(this)
                .upJson(new Gson().toJson(map))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<AliPayModel>>(aty) {
                    @Override
                    protected void onResponse(HttpModel<AliPayModel> aliPayModelHttpModel) {
                        // data carries the pay parameter string, notify URL and trade number from
                        // the order response.
                        final AliPayModel data = aliPayModelHttpModel.data;

                        // payV2 blocks until the payment ends, so it runs on a new thread. Its
                        // result goes back through mHandler instead of touching the view from
                        // here.
                        Runnable payRunnable = () -> {
                            PayTask alipay = new PayTask(aty);
                            Map<String, String> result = alipay.payV2(data.getParam(), true);

                            Bundle bundle = new Bundle();
                            // notifyUrl is bundled as well, but handleMessage reads only
                            // outTradeNo.
                            bundle.putString("notifyUrl", data.getNotifyUrl());
                            bundle.putString("outTradeNo", data.getOutTradeNo());

                            Message msg = new Message();
                            msg.obj = result;
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        };

                        // Starts a fresh thread for each payment, and it ends once the message is
                        // sent.
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                });


    }

    /**
     * Confirms a paid Alipay order with the server. The vip level in the response replaces the one
     * in the stored user, which is saved before the view is told. Unlike the order requests, this
     * request carries no tag.
     */
    private void onAliPayResultStatus(String outTradeNo) {
        Map<String, String> map = new ArrayMap<>();
        map.put("outTradeNo", outTradeNo);
        OkGo.<HttpModel<UpVipModel>>post(HttpUrl.getAlipayCallback())
                .upJson(new Gson().toJson(map))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<UpVipModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<UpVipModel> upClassifyModelHttpModel) {
                        UpVipModel upVipModel = upClassifyModelHttpModel.data;
                        UserBean mUserBean = getUserInformation();
                        mUserBean.setVip(upVipModel.getVip());
                        mDataManager.saveUserInformation(mUserBean);

                        mView.showToastMsg(R.string.recharge_vip_successful);

                        mView.upVipSuccessful();

                    }
                });
    }

    /**
     * Same confirmation as onAliPayResultStatus, but against the WeChat callback endpoint. It is
     * called from the PaymentBack success callback.
     */
    private void onWeChatPayResultStatus(String outTradeNo) {
        Map<String, String> map = new ArrayMap<>();
        map.put("outTradeNo", outTradeNo);
        OkGo.<HttpModel<UpVipModel>>post(HttpUrl.getWeChatpayCallback())
                .upJson(new Gson().toJson(map))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<UpVipModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<UpVipModel> upClassifyModelHttpModel) {
                        UpVipModel upVipModel = upClassifyModelHttpModel.data;
                        UserBean mUserBean = getUserInformation();
                        mUserBean.setVip(upVipModel.getVip());
                        mDataManager.saveUserInformation(mUserBean);

                        mView.showToastMsg(R.string.recharge_vip_successful);

                        mView.upVipSuccessful();

                    }
                });
    }

    @Override
    public void onWeChatPay(String product) {
        Map<String, String> map = new HashMap<>();
        map.put("product", product);
        OkGo.<HttpModel<WeChatPayModel>>post(HttpUrl.getOrderApplyByWeChat())
                .tag(this)
                .upJson(new Gson().toJson(map))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<WeChatPayModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<WeChatPayModel> weChatPayModelHttpModel) {
                        final WeChatPayModel data = weChatPayModelHttpModel.data;

                        // Stored in a static field, which keeps this callback, and through it this
                        // presenter, until another payment replaces it. It is set before sendReq
                        // so that it is already in place when the result is reported.
                        WXPayEntryActivity.payment = new PaymentBack() {

                            @Override
                            public void Success() {

                                // data is captured from this order's response, so the trade number
                                // confirmed is the one for this request.
                                onWeChatPayResultStatus(data.getOutTradeNo());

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

                        // 通过WXAPIFactory工厂获取IWXApI的示例
                        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "WECHAT_APP_ID");

                        // Every field except packageValue comes from the server's order response;
                        // packageValue is a fixed string.
                        PayReq payReq = new PayReq();
                        payReq.appId = data.getAppId();
                        payReq.partnerId = data.getPartnerId();
                        payReq.prepayId = data.getPrepayId();
                        payReq.packageValue = "Sign=WXPay";
                        payReq.nonceStr = data.getNonceStr();
                        payReq.timeStamp = data.getTimeStamp();
                        payReq.sign = data.getSign();
                        // 将该app注册到微信
                        api.registerApp("WECHAT_APP_ID");
                        // registerApp runs first on every payment. The outcome reaches this
                        // presenter only through the PaymentBack set above.
                        api.sendReq(payReq);
                    }
                });

    }

    public ShareDataBean getShareDataBean() {
        return mShareDataBean;
    }

    /**
     * Gson parses the whole string. Malformed JSON throws JsonSyntaxException and leaves the
     * previous bean in place, while a null string yields a null bean.
     */
    public void setShareDataBean(String data) {
        mShareDataBean = new Gson().fromJson(data, ShareDataBean.class);
    }
}
