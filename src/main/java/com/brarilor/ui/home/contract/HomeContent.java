/*
 * Groups the home screen contracts. The presenter supplies catalog titles and the login state; the
 * view shows the tab pager with a new-version mark, or opens login.
 */
package com.brarilor.ui.home.contract;

import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.ArrayList;

public class HomeContent {

    public interface Presenter extends BasePresenter<View> {

        void getTitle();

        String getDailyUrl();

        boolean isWhetherLogin();
    }

    public interface View extends BaseView {
        /**
         * 显示新闻分类
         *
         * @param newMark 是否有新版本
         * @param titles  分类
         */
        void showHomePager(boolean newMark, ArrayList<String> titles);

        void startLogin();
    }
}
