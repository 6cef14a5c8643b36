/*
 * Dagger factory for CustomerDataPresenter. get takes a DataManager from the provider and calls
 * the injected constructor. It then runs the members injector on the new instance before returning
 * it. Every call to get builds a new presenter, and create is the static way to wire both
 * dependencies.
 */
package com.brarilor.ui.customer.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerDataPresenter_Factory implements Factory<CustomerDataPresenter> {
  private final MembersInjector<CustomerDataPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public CustomerDataPresenter_Factory(
      MembersInjector<CustomerDataPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CustomerDataPresenter get() {
    CustomerDataPresenter instance = new CustomerDataPresenter(mDataManagerProvider.get());
    // Member injection runs after construction, so injected members are not yet set inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomerDataPresenter> create(
      MembersInjector<CustomerDataPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new CustomerDataPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
