/*
 * Dagger factory for InvitationPresenter: get() passes a DataManager from the provider to the
 * constructor, then hands the new object to the members injector.
 */
package com.brarilor.ui.my.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationPresenter_Factory implements Factory<InvitationPresenter> {
  private final MembersInjector<InvitationPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;
  public InvitationPresenter_Factory(MembersInjector<InvitationPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }
  @Override
  public InvitationPresenter get() {
    InvitationPresenter instance = new InvitationPresenter(mDataManagerProvider.get());
    // Injection follows construction, so fields filled by the injector cannot be used in the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }
  public static Factory<InvitationPresenter> create(MembersInjector<InvitationPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new InvitationPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
