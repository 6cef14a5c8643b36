/*
 * Dagger factory that builds a LinkAdsPresenter from a provided DataManager and then applies
 * member injection.
 */
package com.brarilor.ui.ads.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkAdsPresenter_Factory implements Factory<LinkAdsPresenter> {
  private final MembersInjector<LinkAdsPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public LinkAdsPresenter_Factory(MembersInjector<LinkAdsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LinkAdsPresenter get() {
    LinkAdsPresenter instance = new LinkAdsPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point pairing the injector and provider; every get call yields a new presenter.
   */
  public static Factory<LinkAdsPresenter> create(
      MembersInjector<LinkAdsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new LinkAdsPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
