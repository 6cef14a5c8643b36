/*
 * Supplies WithdrawalPresenter instances to Dagger: get builds a fresh presenter from the
 * provider's DataManager on every call and only then applies the members injector, so anything it
 * injects is set after the constructor has run. The static create method returns a new factory
 * holding both dependencies.
 */
package com.brarilor.ui.reward.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalPresenter_Factory implements Factory<WithdrawalPresenter> {
  private final MembersInjector<WithdrawalPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public WithdrawalPresenter_Factory(
      MembersInjector<WithdrawalPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WithdrawalPresenter get() {
    WithdrawalPresenter instance = new WithdrawalPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WithdrawalPresenter> create(
      MembersInjector<WithdrawalPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new WithdrawalPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
