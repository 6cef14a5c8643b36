/*
 * Creates ProductPresenter instances: get constructs one with the DataManager from its provider
 * and then hands it to the members injector, so field injection happens after the constructor. The
 * static create method builds the factory from those same two inputs.
 */
package com.brarilor.ui.product.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  private final MembersInjector<ProductPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ProductPresenter_Factory(
      MembersInjector<ProductPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ProductPresenter get() {
    ProductPresenter instance =
        new ProductPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductPresenter> create(
      MembersInjector<ProductPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ProductPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
