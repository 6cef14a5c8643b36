/*
 * Dagger factory for MyPresenter: get() constructs a new presenter with a DataManager from the
 * provider and then runs the members injector on it.
 */
package com.brarilor.ui.my.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final MembersInjector<MyPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;
  public MyPresenter_Factory(MembersInjector<MyPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }
  @Override
  public MyPresenter get() {
    MyPresenter instance = new MyPresenter(mDataManagerProvider.get());
    // Injection happens after the constructor, so constructor code cannot rely on injected
    // members.
    membersInjector.injectMembers(instance);
    return instance;
  }
  public static Factory<MyPresenter> create(MembersInjector<MyPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new MyPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
