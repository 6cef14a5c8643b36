package com.brarilor;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.ui.extend.ExtendFragment;
import com.brarilor.ui.extend.ExtendMainFragment;
import com.brarilor.ui.extend.bean.ExtendBean;
import com.brarilor.ui.extend.adapter.ExtendAdapter;
import com.brarilor.ui.main.MainFragment;
import com.brarilor.ui.web.WebFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.view.X5WebView;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Helpers for the Extend tab's jobs: the tab as a user reaches it, and rows of its lists. */
public abstract class ExtendJobTest extends JobTest {

    /** Starts the app (logged in as phone with that VIP level, unless phone is null) and opens the Extend tab. */
    protected ExtendFragment openExtend(String phone, int vip) {
        if (phone != null) {
            logIn(phone, vip);
        }
        return openExtend();
    }

    /** A text resource, also before the app is launched. */
    protected static String res(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected void logIn(String phone, int vip) {
        loggedInAs(phone);
        server.setVip(phone, vip);
    }

    /** Saves a record for the logged-in user as the app would (endpoint e.g. asset/save); returns the reply's data. */
    protected JsonObject seed(String endpoint, String json) {
        Request request = new Request.Builder().url(server.baseUrl() + "/v1/" + endpoint)
                .header("Authorization", "Bearer " + data().getUserInformation().getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    protected String seedProduct(String title, double priceBefore, double price) {
        return seed("product/save", "{\"title\":\"" + title + "\",\"cover\":\"\",\"priceBefore\":" + priceBefore
                + ",\"price\":" + price + "}").getAsJsonObject("productData").get("id").getAsString();
    }

    protected ExtendFragment openExtend() {
        startedBefore();
        launch();
        MainFragment main = waitForTop(MainFragment.class);
        click(((ViewGroup) main.requireView().findViewById(R.id.main_bottom)).getChildAt(2));
        ExtendFragment extend = extendOf(main);
        waitFor("explore page", () -> rows(extend) > 0);
        return extend;
    }

    protected static ExtendFragment extendOf(MainFragment main) {
        return main.findChildFragment(ExtendMainFragment.class).findChildFragment(ExtendFragment.class);
    }

    /** Taps the explore page's icon with this id. */
    protected void tapIcon(ExtendFragment extend, int id) {
        RecyclerView rv = extend.requireView().findViewById(R.id.rv);
        ExtendAdapter adapter = (ExtendAdapter) rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ExtendBean bean = adapter.getItem(i);
            if (bean.getItemType() == ExtendBean.TYPE_03 && bean.getType() == id) {
                click(row(rv, i));
                return;
            }
        }
        throw new AssertionError("no icon " + id);
    }

    /** Waits until the fragment's list shows this many rows. */
    protected void waitForRows(Fragment fragment, int count) {
        try {
            waitFor(count + " rows", () -> rows(fragment) == count);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", found " + rows(fragment) + ", toast " + toast());
        }
    }

    /** Data rows of the fragment's list, 0 while the list is not on screen. */
    protected static int rows(Fragment fragment) {
        return rows(fragment, R.id.rv);
    }

    protected static int rows(Fragment fragment, int listId) {
        RecyclerView rv = fragment.requireView().findViewById(listId);
        return rv == null ? 0 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** The address the page's web view was told to load. */
    protected static String loadedUrl(WebFragment page) {
        X5WebView web = page.requireView().findViewById(R.id.web_wv);
        return shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
    }

    /** Confirms the delete dialog a delete button opened. */
    protected void confirmDelete(View deleteButton) {
        click(deleteButton);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_bt));
    }
}
