/*
 * Builds SearchPresenter instances for Dagger. Each get call takes a DataManager from the
 * provider, constructs a fresh presenter, runs member injection on it and returns it. create
 * exposes the constructor as a static method.
 */
package com.brarilor.ui.home.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    SearchPresenter instance = new SearchPresenter(mDataManagerProvider.get());
    // Member injection runs on the constructed instance, so its injected fields are set before it
    // is handed out.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SearchPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
