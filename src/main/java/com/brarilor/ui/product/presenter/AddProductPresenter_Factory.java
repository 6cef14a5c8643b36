/*
 * Creates AddProductPresenter instances for Dagger: get builds one with a DataManager from the
 * provider, then runs the members injector on it, so injected fields are filled only after
 * construction. The static create method builds the factory from the same two parts.
 */
package com.brarilor.ui.product.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductPresenter_Factory implements Factory<AddProductPresenter> {
  private final MembersInjector<AddProductPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public AddProductPresenter_Factory(
      MembersInjector<AddProductPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddProductPresenter get() {
    AddProductPresenter instance =
        new AddProductPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddProductPresenter> create(
      MembersInjector<AddProductPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new AddProductPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
