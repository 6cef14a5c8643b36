/*
 * Builds CompanyDataPresenter objects for Dagger. get() first constructs a presenter from the
 * DataManager that the provider returns, then passes it to the members injector, so member
 * injection always runs on a fully constructed object. create() is the static entry point that
 * wires both collaborators into a new factory.
 */
package com.brarilor.ui.user.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyDataPresenter_Factory implements Factory<CompanyDataPresenter> {
  private final MembersInjector<CompanyDataPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CompanyDataPresenter_Factory(
      MembersInjector<CompanyDataPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompanyDataPresenter get() {
    // Each get() asks the provider again and returns a new presenter; this factory keeps no
    // instance of its own.
    CompanyDataPresenter instance = new CompanyDataPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CompanyDataPresenter> create(
      MembersInjector<CompanyDataPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CompanyDataPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
