package com.brarilor.ui.visitors.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates each VisitorsPresenter in two steps: it constructs the presenter with a DataManager
 * taken from the provider, then hands it to the members injector. Only after both steps is the
 * presenter returned to the caller.
 */
public final class VisitorsPresenter_Factory implements Factory<VisitorsPresenter> {
  private final MembersInjector<VisitorsPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public VisitorsPresenter_Factory(
      MembersInjector<VisitorsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public VisitorsPresenter get() {
    VisitorsPresenter presenter = new VisitorsPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that only wraps the given injector and provider in a new factory.
   */
  public static Factory<VisitorsPresenter> create(
      MembersInjector<VisitorsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new VisitorsPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
