/*
 * Supplies ArticlePresenter instances for dependency injection. Every get() call creates a fresh
 * presenter from the DataManager provider and then injects its members.
 */
package com.brarilor.ui.article.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  private final MembersInjector<ArticlePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ArticlePresenter_Factory(MembersInjector<ArticlePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ArticlePresenter get() {
    // The constructor takes DataManager directly; any field injection happens only after it
    // returns, in the next step.
    ArticlePresenter instance = new ArticlePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ArticlePresenter> create(
      MembersInjector<ArticlePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ArticlePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
