package com.brarilor;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.content.Intent;
import android.os.Bundle;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.app.App;
import com.brarilor.model.DataManager;
import com.brarilor.ui.main.MainActivity;
import com.brarilor.ui.main.MainFragment;
import com.brarilor.ui.my.MyFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.model.AppModel;
import com.library.base.SupportFragment;
import com.library.model.UserBean;
import com.library.permission.PermissionActivity;
import com.luck.picture.lib.PictureSelector;
import com.lzy.okgo.OkGo;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import okhttp3.OkHttpClient;
import okio.Buffer;
import server.Server;

/**
 * Runs the app from its launcher activity against the server stand-in on a loopback port, and
 * drives it as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static Server server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @BeforeClass
    public static void startServer() {
        server = Server.start(0);
        System.setProperty(App.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeActivity() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    protected DataManager data() {
        return App.getAppComponent().getDataManager();
    }

    /** A user who has opened this build before: the guide is not shown again. */
    protected void startedBefore() {
        AppModel appModel = data().getAppModel();
        appModel.setAppVersion(8);
        data().setAppModel(appModel);
    }

    /** A stored login, as the login screen leaves it. */
    protected void loggedInAs(String phone) {
        String token = server.signIn(phone);
        data().saveUserInformation(new UserBean("", phone, "", "", phone, "", "", token, 0, ""));
    }

    /** Starts the app and passes the permission prompt with everything granted. */
    protected MainActivity launch() {
        return launch(false);
    }

    /** As launch(), the prompt recreated (as on turning the device) before it is answered when rotatePrompt is true. */
    protected MainActivity launch(boolean rotatePrompt) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Intent prompt = shadowOf(activity.getApplication()).getNextStartedActivity();
        if (prompt != null && PermissionActivity.class.getName().equals(prompt.getComponent().getClassName())) {
            ActivityController<PermissionActivity> permissions = Robolectric.buildActivity(PermissionActivity.class, prompt).setup();
            ShadowActivity.PermissionsRequest request = shadowOf(permissions.get()).getLastRequestedPermission();
            if (rotatePrompt) {
                permissions.recreate();
            }
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            permissions.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run until the condition holds (requests go to the stand-in meanwhile). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The fragment on top of the activity's screen stack. */
    protected Fragment top() {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment top = null;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                top = fragment;
            }
        }
        return top;
    }

    protected <T extends Fragment> T waitForTop(Class<T> type) {
        try {
            waitFor(type.getSimpleName() + " on top", () -> type.isInstance(top()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", found " + top() + ", toast " + toast());
        }
        return type.cast(top());
    }

    /** Taps a tab of the main screen's bottom bar (0 home, 1 dynamic, 2 extend, 3 my). */
    protected MainFragment tab(int index) {
        MainFragment main = waitForTop(MainFragment.class);
        click(((ViewGroup) main.requireView().findViewById(R.id.main_bottom)).getChildAt(index));
        return main;
    }

    /** The My tab with the stored user loaded. */
    protected MyFragment myTab() {
        return tab(3).findChildFragment(MyFragment.class);
    }

    /** A fragment's list, laid out on a tall screen so that its rows are there to read and tap (null while a load
     *  view stands in its place). */
    protected static RecyclerView list(Fragment fragment, int id) {
        return laidOut(fragment.requireView().findViewById(id));
    }

    protected static RecyclerView laidOut(RecyclerView list) {
        if (list != null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        return list;
    }

    /** The data rows of a list (headers, empty view and load-more footer left out). */
    protected static int rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Opens a list whose second page fails, as a lost connection would: its footer offers a retry, which, once
     *  the connection is back, brings the 21st row in. */
    protected void aFailedNextPageLoadsOnRetry(String endpoint, Supplier<RecyclerView> open) {
        OkHttpClient online = OkGo.getInstance().getOkHttpClient();
        AtomicBoolean offline = new AtomicBoolean(true);
        OkGo.getInstance().setOkHttpClient(online.newBuilder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            if (chain.request().body() != null) {
                chain.request().body().writeTo(body);
            }
            if (chain.request().url().encodedPath().endsWith(endpoint) && body.readUtf8().contains("\"page\":1")
                    && offline.get()) {
                throw new IOException("offline");
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            RecyclerView list = open.get();
            waitFor("the failed next page", () -> rows(laidOut(list)) == 20 && shows(row(list, 20), "加载失败，点击重试"));
            offline.set(false);
            click(row(list, 20));
            waitFor("the next page", () -> rows(laidOut(list)) == 21);
        } finally {
            OkGo.getInstance().setOkHttpClient(online);
        }
    }

    /** The view of a list's row, scrolled into sight and laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        laidOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    protected void click(Fragment fragment, int id) {
        click(fragment.requireView().findViewById(id));
    }

    protected void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.requireView().findViewById(id)).setText(text);
    }

    protected String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** The engine view the X5 web view runs on (the system WebView, as the X5 core is absent). */
    protected static ShadowWebView engine(Fragment fragment) {
        WebView web = fragment.requireView().findViewById(R.id.web_wv);
        return shadowOf((android.webkit.WebView) web.getView());
    }

    /** The latest dialog. */
    protected static Dialog dialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    protected void tapInDialog(int id) {
        click(dialog().findViewById(id));
    }

    /** Taps the view showing this text under root (in a list: its row). */
    protected static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        View view = found.get(0);
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) {
                view = v;
            }
        }
        view.performClick();
        idle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String string(int id, Object... args) {
        return activity.getString(id, args);
    }

    /** Whether a view showing exactly this text is on screen under the given root. */
    protected static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Picks a picture as the device would: the picker hands back an image file the test wrote; waits for its upload. */
    protected void pickPicture(View picker, boolean throughChooser) {
        ShadowActivity.IntentForResult request = openPicker(picker, throughChooser);
        if (request == null) {
            // The picker ignores an opening within 800 ms (real time) of its last one: the user taps again.
            try {
                Thread.sleep(850);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            request = openPicker(picker, throughChooser);
        }
        assertNotNull("picker opened", request);
        File file = new File(activity.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        Dialog upload = ShadowDialog.getLatestDialog();
        waitFor("upload", () -> !upload.isShowing());
    }

    private ShadowActivity.IntentForResult openPicker(View picker, boolean throughChooser) {
        click(picker);
        if (throughChooser) {
            click(ShadowDialog.getLatestDialog().findViewById(R.id.photo_bt));
        }
        for (ShadowActivity.IntentForResult request; (request = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (request.intent.getComponent() != null
                    && request.intent.getComponent().getClassName().startsWith("com.luck.picture.lib.")) {
                return request;
            }
        }
        return null;
    }

    /** A request to the stand-in's API as another screen or client of the app sends it, as set-up: the JSON body
     *  with this token (none when null). Fails on a non-zero code; answers the reply's data (empty when none). */
    protected static JsonObject post(String token, String endpoint, JsonObject body) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "/v1/" + endpoint).openConnection();
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            if (token != null) {
                http.setRequestProperty("Authorization", "Bearer " + token);
            }
            http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            JsonObject reply = JsonParser.parseReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (reply.get("code").getAsInt() != 0) {
                throw new AssertionError(endpoint + ": " + reply);
            }
            return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A JSON object of these keys and values. */
    protected static JsonObject json(Object... keyValues) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.add((String) keyValues[i], new Gson().toJsonTree(keyValues[i + 1]));
        }
        return body;
    }

    /** The request the app handed to WeChat: its app is absent, so the intent that would open it. */
    protected Intent waitForWeChat() {
        Intent[] found = new Intent[1];
        waitFor("WeChat request", () -> {
            for (Intent next; (next = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** What the WeChat app does with its answer: opens the app's entry activity with the reply. */
    protected static void weChatAnswers(Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp", sender = "com.tencent.mm";
        int sdk = 0x27000d00;
        Intent intent = new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", sender)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, sender))
                .putExtra("_wxapi_command_type", resp.getType());
        Robolectric.buildActivity(entry, intent).setup();
        idle();
    }
}
