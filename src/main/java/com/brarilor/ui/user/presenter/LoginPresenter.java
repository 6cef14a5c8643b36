/*
 * Drives the login screen: both phone-plus-SMS-code login and WeChat login end in setUserBean,
 * which stores the user and app settings through the DataManager and then sends the view either to
 * WeChat binding or to success. After an SMS code request succeeds, a 60-second countdown starts;
 * mTimerRunnable runs it on mTimerHandler and reports each second to the view, and onStopTimer and
 * onStartTimer pause and resume it. The WeChat path is two requests in sequence: getWXAccessToken
 * exchanges the authorization code, and its raw JSON response feeds onWeChatLogin. Every request
 * is tagged with this presenter.
 */
package com.brarilor.ui.user.presenter;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.user.contract.LoginContent;
import com.brarilor.ui.user.model.LoginModel;
import com.brarilor.ui.user.model.WeChatModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.library.base.http.HttpStringCallback;
import com.library.model.AppModel;
import com.library.model.UserBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContent.View> implements LoginContent.Presenter {

    /**
     * Seconds left on the SMS countdown; 60 means idle, so any lower value means a countdown has
     * started and not finished. It returns to 60 when it reaches 0.
     */
    private int mAutoRun = 60;
    /**
     * Created without a looper argument, so it binds to the looper of the thread that builds the
     * presenter, and every timer tick runs there.
     */
    private Handler mTimerHandler = new Handler();

    @Inject
    public LoginPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void emptyUserInformation() {
        mDataManager.emptyUserInformation();
    }

    @Override
    public void getCode(final String phone) {
        // An empty or null phone shows a toast and stops before any request is sent.
        if (TextUtils.isEmpty(phone)) {
            mView.showToastMsg(R.string.login_number);
            return;
        }

        // Sent as a JSON body, whereas onLogin sends form parameters.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("catalog", "login");
        map.put("channel", "sms");

        OkGo.<HttpModel>post(HttpUrl.getAuthCoder())
                .tag(this)
                .upJson(new Gson().toJson(map))
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel result) {
                        // The first tick runs at once and drops 60 to 59, then the runnable
                        // reschedules itself every second.
                        mTimerHandler.postDelayed(mTimerRunnable, 0);
                    }
                });

    }

    @Override
    public void onStartTimer() {
        // Resumes only a countdown that is still in progress; at 60 nothing is posted. Removing
        // pending callbacks first keeps a single chain of ticks, so repeated calls don't make the
        // countdown run faster.
        if (mAutoRun < 60) {
            mTimerHandler.removeCallbacks(mTimerRunnable);
            mTimerHandler.postDelayed(mTimerRunnable, 0);
        }
    }

    @Override
    public void onStopTimer() {
        // Stops the ticks but keeps mAutoRun, so onStartTimer continues from the same second.
        mTimerHandler.removeCallbacks(mTimerRunnable);
    }

    @Override
    public void onLogin(final String phone, String code) {
        // Phone is checked before code; the first empty value shows its toast and nothing is sent.
        if (TextUtils.isEmpty(phone)) {
            mView.showToastMsg(R.string.login_number);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mView.showToastMsg(R.string.login_code);
            return;
        }

        String manufacturer = Build.MANUFACTURER;

        // Sent as form parameters and includes this install's JPush registration id.
        OkGo.<HttpModel<LoginModel>>post(HttpUrl.getAuthLogin())
                .tag(this)
                .params("phone", phone)
                .params("code", code)
                .params("client", "android;"+";"+manufacturer+";")
                .params("platform", "android")
                .params("device", Build.MANUFACTURER)
                .params("versionCode", -1)
                .params("jpushId", JPushInterface.getRegistrationID(getContext().getApplicationContext()))
                .execute(new HttpCallback<HttpModel<LoginModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<LoginModel> result) {
                        // On success the token and user go to setUserBean, the same ending the
                        // WeChat path uses.
                        setUserBean(result.data.getToken(), result.data.getUser());
                    }
                });
    }

    @Override
    public void setUserBean(String token, LoginModel.UserModel userModel) {
        UserBean userBean = new UserBean(userModel.getId(), userModel.getName(), userModel.getGender(),
                userModel.getProfile(), userModel.getPhone(), userModel.getWechatUid(), userModel.getAvatar(),
                token, userModel.getVip(), userModel.getVipExpireDate());
        // The user is saved before the app model is updated and before the view is told where to
        // go next.
        mDataManager.saveUserInformation(userBean);

        // Reads the current AppModel, changes only the show-catalog flag and writes it back, so
        // its other settings carry over.
        AppModel appModel = getAppModel();
        appModel.setShowCatalog(userModel.getCatalog());
        mDataManager.setAppModel(appModel);

        // A null or empty WeChat value sends the view to the binding screen; any other value
        // finishes login.
        if (TextUtils.isEmpty(userBean.getWeChat())) {
            mView.showBindingWeChatFragment();
        } else {
            mView.onSuccessful();
        }
    }

    @Override
    public void getWXAccessToken(String codeReq) {

        // Exchanges the WeChat authorization code using the authorization_code grant. The response
        // is taken as a raw string and passed unparsed to onWeChatLogin.
        OkGo.<String>get("https://api.weixin.qq.com/sns/oauth2/access_token")
                .tag(this)
                .params("appid", "YOUR_WECHAT_APP_ID")
                .params("secret", "YOUR_WECHAT_APP_SECRET")
                .params("code", codeReq)
                .params("grant_type", "authorization_code")
                .execute(new HttpStringCallback(getContext()) {
                    @Override
                    protected void onResponse(String response) {
                        onWeChatLogin(response);
                    }
                });
    }

    @Override
    public String getAgreementUrl() {
        return getAppModel().getAgreementUrl();
    }


    @Override
    public void onWeChatLogin(final String wxJson) {
        // The WeChat token JSON is parsed into WeChatModel, and the JPush id is added before it is
        // posted to the server.
        WeChatModel weChatModel = new Gson().fromJson(wxJson, WeChatModel.class);
        weChatModel.setJpushId(JPushInterface.getRegistrationID(getContext().getApplicationContext()));

        OkGo.<HttpModel<LoginModel>>post(HttpUrl.getAuthLoginWeChat())
                .tag(this)
                .upJson(new Gson().toJson(weChatModel))
                .execute(new HttpCallback<HttpModel<LoginModel>>(getContext()) {

                    @Override
                    public void onSuccess(Response<HttpModel<LoginModel>> response) {
                        // A response code of 201 opens the register dialog with the original
                        // WeChat JSON and does not call super.onSuccess; any other code goes to
                        // the base handling.
                        if (response.body().code == 201) {
                            mView.showRegisterDialog(wxJson);
                        } else {
                            super.onSuccess(response);
                        }
                    }

                    @Override
                    protected void onResponse(HttpModel<LoginModel> result) {
                        setUserBean(result.data.getToken(), result.data.getUser());
                    }
                });
    }

    /**
     * One countdown tick. Trace: the first run turns 60 into 59, and each later run a second apart
     * lowers it by one until it shows 0. The next run finds 0, calls the no-argument
     * setTimeButton, resets to 60 and stops, about 60 seconds after the start.
     */
    private Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            if (mAutoRun == 0) {
                mView.setTimeButton();
                mAutoRun = 60;
                mTimerHandler.removeCallbacks(this);
            } else {
                mAutoRun--;
                mView.setTimeButton(mAutoRun);
                mTimerHandler.postDelayed(this, 1000);
            }
        }
    };
}
