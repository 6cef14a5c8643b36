/*
 * Builds NewsTypePresenter instances for Dagger. Each get call takes a DataManager from the
 * provider, constructs a new presenter, applies member injection to it and then returns it. create
 * wraps the constructor as a static factory method.
 */
package com.brarilor.ui.home.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsTypePresenter_Factory implements Factory<NewsTypePresenter> {
  private final MembersInjector<NewsTypePresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public NewsTypePresenter_Factory(
      MembersInjector<NewsTypePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public NewsTypePresenter get() {
    NewsTypePresenter instance = new NewsTypePresenter(mDataManagerProvider.get());
    // Injection follows construction, so the returned presenter already has its injected members
    // set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewsTypePresenter> create(
      MembersInjector<NewsTypePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new NewsTypePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
