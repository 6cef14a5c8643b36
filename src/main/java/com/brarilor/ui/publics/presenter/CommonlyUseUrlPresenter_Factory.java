/*
 * Dagger factory for CommonlyUseUrlPresenter: get passes a DataManager from its provider into the
 * constructor, then runs the members injector on the new object before returning it, so each get
 * call yields a fresh presenter.
 */
package com.brarilor.ui.publics.presenter;

import com.brarilor.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonlyUseUrlPresenter_Factory implements Factory<CommonlyUseUrlPresenter> {
    private final MembersInjector<CommonlyUseUrlPresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public CommonlyUseUrlPresenter_Factory(
            MembersInjector<CommonlyUseUrlPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        this.membersInjector = membersInjector;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public CommonlyUseUrlPresenter get() {
        CommonlyUseUrlPresenter instance = new CommonlyUseUrlPresenter(mDataManagerProvider.get());
        // Member injection runs after construction, so injected fields are not yet set while the
        // constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CommonlyUseUrlPresenter> create(
            MembersInjector<CommonlyUseUrlPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new CommonlyUseUrlPresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
