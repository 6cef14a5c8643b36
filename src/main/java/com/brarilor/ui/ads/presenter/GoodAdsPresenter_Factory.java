/*
 * Dagger factory that builds a GoodAdsPresenter from a provided DataManager and then runs member
 * injection on it.
 */
package com.brarilor.ui.ads.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodAdsPresenter_Factory implements Factory<GoodAdsPresenter> {
  private final MembersInjector<GoodAdsPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public GoodAdsPresenter_Factory(MembersInjector<GoodAdsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public GoodAdsPresenter get() {
    GoodAdsPresenter instance = new GoodAdsPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two providers in a new factory, so every get call builds a
   * fresh presenter.
   */
  public static Factory<GoodAdsPresenter> create(
      MembersInjector<GoodAdsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new GoodAdsPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
