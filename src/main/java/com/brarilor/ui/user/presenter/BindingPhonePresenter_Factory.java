/*
 * Builds a BindingPhonePresenter for Dagger. Each get() constructs a new presenter with the
 * DataManager from the provider, then runs the members injector on it before returning it.
 */
package com.brarilor.ui.user.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindingPhonePresenter_Factory implements Factory<BindingPhonePresenter> {
  private final MembersInjector<BindingPhonePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BindingPhonePresenter_Factory(
      MembersInjector<BindingPhonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BindingPhonePresenter get() {
    // Constructor injection runs first and member injection second, so injected fields are set
    // only after the constructor finishes and can't be used inside it.
    BindingPhonePresenter presenter = new BindingPhonePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BindingPhonePresenter> create(
      MembersInjector<BindingPhonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new BindingPhonePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
