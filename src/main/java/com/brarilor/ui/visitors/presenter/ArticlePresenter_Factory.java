/*
 * Builds an ArticlePresenter by passing a DataManager from the provider to the constructor, then
 * runs the members injector on the new instance before returning it. Constructor work therefore
 * finishes before any member injection.
 */
package com.brarilor.ui.visitors.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  private final MembersInjector<ArticlePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ArticlePresenter_Factory(
      MembersInjector<ArticlePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ArticlePresenter get() {
    ArticlePresenter presenter = new ArticlePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that only wraps the two arguments in a new factory.
   */
  public static Factory<ArticlePresenter> create(
      MembersInjector<ArticlePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ArticlePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
