/*
 * Builds LoginPresenter objects for Dagger. get() creates a presenter from the provider's
 * DataManager and only then runs the members injector on it, so injected members are set after
 * construction. create() builds a factory from the two collaborators.
 */
package com.brarilor.ui.user.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call produces a new presenter; this factory holds none.
    LoginPresenter instance = new LoginPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new LoginPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
