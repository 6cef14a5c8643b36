/*
 * Contract for the welcome screen: onHttpData is called once permissions finish, and showHttpData
 * chooses the download and next screen.
 */
package com.brarilor.ui.main.contract;

import com.library.base.BasePresenter;
import com.library.base.BaseView;

public class WelcomeContent {
    public interface View extends BaseView {
        void showHttpData(boolean shown, boolean install, String apkUrl, String apkName);
    }

    public interface Presenter extends BasePresenter<View> {
        void onHttpData();
    }

}
