package com.library.base;

import androidx.annotation.StringRes;

/**
 * What every screen offers its presenter: the load states of its content and short messages.
 */
public interface BaseView {

    void showLoading();

    void showContent();

    void showEmpty();

    void showEmpty(@StringRes int tips);

    void showError();

    void showError(@StringRes int message);

    void showError(String message);

    void showToastMsg(@StringRes int message);

    void showToastMsg(String message);
}
