/*
 * Finishes a WeChat sign-up by linking a phone number to it. getWXAccessToken exchanges the OAuth
 * authorization code at WeChat's access_token endpoint and passes the raw response string straight
 * to onBinding. onBinding bundles that string with the phone, invitation, verification code, push
 * registration ID and device details into one JSON body and posts it to the WeChat-phone register
 * endpoint. The server message is then shown, and the returned login data goes to the view.
 * emptyUserInformation only delegates to the data manager.
 */
package com.brarilor.ui.user.presenter;

import android.os.Build;
import android.util.ArrayMap;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.user.contract.RegisteredWeChatContent;
import com.brarilor.ui.user.model.LoginModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.library.base.http.HttpStringCallback;
import com.lzy.okgo.OkGo;

import java.util.Map;

import javax.inject.Inject;

public class RegisteredWeChatPresenter extends RxPresenter<RegisteredWeChatContent.View>
        implements RegisteredWeChatContent.Presenter {

    @Inject
    public RegisteredWeChatPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getWXAccessToken(String authCode, final String phoneNumber,
                                 final String code, final String invitation) {

        // The WeChat reply is not parsed here; the whole string becomes wechatData in the next
        // request.
        OkGo.<String>get("https://api.weixin.qq.com/sns/oauth2/access_token")
                .tag(this)
                .params("appid", "YOUR_WECHAT_APP_ID")
                .params("secret", "YOUR_WECHAT_APP_SECRET")
                .params("code", authCode)
                .params("grant_type", "authorization_code")
                .execute(new HttpStringCallback(getContext()) {
                    @Override
                    protected void onResponse(String s) {
                        // Phone, code and invitation are final so the asynchronous callback can
                        // carry them on to onBinding.
                        onBinding(s, phoneNumber, code, invitation);
                    }
                });
    }

    public void onBinding(String wechatData, String phoneNumber,
                          String code, String invitation) {
        // Object values let versionCode be written by Gson as a JSON number while the other
        // entries stay strings.
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", phoneNumber);               // 手机号码
        params.put("invite", invitation);               // 邀请码
        params.put("code", code);                       // 验证码
        params.put("wechatData", wechatData);
        // The push registration ID is read through the application context.
        params.put("jpushId", JPushInterface.getRegistrationID(getContext().getApplicationContext()));
        params.put("platform", "android");
        params.put("device", Build.MANUFACTURER);
        // A fixed 8, not read from the installed package.
        params.put("versionCode", 8);

        OkGo.<HttpModel<LoginModel>>post(HttpUrl.getRegisterWechatPhone())
                .upJson(new Gson().toJson(params))
                .execute(new HttpCallback<HttpModel<LoginModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<LoginModel> httpModel) {
                        // The server message is shown first; the parsed LoginModel is then handed
                        // to the view unchanged, and nothing is stored here.
                        mView.showToastMsg(httpModel.msg);
                        mView.onSuccessful(httpModel.data);
                    }
                });
    }

    @Override
    public void emptyUserInformation() {
        mDataManager.emptyUserInformation();
    }
}
