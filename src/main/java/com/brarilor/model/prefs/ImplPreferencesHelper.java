/*
 * Stores the current user and the app model as Gson JSON under two keys of one private
 * SharedPreferences file. Each read parses the stored string, and each write serializes the object
 * and applies it asynchronously. When a key has never been written, reads parse "{}" and so return
 * an object with no stored values instead of null.
 */
package com.brarilor.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brarilor.app.App;
import com.library.model.AppModel;
import com.library.model.UserBean;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {
    private static final String SHAREDPREFERENCES_NAME = "my_sp";
    private final SharedPreferences mSPrefs;


    @Inject
    public ImplPreferencesHelper() {
        this.mSPrefs = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);

    }

    @Override
    public void saveUserInformation(UserBean data) {
        mSPrefs.edit().putString("UserInformation", new Gson().toJson(data)).apply();
    }

    @Override
    public UserBean getUserInformation() {
        String json = mSPrefs.getString("UserInformation", "{}");
        UserBean userBean = new Gson().fromJson(json, UserBean.class);
        return userBean;
    }

    @Override
    public void emptyUserInformation() {
//		保留phone
        UserBean userBean = getUserInformation();
        // When no token is stored, nothing is cleared and the catalog reset below is skipped as
        // well.
        if (TextUtils.isEmpty(userBean.getToken())) {
            return;
        }
        // Replaces the stored user with one built from the phone alone, dropping the token and
        // every other field.
        userBean = new UserBean(userBean.getPhone());
        mSPrefs.edit().putString("UserInformation", new Gson().toJson(userBean)).apply();

//        重置即将展示的catalog为默认catalog
        AppModel appModel = getAppModel();
        appModel.setShowCatalog(appModel.getDefaultCatalog());
        setAppModel(appModel);
    }

    @Override
    public void setAppModel(AppModel appModel) {
        mSPrefs.edit().putString("app_version_01", new Gson().toJson(appModel)).apply();
    }

    @Override
    public AppModel getAppModel() {
        String json = mSPrefs.getString("app_version_01", "{}");
        AppModel appModel = new Gson().fromJson(json, AppModel.class);
        return appModel;
    }
}
