/*
 * Dagger factory that builds a new RegisteredPresenter on each get(). It takes the DataManager
 * from the provider, calls the constructor with it, then runs member injection on the new
 * instance.
 */
package com.brarilor.ui.user.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisteredPresenter_Factory implements Factory<RegisteredPresenter> {
  private final MembersInjector<RegisteredPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RegisteredPresenter_Factory(
          MembersInjector<RegisteredPresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisteredPresenter get() {
    RegisteredPresenter presenter = new RegisteredPresenter(dataManagerProvider.get());
    // Injected fields are only filled in after the constructor has returned, so the constructor
    // cannot use them.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Only wraps the two providers; nothing is built until get() is called.
   */
  public static Factory<RegisteredPresenter> create(
          MembersInjector<RegisteredPresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    return new RegisteredPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
