/*
 * Dagger factory that creates a new RegisteredWeChatPresenter on each get(). It pulls the
 * DataManager from its provider, passes it to the constructor, then applies member injection to
 * the result. Each call returns a separate presenter, because this factory caches nothing.
 */
package com.brarilor.ui.user.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisteredWeChatPresenter_Factory implements Factory<RegisteredWeChatPresenter> {
  private final MembersInjector<RegisteredWeChatPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RegisteredWeChatPresenter_Factory(
          MembersInjector<RegisteredWeChatPresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisteredWeChatPresenter get() {
    RegisteredWeChatPresenter presenter = new RegisteredWeChatPresenter(dataManagerProvider.get());
    // Members are injected after construction, so the constructor cannot use any injected field.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Only stores the two providers; construction waits until get() is called.
   */
  public static Factory<RegisteredWeChatPresenter> create(
          MembersInjector<RegisteredWeChatPresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    return new RegisteredWeChatPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
