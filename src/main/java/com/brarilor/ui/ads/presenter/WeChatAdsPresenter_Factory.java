/*
 * Builds WeChatAdsPresenter instances for Dagger. Each get call constructs a new presenter with
 * the DataManager taken from the provider, then applies member injection before returning it.
 */
package com.brarilor.ui.ads.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeChatAdsPresenter_Factory implements Factory<WeChatAdsPresenter> {
  private final MembersInjector<WeChatAdsPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public WeChatAdsPresenter_Factory(
      MembersInjector<WeChatAdsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WeChatAdsPresenter get() {
    WeChatAdsPresenter instance = new WeChatAdsPresenter(mDataManagerProvider.get());
    // Injection follows construction, so the members injector works on a complete object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that builds the factory from the members injector and the DataManager
   * provider.
   */
  public static Factory<WeChatAdsPresenter> create(
      MembersInjector<WeChatAdsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new WeChatAdsPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
