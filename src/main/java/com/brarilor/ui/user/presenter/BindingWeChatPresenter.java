/*
 * Binds a WeChat account to the signed-in user in two chained requests. getWXAccessToken sends the
 * authorization code to WeChat's OAuth access-token endpoint and passes the raw JSON reply to
 * onBinding. onBinding posts that JSON to the bind endpoint with the stored user's bearer token.
 * On success the same JSON is saved into the stored UserBean and the view is told.
 */
package com.brarilor.ui.user.presenter;

import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.user.contract.BindingWeChatContent;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.library.base.http.HttpStringCallback;
import com.library.model.UserBean;
import com.lzy.okgo.OkGo;

import javax.inject.Inject;

/**
 * BindingWeChatPresenter
 */
public class BindingWeChatPresenter extends RxPresenter<BindingWeChatContent.View> implements BindingWeChatContent.Presenter {

    @Inject
    public BindingWeChatPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getWXAccessToken(String code) {
        // The reply string is forwarded unparsed, so whatever fields WeChat returns become the
        // bind request body.
        OkGo.<String>get("https://api.weixin.qq.com/sns/oauth2/access_token")
                .tag(this)
                .params("appid", "YOUR_WECHAT_APP_ID")
                .params("secret", "YOUR_WECHAT_APP_SECRET")
                .params("code", code)
                .params("grant_type", "authorization_code")
                .execute(new HttpStringCallback(getContext()) {
                    @Override
                    protected void onResponse(String json) {
                        onBinding(json);
                    }
                });
    }

    @Override
    public void onBinding(String wxJson) {
        OkGo.<HttpModel>post(HttpUrl.getAuthBindWeChat())
                .upJson(wxJson)
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel datas) {
                        mView.showToastMsg(R.string.binding_bind_successful);
                        // The user is read again and saved only after the server confirms, so
                        // local state changes only on success.
                        UserBean userBean = getUserInformation();
                        userBean.setWeChat(wxJson);
                        mDataManager.saveUserInformation(userBean);
                        mView.onSuccessful();
                    }
                });
    }

    @Override
    public void emptyUserInformation() {
        mDataManager.emptyUserInformation();
    }
}
