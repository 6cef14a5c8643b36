/*
 * Dagger factory for PostersPresenter: get builds a new presenter from a DataManager taken from
 * the provider, then runs member injection on it. Each get call therefore returns a separate
 * instance.
 */
package com.brarilor.ui.posters.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostersPresenter_Factory implements Factory<PostersPresenter> {
  private final MembersInjector<PostersPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public PostersPresenter_Factory(
      MembersInjector<PostersPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PostersPresenter get() {
    PostersPresenter instance = new PostersPresenter(mDataManagerProvider.get());
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PostersPresenter> create(
      MembersInjector<PostersPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new PostersPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
