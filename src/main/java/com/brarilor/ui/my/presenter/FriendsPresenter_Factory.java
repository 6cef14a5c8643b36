/*
 * Dagger factory for FriendsPresenter: each get() constructs a new presenter with a DataManager
 * taken from the provider, then runs the members injector on it.
 */
package com.brarilor.ui.my.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsPresenter_Factory implements Factory<FriendsPresenter> {
  private final MembersInjector<FriendsPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;
  public FriendsPresenter_Factory(MembersInjector<FriendsPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }
  @Override
  public FriendsPresenter get() {
    FriendsPresenter instance = new FriendsPresenter(mDataManagerProvider.get());
    // Members are injected only after the constructor returns, so injected fields are still unset
    // while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }
  public static Factory<FriendsPresenter> create(MembersInjector<FriendsPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new FriendsPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
