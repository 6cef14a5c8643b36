/*
 * Dagger factory that makes a fresh ReplacePhonePresenter each time get() is called. It takes the
 * DataManager from its provider, builds the presenter with it, then lets the members injector fill
 * in injected fields.
 */
package com.brarilor.ui.user.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplacePhonePresenter_Factory implements Factory<ReplacePhonePresenter> {
  private final MembersInjector<ReplacePhonePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ReplacePhonePresenter_Factory(
          MembersInjector<ReplacePhonePresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReplacePhonePresenter get() {
    ReplacePhonePresenter presenter = new ReplacePhonePresenter(dataManagerProvider.get());
    // Injection runs after the constructor, so injected fields are not yet set while the
    // constructor is running.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Wraps the providers without building anything; a presenter is made only in get().
   */
  public static Factory<ReplacePhonePresenter> create(
          MembersInjector<ReplacePhonePresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    return new ReplacePhonePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
