/*
 * Drives the "my" page: builds the menu entries, loads the user's profile and unread count, logs
 * out and checks login state. getResourceData reads the stored user into mUserBean and shows it at
 * once. It then merges the server's profile fields into that bean and saves it. isWhetherLogin
 * reads mUserBean, so getResourceData must have run first.
 */
package com.brarilor.ui.my.presenter;

import android.text.TextUtils;

import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.my.bean.MyBean;
import com.brarilor.ui.my.contract.MyContent;
import com.brarilor.ui.my.model.MyInfoModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.library.model.UserBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的表现层
 */

public class MyPresenter extends RxPresenter<MyContent.View> implements MyContent.Presenter {
    /**
     * Titles and icons are paired by index, so both arrays need the same length and order.
     */
    private int[] mResourcesTitle = {R.string.my_data, R.string.my_friends, R.string.my_invitation, R.string.my_agent};
    private int[] mResourcesIcon = {R.mipmap.ic_my_data, R.mipmap.ic_my_friends, R.mipmap.ic_my_invitation, R.mipmap.ic_my_agent};
    /**
     * Stays null until getResourceData loads it from the stored user information.
     */
    private UserBean mUserBean;

    @Inject
    public MyPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * 初始化视图数据
     */
    @Override
    public void getViewData() {
        List<MyBean> myBeans = new ArrayList<>();
        MyBean myBean;
        for (int i = 0; i < mResourcesTitle.length; i++) {
            myBean = new MyBean();
            myBean.setName(mResourcesTitle[i]);
            myBean.setIcon(mResourcesIcon[i]);
            // False for indexes where i % 3 is 2. With four entries, indexes 0, 1 and 3 get true
            // and index 2 gets false.
            myBean.setShowRightLine((i % 3 != 2));
            myBeans.add(myBean);
        }
        mView.showResourceData(myBeans);
    }

    public UserBean getUserBean() {
        return mUserBean;
    }

    /**
     * 加载数据
     */
    @Override
    public void getResourceData() {
        // Keeps the stored user so the profile reply can update this same object before saving it.
        mUserBean = getUserInformation();
        HttpHeaders headers = new HttpHeaders();
        // Without a token the name view is hidden and the request goes out with no Authorization
        // header.
        if (TextUtils.isEmpty(mUserBean.getToken())) {
            mView.hiddenNameTv();
        } else {
            headers.put("Authorization", "Bearer " + getUserInformation().getToken());
            // Shows the cached user right away with an unread count of 0, before the server
            // replies.
            mView.showMembers(0, mUserBean);
        }
        ((PostRequest) OkGo.<HttpModel<MyInfoModel>>post(HttpUrl.getMyInfo()).headers(headers))
                .execute(new HttpCallback<HttpModel<MyInfoModel>>() {

                    @Override
                    protected void onResponse(HttpModel<MyInfoModel> model) {
                        mUserBean.setUserName(model.data.getName());
                        mUserBean.setVip(model.data.getVip());
                        mUserBean.setVipExpireDate(model.data.getSubTitle());
                        mUserBean.setPhoto(model.data.getAvatar());
                        mUserBean.setInviteUrl(model.data.getInviteUrl());
                        mUserBean.setProfileUrl(model.data.getProfileUrl());
                        mUserBean.setAgent(model.data.isAgent());
                        mUserBean.setAgentUrl(model.data.getAgentUrl());
                        mUserBean.setCashoutAmount(model.data.getCashoutAmount());
                        mUserBean.setBalance(model.data.getBalance());
                        mUserBean.setInviterName(model.data.getInviterName());
                        mUserBean.setInviterProfileUrl(model.data.getInviterProfileUrl());
                        mUserBean.setInviteCode(model.data.getInviteCode());
                        mUserBean.setInviteSMS(model.data.getInviteSMS());
                        // Saves the merged bean, then redraws with the server's unread count.
                        mDataManager.saveUserInformation(mUserBean);
                        mView.showMembers(model.data.getUnreadMessage(), mUserBean);
                        if (TextUtils.isEmpty(mUserBean.getToken())) {
                            mView.hiddenNameTv();
                        }
                    }
                });
    }

    /**
     * 退出登录
     */
    @Override
    public void onOutLogin() {
        HttpHeaders headers = new HttpHeaders();
        // The logout request carries the current token, and the callback gets a context and the
        // out_login string.
        headers.put("Authorization", "Bearer " + getUserInformation().getToken());
        ((PostRequest) OkGo.<HttpModel>post(HttpUrl.getLogout()).headers(headers))
                .execute(new HttpCallback<HttpModel>(getContext(), R.string.out_login) {
                    @Override
                    protected void onResponse(HttpModel model) {
                        // The login screen opens only after the logout call succeeds.
                        mView.startLogin();
                    }
                });
    }

    /**
     * 判断是否登录
     *
     * @return 状态
     */
    @Override
    public boolean isWhetherLogin() {
        // Holds true when a token is present. In that case it returns true; otherwise it opens
        // login and returns false.
        boolean isEmpty = !TextUtils.isEmpty(mUserBean.getToken());
        if (!isEmpty) {
            mView.startLogin();
        }
        return isEmpty;
    }
}
