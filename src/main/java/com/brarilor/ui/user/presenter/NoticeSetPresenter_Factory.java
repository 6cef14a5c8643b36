/*
 * Builds NoticeSetPresenter objects for Dagger. get() constructs a presenter from the provider's
 * DataManager and then hands it to the members injector, so injection happens on a finished
 * object. create() is the static way to make this factory from its two collaborators.
 */
package com.brarilor.ui.user.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeSetPresenter_Factory implements Factory<NoticeSetPresenter> {
  private final MembersInjector<NoticeSetPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NoticeSetPresenter_Factory(
      MembersInjector<NoticeSetPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NoticeSetPresenter get() {
    // A new presenter on every call; nothing is kept here.
    NoticeSetPresenter instance = new NoticeSetPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NoticeSetPresenter> create(
      MembersInjector<NoticeSetPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new NoticeSetPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
