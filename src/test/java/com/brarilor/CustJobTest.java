package com.brarilor;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.ui.customer.CustomerMainFragment;
import com.brarilor.ui.extend.ExtendMainFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.model.UserBean;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Helpers of the Dynamic tab and customer tests: the bottom bar, list rows, dialogs, a VIP login and seeding. */
public abstract class CustJobTest extends JobTest {

    /** A stored login as the login screen leaves it for a user whose VIP level the stand-in holds. */
    protected void loggedInAsVip(String phone) {
        server.setVip(phone, 1);
        loggedInAs(phone);
        UserBean user = data().getUserInformation();
        user.setVip(1);
        data().saveUserInformation(user);
    }

    /** What another client of this login sends to the stand-in (the app's own endpoints): answers data. */
    protected static JsonObject post(String phone, String endpoint, Object... keyValues) {
        return postWith(server.signIn(phone), endpoint, keyValues);
    }

    /** The stand-in ends the app's stored login, as when it expires. */
    protected void endStoredLogin() {
        postWith(data().getUserInformation().getToken(), "auth/logout");
    }

    private static JsonObject postWith(String token, String endpoint, Object... keyValues) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.add((String) keyValues[i], new Gson().toJsonTree(keyValues[i + 1]));
        }
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "/v1/" + endpoint).openConnection();
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            http.setRequestProperty("Authorization", "Bearer " + token);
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

    /** A customer the user saved (customer/save); answers its id. */
    protected static String addCustomer(String phone, Object... keyValues) {
        return post(phone, "customer/save", keyValues).getAsJsonObject("customerData").get("id").getAsString();
    }

    /** Main → Extend tab → its customer tab: the rows of the customer list (taken before the load
     *  view stands in its place). */
    protected RecyclerView customerTab() {
        ExtendMainFragment extend = tab(2).findChildFragment(ExtendMainFragment.class);
        RecyclerView list = extend.findChildFragment(CustomerMainFragment.class).requireView().findViewById(R.id.rv);
        click(((ViewGroup) extend.requireView().findViewById(R.id.tab)).getChildAt(1));
        return list;
    }

    protected static RecyclerView list(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.rv);
    }

    /** Taps the view showing this text in the latest dialog (in a list: its row). */
    protected static void tapInDialog(String text) {
        idle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            throw new AssertionError("no \"" + text + "\" in the dialog");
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

    /** Taps a view of the latest dialog. */
    protected static void tapInDialog(int id) {
        idle();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** The data rows of a list (headers, empty view and load-more footer left out). */
    protected static int rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
