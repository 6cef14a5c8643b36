package com.brarilor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.ui.main.MainFragment;
import com.brarilor.ui.my.MyFragment;
import com.brarilor.ui.user.DataFragment;
import com.brarilor.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Helpers of the account and my-data tests: the bottom bar and the WeChat app's answer. The WeChat
 * SDK's classes (version 51 without stack map frames) load only once Robolectric has rewritten them.
 */
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public abstract class UserJobTest extends JobTest {

    /** The My tab with the stored user loaded. */
    protected MyFragment myTab() {
        tab(3);
        MainFragment main = (MainFragment) top();
        return main.findChildFragment(MyFragment.class);
    }

    /** My tab, grid cell "My data" (the first): the menu of the profile and settings screens. */
    protected DataFragment openMyData() {
        RecyclerView grid = myTab().requireView().findViewById(R.id.my_resources_rv);
        click(grid.getChildAt(0));
        return waitForTop(DataFragment.class);
    }

    /** What the WeChat app does after the user grants a login: opens WXEntryActivity with the auth code. */
    protected static void weChatGrants(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "none";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "", sender = "com.tencent.mm";
        int sdk = 0x27000d00;
        Intent intent = new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", sender)
                .putExtra("_mmessage_checksum", b.a(content, sdk, sender))
                .putExtra("_wxapi_command_type", resp.getType());
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        idle();
    }

    /** Waits until the request's progress dialog (the latest dialog) is gone. */
    protected static void waitForRequest() {
        waitFor("the request", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps the view showing this text under root (a list row: its item view). */
    protected static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) {
                view = v;
            }
        }
        view.performClick();
        idle();
    }
}
