package com.brarilor.ui.customer.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.model.http.HttpUrl;
import com.brarilor.ui.customer.bean.FollowDataBean;
import com.brarilor.ui.customer.contract.FollowDataContent;
import com.brarilor.ui.customer.model.AddTodoModel;
import com.brarilor.ui.customer.model.SaveTodoModel;
import com.library.base.http.HttpCallback;
import com.library.base.http.HttpModel;
import com.lzy.okgo.OkGo;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * <p>
 * 描述：跟进资料编辑
 */
public class FollowDataPresenter extends RxPresenter<FollowDataContent.View>
        implements FollowDataContent.Presenter {

    private FollowDataBean mFollowDataBean;
    private String mTypeName;
    private String customerId;
    private String visitorId;

    @Inject
    public FollowDataPresenter(DataManager dataManager) {
        super(dataManager);
    }


    public List<String> getTodo() {
        return getAppModel().getTodoCatalog();
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }


    /**
     * Both branches call mView, so the view must be attached before this is called.
     */
    public void setFollowDataBean(FollowDataBean followDataBean) {
        mFollowDataBean = followDataBean;
        if (followDataBean == null) {
            mView.showAdd();
        } else {
            mTypeName = followDataBean.getTypeName();
            mView.showEdit();

        }

    }


    @Override
    public void onDelete() {
        Map<String, Object> map = new ArrayMap<>();
        // Uses the entry given to setFollowDataBean, so delete belongs to edit mode, where that
        // entry is set.
        map.put("todoId", mFollowDataBean.getId());
        Gson gson = new Gson();

        OkGo.<HttpModel>post(HttpUrl.getTodoDelete())
                .upJson(gson.toJson(map))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel>(getContext()) {
                    @Override
                    protected void onResponse(HttpModel model) {
                        mView.showToastMsg(R.string.delete_success);
                        // A true first argument tells the view the entry was deleted and passes
                        // the old entry; a save passes false with the entry the server returns.
                        mView.showSave(true, mFollowDataBean);
                    }
                });

    }

    public void setTypeName(String typeName) {
        mTypeName = typeName;
    }

    @Override
    public void upProduct(String content, String finishDate) {


        // Checks run in the order type, content, date; the first empty one shows its message and
        // stops the save before any request is built.
        if (TextUtils.isEmpty(mTypeName)) {
            mView.showToastMsg(R.string.input_type);
            return;
        }

        if (TextUtils.isEmpty(content)) {
            mView.showToastMsg(R.string.input_follow_isnull);
            return;
        }

        if (TextUtils.isEmpty(finishDate)) {
            mView.showToastMsg(R.string.input_date);
            return;
        }

        SaveTodoModel model = new SaveTodoModel();
        model.setCustomerId(customerId);
        model.setVisitorId(visitorId);


        if (mFollowDataBean != null) {
            model.setTodoId(mFollowDataBean.getId());
        }
        model.setCatalog(mTypeName);
        model.setFinishDate(finishDate);
        model.setContent(content);


        Gson gson = new Gson();

        OkGo.<HttpModel<AddTodoModel>>post(HttpUrl.getTodoSave())
                .tag(this)
                .upJson(gson.toJson(model))
                .headers("Authorization", "Bearer " + getUserInformation().getToken())
                .execute(new HttpCallback<HttpModel<AddTodoModel>>(getContext()) {


                    @Override
                    protected void onResponse(HttpModel<AddTodoModel> model) {

                        mView.showToastMsg(R.string.save_success);
                        AddTodoModel.TodoDataModel todoDataModel = model.data.getTodoData();
                        mView.showSave(false,
                                new FollowDataBean(todoDataModel.getId(),
                                        "",
                                        todoDataModel.getContent(),
                                        todoDataModel.getFinishDate(),
                                        todoDataModel.getCatalog(),
                                        todoDataModel.getAvatar()));
                    }
                });


    }


    @Override
    public void getData() {
        // In add mode there is no entry to show, so only the content state is switched on.
        if (mFollowDataBean == null) {
            mView.showContent();
            return;
        }

        mView.showProductData(mFollowDataBean);
        mView.showContent();
    }


}
