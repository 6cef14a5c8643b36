/*
 * Declares the same methods as AgentWebContent. The difference is that its upload callbacks use
 * the com.tencent.smtt.sdk ValueCallback instead of Android's, so a presenter cannot implement
 * both contracts with the same upload fields.
 */
package com.brarilor.ui.web.contract;

import android.app.Activity;
import android.net.Uri;

import com.library.base.BasePresenter;
import com.library.base.BaseView;
import com.tencent.smtt.sdk.ValueCallback;

public class WebContent {
    public interface Presenter extends BasePresenter<View> {

        ValueCallback<Uri> getUploadFile();

        void setUploadFile(ValueCallback<Uri> uploadFile);

        ValueCallback<Uri[]> getUploadFiles();

        void setUploadFiles(ValueCallback<Uri[]> uploadFiles);

        void onAliPay(String product, Activity activity);

        void onWeChatPay(String product);

    }

    public interface View extends BaseView {
        void initWebViewSettings();

        void upVipSuccessful();
    }
}
