package com.library.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.library.base.SupportActivity;

/**
 * The library's view of the application: the instance, and the screen currently in front, on which
 * a reply with an expired token opens the login screen.
 */
public abstract class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private static BaseApplication instance;
    private SupportActivity mTopActivity;

    public static BaseApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    protected SupportActivity getTopActivity() {
        return mTopActivity;
    }

    /**
     * Opens the login screen in the running app.
     */
    public abstract void showLoginFragment();

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof SupportActivity) {
            mTopActivity = (SupportActivity) activity;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == mTopActivity) {
            mTopActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
