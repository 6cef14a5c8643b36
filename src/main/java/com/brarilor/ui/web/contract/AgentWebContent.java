/*
 * Pairs the presenter and view interfaces for a web screen that takes payments. The presenter
 * stores two file-upload callbacks, which use Android's own WebView ValueCallback type, and starts
 * an Alipay or WeChat payment for a product. The view is told through upVipSuccessful once the VIP
 * level has been updated.
 */
package com.brarilor.ui.web.contract;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.library.base.BasePresenter;
import com.library.base.BaseView;

public class AgentWebContent {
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
