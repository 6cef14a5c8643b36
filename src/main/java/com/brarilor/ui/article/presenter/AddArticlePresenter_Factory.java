/*
 * Builds AddArticlePresenter instances for dependency injection. Each get() call constructs a new
 * presenter with a DataManager taken from the provider. The members injector then fills in its
 * injected fields.
 */
package com.brarilor.ui.article.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddArticlePresenter_Factory implements Factory<AddArticlePresenter> {
  private final MembersInjector<AddArticlePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public AddArticlePresenter_Factory(MembersInjector<AddArticlePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddArticlePresenter get() {
    AddArticlePresenter instance = new AddArticlePresenter(mDataManagerProvider.get());
    // Runs after construction, so the constructor cannot rely on any field that is injected here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddArticlePresenter> create(
      MembersInjector<AddArticlePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new AddArticlePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
