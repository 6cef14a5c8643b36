/*
 * Builds PhoneAdsPresenter instances for Dagger. Each get call makes a new presenter from the
 * DataManager supplied by the provider, then runs member injection on it before returning it.
 */
package com.brarilor.ui.ads.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneAdsPresenter_Factory implements Factory<PhoneAdsPresenter> {
  private final MembersInjector<PhoneAdsPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public PhoneAdsPresenter_Factory(
      MembersInjector<PhoneAdsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PhoneAdsPresenter get() {
    PhoneAdsPresenter instance = new PhoneAdsPresenter(mDataManagerProvider.get());
    // Member injection runs after construction, so injected fields and methods are filled on a
    // fully built instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<PhoneAdsPresenter> create(
      MembersInjector<PhoneAdsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new PhoneAdsPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
