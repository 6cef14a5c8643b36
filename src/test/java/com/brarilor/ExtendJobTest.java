package com.brarilor;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.ui.extend.ExtendFragment;
import com.brarilor.ui.extend.ExtendMainFragment;
import com.brarilor.ui.extend.bean.ExtendBean;
import com.brarilor.ui.extend.adapter.ExtendAdapter;
import com.brarilor.ui.main.MainFragment;

import org.robolectric.RuntimeEnvironment;

import server.Vip;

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
        Vip.set(server, phone, vip);
    }

    protected String seedProduct(String title, double priceBefore, double price) {
        return post(data().getUserInformation().getToken(), "product/save", json("title", title, "cover", "", "priceBefore", priceBefore, "price", price))
                .getAsJsonObject("productData").get("id").getAsString();
    }

    protected ExtendFragment openExtend() {
        startedBefore();
        launch();
        ExtendFragment extend = extendOf(tab(2));
        waitFor("explore page", () -> rows(list(extend, R.id.rv)) > 0);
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
            waitFor(count + " rows", () -> rows(list(fragment, R.id.rv)) == count);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", found " + rows(list(fragment, R.id.rv)) + ", toast " + toast());
        }
    }

    /** Confirms the delete dialog a delete button opened. */
    protected void confirmDelete(View deleteButton) {
        click(deleteButton);
        tapInDialog(R.id.dialog_positive_bt);
    }
}
