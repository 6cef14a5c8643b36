/*
 * Supplies WebPresenter instances to Dagger. Each get() call constructs a new presenter from the
 * DataManager provider and then runs the members injector on it, so field injection always follows
 * construction and no instance is shared.
 */
package com.brarilor.ui.web.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
    private final MembersInjector<WebPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public WebPresenter_Factory(MembersInjector<WebPresenter> membersInjector,
                                Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public WebPresenter get() {
        // A fresh DataManager lookup happens on every call, because the provider is queried each
        // time.
        WebPresenter instance = new WebPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * This is a static entry point that wraps the constructor, with the same two arguments passed
     * through unchanged.
     */
    public static Factory<WebPresenter> create(
            MembersInjector<WebPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new WebPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
