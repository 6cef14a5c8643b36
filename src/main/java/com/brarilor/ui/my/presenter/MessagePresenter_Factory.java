/*
 * Dagger factory for MessagePresenter: every get() creates a new presenter from the provided
 * DataManager and then applies the members injector.
 */
package com.brarilor.ui.my.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;
  public MessagePresenter_Factory(MembersInjector<MessagePresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }
  @Override
  public MessagePresenter get() {
    MessagePresenter instance = new MessagePresenter(mDataManagerProvider.get());
    // Runs after construction, so injected members are available only once the constructor has
    // finished.
    membersInjector.injectMembers(instance);
    return instance;
  }
  public static Factory<MessagePresenter> create(MembersInjector<MessagePresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new MessagePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
