/*
 * Presenter for the main screen that adds no behavior of its own; it only passes the injected
 * DataManager to RxPresenter.
 */
package com.brarilor.ui.main.presenter;

import com.brarilor.base.RxPresenter;
import com.brarilor.model.DataManager;
import com.brarilor.ui.main.contract.MainContent;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContent.View> implements MainContent.Presenter {

    @Inject
    public MainPresenter(DataManager dataManager) {
        super(dataManager);
    }
}
