/*
 * Drives phone binding for WeChat registration. It validates the phone and code, posts them with
 * the WeChat data, JPush id and device details, and hands the returned LoginModel to the view. A
 * successful code request starts a one-second countdown run by mTimerRunnable on mTimerHandler.
 * mAutoRun is the shared seconds counter that the view mirrors through setTimeButton. onStopTimer
 * pauses the countdown and onStartTimer resumes it only while one is under way.
 */
package com.brarilor.ui.user.presenter;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.user.contract.BindingPhoneContent;
import com.brarilor.ui.user.model.LoginModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * BindingPhonePresenter
 */
public class BindingPhonePresenter extends RxPresenter<BindingPhoneContent.View> implements BindingPhoneContent.Presenter {

    private Handler mTimerHandler;
    /**
     * Seconds left in the countdown. 60 means idle, and the runnable resets it to 60 after it
     * reaches 0.
     */
    private int mAutoRun = 60;

    @Inject
    public BindingPhonePresenter(DataManager dataManager) {
        super(dataManager);
        mTimerHandler = new Handler();
    }

    @Override
    public void onBinding(String phone, String code, String invite, String wechatData) {
        // Both checks show a toast and return before any request, so an empty phone or code never
        // reaches the server.
        if (TextUtils.isEmpty(phone)) {
            mView.showToastMsg(R.string.login_number);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mView.showToastMsg(R.string.login_code);
            return;
        }

        Map<String, Object> weChatMap = new ArrayMap<>();
        weChatMap.put("phone", phone);
        weChatMap.put("code", code);
        weChatMap.put("invite", invite);
        weChatMap.put("wechatData", wechatData);
        weChatMap.put("jpushId", JPushInterface.getRegistrationID(getContext().getApplicationContext()));
        weChatMap.put("platform", "android");
        weChatMap.put("device", Build.MANUFACTURER);
        weChatMap.put("versionCode", 8);

        OkGo.<HttpModel<LoginModel>>post(HttpUrl.getRegisterWechatPhone())
                .upJson(new Gson().toJson(weChatMap))
                .execute(new HttpCallback<HttpModel<LoginModel>>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel<LoginModel> datas) {
                        mView.showToastMsg(datas.msg);
                        mView.onSuccessful(datas.data);
                    }
                });
    }

    @Override
    public void getCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            mView.showToastMsg(R.string.login_number);
            return;
        }

        Map<String, Object> weChatMap = new HashMap<>();
        weChatMap.put("phone", phone);
        weChatMap.put("catalog", "register");
        weChatMap.put("channel", "sms");

        OkGo.<HttpModel>post(HttpUrl.getAuthCoder())
                .tag(this)
                .upJson(new Gson().toJson(weChatMap))
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel datas) {
                        // The countdown starts at once and continues from whatever mAutoRun holds,
                        // so a full 60-second run needs mAutoRun at 60 here.
                        mTimerHandler.postDelayed(mTimerRunnable, 0);
                    }
                });
    }

    @Override
    public void onStartTimer() {
        // A value below 60 means a countdown was paused, so it is resumed; at 60 nothing is
        // posted. Removing first keeps two copies of the runnable from ticking together.
        if (mAutoRun < 60) {
            mTimerHandler.removeCallbacks(mTimerRunnable);
            mTimerHandler.postDelayed(mTimerRunnable, 0);
        }
    }

    private Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            // Trace from 60: the ticks show 59, 58 … 0, one second apart. The next tick restores
            // the button and resets the counter to 60, 60 seconds after the first tick.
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

    @Override
    public void onStopTimer() {
        // mAutoRun is left untouched, which lets onStartTimer resume from the same second.
        mTimerHandler.removeCallbacks(mTimerRunnable);
    }
}
