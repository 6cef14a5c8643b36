/*
 * Builds AgentWebPresenter instances for Dagger dependency injection. get constructs the presenter
 * with a DataManager from the provider and then runs the members injector on it, so constructor
 * injection happens before member injection. create is a static shortcut for the constructor.
 */
package com.brarilor.ui.web.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentWebPresenter_Factory implements Factory<AgentWebPresenter> {
  private final MembersInjector<AgentWebPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AgentWebPresenter_Factory(
      MembersInjector<AgentWebPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AgentWebPresenter get() {
    // Makes a new presenter on every get call and caches nothing. The provider decides whether the
    // DataManager is shared.
    AgentWebPresenter instance = new AgentWebPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AgentWebPresenter> create(
      MembersInjector<AgentWebPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AgentWebPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
