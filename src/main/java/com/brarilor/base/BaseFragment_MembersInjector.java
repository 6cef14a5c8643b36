/*
 * Fills a BaseFragment's presenter field: injectMembers first runs the injector for
 * CircularFragment's own members, then stores a presenter taken from the provider.
 */
package com.brarilor.base;

import com.library.base.BasePresenter;
import com.library.base.CircularFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of BaseFragment from its provider.
 */
public final class BaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseFragment<T>> {
  private final MembersInjector<CircularFragment> supertypeInjector;

  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(MembersInjector<CircularFragment> supertypeInjector,
      Provider<T> mPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(
      MembersInjector<CircularFragment> supertypeInjector, Provider<T> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T>(supertypeInjector, mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // A null fragment is rejected before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so whether two fragments get the same presenter is up to
    // the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
