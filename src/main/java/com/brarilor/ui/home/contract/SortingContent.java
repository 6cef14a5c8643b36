/*
 * Declares the catalog sorting contract: the presenter fills a chosen-titles list and a
 * remaining-titles list, and saves a new order of chosen titles.
 */
package com.brarilor.ui.home.contract;

import com.brarilor.ui.home.bean.SortingBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

public class SortingContent {

    public interface Presenter extends BasePresenter<View> {

        void getTitle();

        void upTitle(List<SortingBean> choiceTitle, List<SortingBean> moreTitle);
    }

    public interface View extends BaseView {
        void showTitle(List<SortingBean> list);
        void showTitle2(List<SortingBean> list);
    }
}
