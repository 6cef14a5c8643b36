/*
 * Builds an ExtendPresenter for dependency injection. Each get creates a new presenter from the
 * DataManager the provider supplies, then runs member injection on it before returning it. create
 * is a static shortcut for the constructor.
 */
package com.brarilor.ui.extend.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtendPresenter_Factory implements Factory<ExtendPresenter> {
  private final MembersInjector<ExtendPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ExtendPresenter_Factory(
      MembersInjector<ExtendPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ExtendPresenter get() {
    ExtendPresenter presenter = new ExtendPresenter(mDataManagerProvider.get());
    // Runs after construction, so injected fields are set on the finished object before any caller
    // sees it.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ExtendPresenter> create(
      MembersInjector<ExtendPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ExtendPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
