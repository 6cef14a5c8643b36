/*
 * Creates WelcomePresenter instances for Dagger. Each get call builds a fresh presenter with a
 * DataManager taken from the provider, then injects its members.
 */
package com.brarilor.ui.main.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final MembersInjector<WelcomePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WelcomePresenter_Factory(
      MembersInjector<WelcomePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WelcomePresenter get() {
    WelcomePresenter presenter = new WelcomePresenter(dataManagerProvider.get());
    // Member injection can only run once the presenter exists; get then returns that same object.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WelcomePresenter> create(
      MembersInjector<WelcomePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WelcomePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
