/*
 * Dagger factory for DynamicPresenter: get() builds it with a DataManager taken from the provider,
 * then runs the members injector on it before returning it. create() wraps the two dependencies in
 * a new factory, so each get() call yields a fresh presenter.
 */
package com.brarilor.ui.customer.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicPresenter_Factory implements Factory<DynamicPresenter> {
  private final MembersInjector<DynamicPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public DynamicPresenter_Factory(
      MembersInjector<DynamicPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DynamicPresenter get() {
    DynamicPresenter presenter = new DynamicPresenter(mDataManagerProvider.get());
    // Field injection runs only after the constructor has finished, so the constructor cannot rely
    // on injected fields.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<DynamicPresenter> create(
      MembersInjector<DynamicPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new DynamicPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
