package com.library.base;

/**
 * A presenter is attached to its view while the view exists.
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
