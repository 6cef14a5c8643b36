/*
 * Forwards each of its five PreferencesHelper methods, unchanged, to the helper given to the
 * constructor, so presenters share whatever storage that helper uses. The field is final and never
 * reassigned; a null helper makes the first call throw NullPointerException.
 */
package com.brarilor.model;

import com.brarilor.model.prefs.PreferencesHelper;
import com.library.model.AppModel;
import com.library.model.UserBean;

/**
 * The presenters' access to the stored user and app settings.
 */
public class DataManager implements PreferencesHelper {
    private final PreferencesHelper mPreferencesHelper;

    public DataManager(PreferencesHelper preferencesHelper) {
        this.mPreferencesHelper = preferencesHelper;
    }

    @Override
    public void saveUserInformation(UserBean data) {
        mPreferencesHelper.saveUserInformation(data);
    }

    @Override
    public UserBean getUserInformation() {
        return mPreferencesHelper.getUserInformation();
    }

    @Override
    public void emptyUserInformation() {
        mPreferencesHelper.emptyUserInformation();
    }

    @Override
    public void setAppModel(AppModel appModel) {
        mPreferencesHelper.setAppModel(appModel);
    }

    @Override
    public AppModel getAppModel() {
        return mPreferencesHelper.getAppModel();
    }
}
