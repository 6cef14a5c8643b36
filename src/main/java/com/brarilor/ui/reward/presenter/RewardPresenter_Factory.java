/*
 * Builds a RewardPresenter for Dagger: each get call creates a new instance with a DataManager
 * taken from the provider and then runs the members injector on it, so constructor injection
 * happens before any field or method injection. create only wraps the two arguments in a new
 * factory.
 */
package com.brarilor.ui.reward.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardPresenter_Factory implements Factory<RewardPresenter> {
  private final MembersInjector<RewardPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public RewardPresenter_Factory(
      MembersInjector<RewardPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RewardPresenter get() {
    RewardPresenter instance = new RewardPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RewardPresenter> create(
      MembersInjector<RewardPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new RewardPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
