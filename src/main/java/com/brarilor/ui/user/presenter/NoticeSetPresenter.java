/*
 * Loads and saves the signed-in user's notification settings; each request sends the stored token
 * as a Bearer Authorization header. getNoticeHttpData turns the server's interval list into
 * NoticeSetTimeBeans, selecting the entry whose id matches the current interval id, and passes
 * them to the view together with the status and mute flags. upNoticeSet posts the chosen flags and
 * interval id and reports success.
 */
package com.brarilor.ui.user.presenter;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.user.bean.NoticeSetTimeBean;
import com.brarilor.ui.user.contract.NoticeSetContent;
import com.brarilor.ui.user.model.NotifyModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NoticeSetPresenter extends RxPresenter<NoticeSetContent.View> implements NoticeSetContent.Presenter {

    @Inject
    public NoticeSetPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getNoticeHttpData() {

        OkGo.<HttpModel<NotifyModel>>post(HttpUrl.getSettingNotifyGet())
                .tag(this)
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<NotifyModel>>(mView) {
                    @Override
                    protected void onResponse(HttpModel<NotifyModel> result) {
                        NotifyModel item = result.data;
                        List<NoticeSetTimeBean> timeBeans = new ArrayList<>();
                        // One bean per list entry. For example, with intervalId 3 and entries 1, 2
                        // and 3, only the third is marked selected; if no id matches, none is
                        // selected.
                        for (NotifyModel.ListModel listModel : item.getList()) {
                            NoticeSetTimeBean timeBean = new NoticeSetTimeBean(listModel.getId(), listModel.getTitle(), item.getIntervalId() == listModel.getId());

                            timeBeans.add(timeBean);
                        }

                        // The view gets its data first and then switches to its content state.
                        mView.showNoticeSet(item.isStatus(), timeBeans, item.isMute());
                        mView.showContent();
                    }
                });
    }

    @Override
    public void upNoticeSet(final boolean status, NoticeSetTimeBean timeBean, final boolean sound) {
        OkGo.<HttpModel>post(HttpUrl.getSettingNotifyUpdate())
                .tag(this)
                .upJson(new Gson().toJson(new NotifyModel(status, sound, timeBean.getId())))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel result) {
                        mView.showToastMsg(R.string.modify_success);
                        mView.upSuccessful();
                    }
                });
    }
}
