/*
 * Contract for saving, reading and clearing the stored user and app model; ImplPreferencesHelper
 * implements it with SharedPreferences.
 */
package com.brarilor.model.prefs;

import com.library.model.AppModel;
import com.library.model.UserBean;

public interface PreferencesHelper {
    void saveUserInformation(UserBean data);

    UserBean getUserInformation();

    void emptyUserInformation();

    void setAppModel(AppModel appModel);

    AppModel getAppModel();
}
