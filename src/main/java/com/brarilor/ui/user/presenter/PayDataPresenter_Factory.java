/*
 * Builds PayDataPresenter objects for Dagger. get() first constructs a presenter with the
 * DataManager from the provider, then runs the members injector on it so injected members are
 * filled afterward. create() wraps both collaborators in a new factory.
 */
package com.brarilor.ui.user.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayDataPresenter_Factory implements Factory<PayDataPresenter> {
  private final MembersInjector<PayDataPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PayDataPresenter_Factory(
      MembersInjector<PayDataPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PayDataPresenter get() {
    // Every call returns a new presenter; the factory caches nothing.
    PayDataPresenter instance = new PayDataPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayDataPresenter> create(
      MembersInjector<PayDataPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PayDataPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
