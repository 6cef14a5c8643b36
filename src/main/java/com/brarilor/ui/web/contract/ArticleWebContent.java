/*
 * Pairs the presenter and view interfaces for an article web screen. The presenter loads data,
 * keeps the upload callbacks, collects, deletes and shares, and reports whether a user is logged
 * in. The view shows the collect state, asks for login, shows the page for an id and user, and
 * reacts to a finished delete. Its callbacks come from com.tencent.smtt.sdk.
 */
package com.brarilor.ui.web.contract;

import android.net.Uri;

import com.library.base.BasePresenter;
import com.library.base.BaseView;
import com.tencent.smtt.sdk.ValueCallback;

public class ArticleWebContent {
    public interface Presenter extends BasePresenter<View> {

        void getData();

        ValueCallback<Uri> getUploadFile();

        void setUploadFile(ValueCallback<Uri> uploadFile);

        ValueCallback<Uri[]> getUploadFiles();

        void setUploadFiles(ValueCallback<Uri[]> uploadFiles);

        void onCollect(String id);

        void onDelete();

        boolean isWhetherLogin();

        void onShare(int type);

    }

    public interface View extends BaseView {
        void showCollect(String favorite);

        void startLogin();

        void showWeb(String id, String userId);

        void initWebViewSettings();

        void onDeleteSuccessful(String id);
    }
}
