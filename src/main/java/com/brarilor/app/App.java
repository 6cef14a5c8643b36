package com.brarilor.app;

import android.os.Bundle;

import com.brarilor.di.component.AppComponent;
import com.brarilor.model.DataManager;
import com.brarilor.model.prefs.ImplPreferencesHelper;
import com.brarilor.ui.main.MainFragment;
import com.library.app.BaseApplication;
import com.library.base.SupportActivity;
import com.lzy.okgo.OkGo;

import me.yokeyword.fragmentation.ISupportFragment;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The application. The setting (system property) {@value #SERVER_SETTING}, when given, is the base
 * URL of the server that answers the requests meant for the app's hosts, e.g.
 * http://127.0.0.1:8080.
 */
public class App extends BaseApplication {
    public static final String SERVER_SETTING = "brarilor.server";
    private static final String[] APP_HOSTS = {"www.app-host.example", "api.weixin.qq.com"};
    private static App instance;
    private static AppComponent appComponent;

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        final DataManager dataManager = new DataManager(new ImplPreferencesHelper());
        appComponent = new AppComponent() {
            @Override
            public DataManager getDataManager() {
                return dataManager;
            }
        };
        OkGo.getInstance().init(this);
        String server = System.getProperty(SERVER_SETTING);
        if (server != null) {
            OkGo.getInstance().setOkHttpClient(redirect(new OkHttpClient(), HttpUrl.get(server)));
        }
    }

    /**
     * Sends the requests for the app's hosts to the given server, path and query unchanged.
     */
    private static OkHttpClient redirect(OkHttpClient client, HttpUrl server) {
        return client.newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            for (String host : APP_HOSTS) {
                if (host.equals(request.url().host())) {
                    HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
                    request = request.newBuilder().url(url).build();
                }
            }
            return chain.proceed(request);
        }).build();
    }

    /**
     * Goes back to the main screen, whose new bundle opens the login screen.
     */
    @Override
    public void showLoginFragment() {
        SupportActivity activity = getTopActivity();
        if (activity == null) {
            return;
        }
        MainFragment main = activity.findFragment(MainFragment.class);
        if (main != null) {
            main.putNewBundle(new Bundle());
            main.start(main, ISupportFragment.SINGLETASK);
        }
    }
}
