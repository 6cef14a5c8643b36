/*
 * Dagger factory for CustomerMainPresenter. get takes a DataManager from the provider and calls
 * the injected constructor. It then runs the members injector on the new instance before returning
 * it. Every call to get builds a new presenter, and create is the static way to wire both
 * dependencies.
 */
package com.brarilor.ui.customer.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerMainPresenter_Factory implements Factory<CustomerMainPresenter> {
  private final MembersInjector<CustomerMainPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public CustomerMainPresenter_Factory(
      MembersInjector<CustomerMainPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CustomerMainPresenter get() {
    CustomerMainPresenter instance = new CustomerMainPresenter(mDataManagerProvider.get());
    // Member injection runs after construction, so injected members are not yet set inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomerMainPresenter> create(
      MembersInjector<CustomerMainPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new CustomerMainPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
