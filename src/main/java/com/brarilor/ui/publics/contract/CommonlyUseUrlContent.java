/*
 * Groups the view and presenter contracts for the link list screen: the presenter's getData
 * fetches items and the view receives them through showData.
 */
package com.brarilor.ui.publics.contract;

import com.brarilor.ui.publics.bean.CommonlyUseUrlBean;
import com.library.base.BasePresenter;
import com.library.base.BaseView;

import java.util.List;

public class CommonlyUseUrlContent {
    public interface View extends BaseView {
        void showData(List<CommonlyUseUrlBean> list);
    }

    public interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
