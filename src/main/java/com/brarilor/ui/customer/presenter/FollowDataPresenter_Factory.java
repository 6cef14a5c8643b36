/*
 * Dagger factory for FollowDataPresenter: get() builds a new presenter from the provided
 * DataManager, then lets the members injector fill its injected fields before returning it.
 * create() simply wraps the injector and provider in a new factory, so every get() call returns a
 * separate presenter.
 */
package com.brarilor.ui.customer.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowDataPresenter_Factory implements Factory<FollowDataPresenter> {
  private final MembersInjector<FollowDataPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FollowDataPresenter_Factory(
      MembersInjector<FollowDataPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FollowDataPresenter get() {
    FollowDataPresenter presenter = new FollowDataPresenter(mDataManagerProvider.get());
    // Field injection happens only after construction, so the constructor cannot use injected
    // fields.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FollowDataPresenter> create(
      MembersInjector<FollowDataPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FollowDataPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
