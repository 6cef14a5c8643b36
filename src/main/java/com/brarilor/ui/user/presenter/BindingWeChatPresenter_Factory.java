/*
 * Builds a BindingWeChatPresenter for Dagger. Each get() constructs a new presenter with the
 * DataManager from the provider, then runs the members injector on it before returning it.
 */
package com.brarilor.ui.user.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindingWeChatPresenter_Factory implements Factory<BindingWeChatPresenter> {
  private final MembersInjector<BindingWeChatPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BindingWeChatPresenter_Factory(
      MembersInjector<BindingWeChatPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BindingWeChatPresenter get() {
    // Constructor injection runs first and member injection second, so injected fields are set
    // only after the constructor finishes and can't be used inside it.
    BindingWeChatPresenter presenter = new BindingWeChatPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BindingWeChatPresenter> create(
      MembersInjector<BindingWeChatPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new BindingWeChatPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
