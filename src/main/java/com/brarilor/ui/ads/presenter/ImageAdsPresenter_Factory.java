/*
 * Dagger factory that builds an ImageAdsPresenter from a provided DataManager and then applies
 * member injection.
 */
package com.brarilor.ui.ads.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageAdsPresenter_Factory implements Factory<ImageAdsPresenter> {
  private final MembersInjector<ImageAdsPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public ImageAdsPresenter_Factory(MembersInjector<ImageAdsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ImageAdsPresenter get() {
    ImageAdsPresenter instance = new ImageAdsPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point pairing the injector and the DataManager provider; each get call builds a
   * new presenter.
   */
  public static Factory<ImageAdsPresenter> create(
      MembersInjector<ImageAdsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ImageAdsPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
