/*
 * Builds PersonalDataPresenter objects for Dagger. get() constructs a presenter from the
 * provider's DataManager and then passes it to the members injector, so member injection always
 * follows construction. create() is the static entry point that puts both collaborators into a new
 * factory.
 */
package com.brarilor.ui.user.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataPresenter_Factory implements Factory<PersonalDataPresenter> {
  private final MembersInjector<PersonalDataPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PersonalDataPresenter_Factory(
      MembersInjector<PersonalDataPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonalDataPresenter get() {
    // Each get() asks the provider again and returns a new presenter.
    PersonalDataPresenter instance = new PersonalDataPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PersonalDataPresenter> create(
      MembersInjector<PersonalDataPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PersonalDataPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
