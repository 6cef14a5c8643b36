/*
 * Creates CardAdsPresenter instances for Dagger. get constructs one with the DataManager from its
 * provider and then passes it to the members injector, so injected members are set after
 * construction. create builds the factory from those two dependencies.
 */
package com.brarilor.ui.ads.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardAdsPresenter_Factory implements Factory<CardAdsPresenter> {
  private final MembersInjector<CardAdsPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public CardAdsPresenter_Factory(
      MembersInjector<CardAdsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CardAdsPresenter get() {
    CardAdsPresenter instance =
        new CardAdsPresenter(mDataManagerProvider.get());
    // Runs after the constructor, so injected members are not yet set while the constructor
    // executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CardAdsPresenter> create(
      MembersInjector<CardAdsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new CardAdsPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
