/*
 * Changes the signed-in user's phone number. getCode asks the server for an SMS code under the
 * "change" catalog and starts a resend countdown once the response arrives. onBinding sends the
 * new number and code with the stored token as a Bearer header. When that responds, the locally
 * saved user record gets the new phone and is stored again, and the view is told. The countdown
 * state, mAutoRun and mTimerRunnable, is shared by getCode, onStartTimer and onStopTimer.
 */
package com.brarilor.ui.user.presenter;

import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.user.contract.ReplacePhoneContent;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.library.model.UserBean;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ReplacePhonePresenter extends RxPresenter<ReplacePhoneContent.View>
        implements ReplacePhoneContent.Presenter {

    @Inject
    public ReplacePhonePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void onBinding(final String phoneNumber, String code) {
        // The number is checked before the code, so an empty phone is reported even when the code
        // is also empty, and no request is made.
        if(TextUtils.isEmpty(phoneNumber)) {
            mView.showToastMsg(R.string.login_number);
            return;
        }
        if(TextUtils.isEmpty(code)) {
            mView.showToastMsg(R.string.login_code);
            return;
        }

        // Only phone and code go in the body; the account is identified by the Authorization
        // header.
        Map<String, String> params = new ArrayMap<>();
        params.put("phone", phoneNumber);               // 手机号码
        params.put("code", code);                       // 验证码

        OkGo.<HttpModel>post(HttpUrl.getAuthChangePhone())
                .upJson(new Gson().toJson(params))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel httpModel) {
                        // The stored user is read again after the response, only its phone is
                        // changed, and saving it means later reads return the new number.
                        UserBean user = getUserInformation();
                        user.setPhone(phoneNumber);
                        mDataManager.saveUserInformation(user);
                        mView.showToastMsg(R.string.replace_phone_successful);
                        mView.onSuccessful();
                    }
                });
    }

    @Override
    public void getCode(String phoneNumber) {
        if(TextUtils.isEmpty(phoneNumber)) {
            mView.showToastMsg(R.string.login_number);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phoneNumber);
        // "change" marks the code for a number change, unlike the "register" catalog used during
        // sign-up.
        map.put("catalog", "change");
        map.put("channel", "sms");

        OkGo.<HttpModel>post(HttpUrl.getAuthCoder())
                .tag(this)
                .upJson(new Gson().toJson(map))
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel httpModel) {
                        // Posting with no delay makes the first tick run at once and show 59.
                        mTimerHandler.postDelayed(mTimerRunnable, 0);
                    }
                });
    }

    private Handler mTimerHandler = new Handler();
    /**
     * Remaining seconds; 60 means idle, and anything below 60 means a countdown has been started.
     */
    private int mAutoRun = 60;
    private Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            // From 60 the ticks show 59 down to 0 a second apart; the tick after 0 restores the
            // button and sets the counter back to 60.
            if(mAutoRun == 0) {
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
    public void onStartTimer() {
        // Resumes only an interrupted countdown; removing first stops two chains from running at
        // once.
        if(mAutoRun < 60) {
            mTimerHandler.removeCallbacks(mTimerRunnable);
            mTimerHandler.postDelayed(mTimerRunnable, 0);
        }
    }

    @Override
    public void onStopTimer() {
        // mAutoRun keeps its value so the countdown can be resumed later.
        mTimerHandler.removeCallbacks(mTimerRunnable);
    }
}
