/*
 * Creates AdvertisingMainPresenter instances for Dagger. get builds one with a DataManager from
 * the provider, then runs the members injector on it, so any injected fields or methods are filled
 * only after the constructor returns. create is the static entry that wires the two dependencies.
 */
package com.brarilor.ui.ads.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingMainPresenter_Factory implements Factory<AdvertisingMainPresenter> {
  private final MembersInjector<AdvertisingMainPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public AdvertisingMainPresenter_Factory(
      MembersInjector<AdvertisingMainPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Each call makes a new presenter; no instance is cached here.
   */
  @Override
  public AdvertisingMainPresenter get() {
    AdvertisingMainPresenter instance =
        new AdvertisingMainPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AdvertisingMainPresenter> create(
      MembersInjector<AdvertisingMainPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new AdvertisingMainPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
