/*
 * Builds SortingPresenter instances for Dagger. Each get call takes a DataManager from the
 * provider, constructs a new presenter, runs the members injector on it and then returns it.
 * create is a static way to build this factory.
 */
package com.brarilor.ui.home.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortingPresenter_Factory implements Factory<SortingPresenter> {
  private final MembersInjector<SortingPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public SortingPresenter_Factory(
      MembersInjector<SortingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SortingPresenter get() {
    SortingPresenter instance = new SortingPresenter(mDataManagerProvider.get());
    // Injection is applied after construction, so the returned presenter already has its injected
    // members in place.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SortingPresenter> create(
      MembersInjector<SortingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SortingPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
