/*
 * Empty view and presenter contracts for the main screen, adding nothing to BaseView or
 * BasePresenter.
 */
package com.brarilor.ui.main.contract;

import com.library.base.BasePresenter;
import com.library.base.BaseView;

public class MainContent {

    public interface View extends BaseView {
    }

    public interface Presenter extends BasePresenter<View> {
    }
}
