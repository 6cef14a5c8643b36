/*
 * Builds ArticleWebPresenter instances for Dagger. Each get() call creates a new presenter from
 * the DataManager provider, then runs the members injector on it before returning it, so nothing
 * is cached between calls. create is a static shortcut that builds this factory from the same two
 * arguments.
 */
package com.brarilor.ui.web.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleWebPresenter_Factory implements Factory<ArticleWebPresenter> {
    private final MembersInjector<ArticleWebPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public ArticleWebPresenter_Factory(MembersInjector<ArticleWebPresenter> membersInjector,
                                       Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ArticleWebPresenter get() {
        // The DataManager is resolved from the provider on every get(), not once when the factory
        // is built.
        ArticleWebPresenter instance = new ArticleWebPresenter(dataManagerProvider.get());
        // Member injection happens after the constructor has returned, so injected fields are not
        // yet set while the constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ArticleWebPresenter> create(
            MembersInjector<ArticleWebPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new ArticleWebPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
