/*
 * Drives the explore tab of the launched app against the test server: each test seeds articles and
 * recorded reads on server, opens the tab through the helpers it inherits, then taps rows and
 * icons and checks the screen, dialog, clipboard entry, started intent or log line that results.
 * Every tap that opens a screen is followed by a back press, so the next tap starts from the tab
 * again. Ranking rows are found by their text, because their positions depend on what the server
 * ranks.
 */
package com.brarilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.ui.article.ArticleFragment;
import com.brarilor.ui.extend.ExtendFragment;
import com.brarilor.ui.publics.NotVipDialog;
import com.brarilor.ui.publics.UndevelopedFragment;
import com.brarilor.ui.user.DataFragment;
import com.brarilor.ui.user.LoginFragment;
import com.brarilor.ui.web.WebFragment;
import com.brarilor.ui.web.dialog.ShareWebDialog;
import com.library.view.X5WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Job 50 (the explore page) and job 62 (share a marketing page). */
public class ExtendTest extends ExtendJobTest {

    /** Position of the explore page's row showing this text, or -1. */
    private int rowShowing(RecyclerView rv, String text) {
        // Scans the rows that rows() reports, in adapter order, so the first match wins.
        for (int i = 0; i < rows(rv); i++) {
            if (shows(row(rv, i), text)) {
                return i;
            }
        }
        // A -1 result fails the first > 2 bound in the ranking test, so an absent author cannot
        // pass there.
        return -1;
    }

    @Test
    public void explorePageShowsItsPanelsAndEachIconOpensItsScreen() {
        // The ranking: authors by the reads that the article pages recorded.
        long most = server.addArticle("13800001501", "Read twice", "original", 1);
        // The first article gets two recorded visits and the second gets one, so the first author
        // should rank higher.
        server.recordVisit("13800001501", most, "Ann", "", "", 10);
        server.recordVisit("13800001501", most, "Ben", "", "", 20);
        long once = server.addArticle("13800001502", "Read once", "original", 1);
        server.recordVisit("13800001502", once, "Cid", "", "", 30);
        ExtendFragment extend = openExtend("13800000050", 0);
        RecyclerView rv = extend.requireView().findViewById(R.id.rv);
        assertEquals("Tools", ((TextView) row(rv, 1).findViewById(R.id.title_tv)).getText().toString());
        assertTrue(shows(row(rv, 2), "Add article"));
        int first = rowShowing(rv, "User 1501"), second = rowShowing(rv, "User 1502");
        // Ranking rows follow the three fixed rows: the headline row at 0, the Tools title at 1
        // and the icons at 2. Two reads put the 1501 author above the 1502 author with one read.
        assertTrue(first > 2 && first < second);
        assertTrue(shows(row(rv, first), "Articles read 2 times"));
        assertTrue(shows(row(rv, second), "Articles read 1 times"));

        click(row(rv, 0));
        // Only the path is checked, so the assertion holds whatever host comes before it.
        assertTrue(waitForTop(WebFragment.class).getArguments().getString("url").endsWith("/web/headline"));
        activity.onBackPressed();
        click(row(rv, first));
        assertTrue(waitForTop(WebFragment.class).getArguments().getString("url").endsWith("/web/profile/" + server.user("13800001501").get("id")));
        activity.onBackPressed();

        // tapIcon matches the bean's type, so these ids must equal the types carried in the
        // adapter data.
        tapIcon(extend, 102);
        waitForTop(ArticleFragment.class);
        activity.onBackPressed();
        tapIcon(extend, 303);
        waitForTop(DataFragment.class);
        activity.onBackPressed();
        tapIcon(extend, 300);
        // This icon opens the user's own profile url from the stored user information, with the
        // share argument set.
        WebFragment profile = waitForTop(WebFragment.class);
        assertTrue(profile.getArguments().getBoolean("share"));
        assertEquals(data().getUserInformation().getProfileUrl(), profile.getArguments().getString("url"));
        activity.onBackPressed();
        // An id that none of the other branches handles falls through to UndevelopedFragment.
        tapIcon(extend, 999);
        waitForTop(UndevelopedFragment.class);
    }

    @Test
    public void iconsAskForLoginAndTheVipOnesForVip() {
        server.recordVisit("13800001503", server.addArticle("13800001503", "Read", "original", 1), "Dan", "", "", 10);
        // A null phone skips logIn, so the tab opens with nobody logged in.
        ExtendFragment extend = openExtend(null, 0);
        RecyclerView rv = extend.requireView().findViewById(R.id.rv);
        // An author's profile opens from the ranking without a login.
        click(row(rv, rowShowing(rv, "User 1503")));
        assertTrue(waitForTop(WebFragment.class).getArguments().getString("url").endsWith("/web/profile/" + server.user("13800001503").get("id")));
        activity.onBackPressed();
        // Logged out, this icon routes to LoginFragment instead of its screen.
        tapIcon(extend, 302);
        waitForTop(LoginFragment.class);
        activity.onBackPressed();

        // The login happens while the tab stays open, and the next taps act on the new session
        // without a relaunch.
        logIn("13800000250", 0);
        tapIcon(extend, 301);
        // At VIP level 0 this icon shows NotVipDialog rather than a screen; Robolectric keeps the
        // latest dialog shown.
        NotVipDialog dialog = (NotVipDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        // Once the dialog is dismissed, the tab's own vip_tv leads to the payment page.
        click(extend, R.id.vip_tv);
        assertTrue(waitForTop(WebFragment.class).getArguments().getString("url").endsWith("/web/payment"));
    }

    @Test
    public void marketingPageIsCopiedOrSharedToWeChat() {
        tapIcon(openExtend("13800000062", 0), 400);
        WebFragment page = waitForTop(WebFragment.class);
        String url = page.getArguments().getString("url");
        assertTrue(url, url.endsWith("/web/invite-help"));
        android.webkit.WebView engine = (android.webkit.WebView) ((X5WebView) page.requireView().findViewById(R.id.web_wv)).getView();
        // Reports progress 100 through the chrome client of the Android WebView inside the X5
        // wrapper, as a finished load would. share_iv is checked as visible only after this.
        shadowOf(engine).getWebChromeClient().onProgressChanged(engine, 100);
        View share = page.requireView().findViewById(R.id.share_iv);
        assertEquals(View.VISIBLE, share.getVisibility());

        click(share);
        // Copy puts the page url itself on the clipboard and toasts copy_successful.
        click(((ShareWebDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.copy_url_bt));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(string(R.string.copy_successful), toast());
        click(share);
        // system_bt hands the url to an ACTION_VIEW intent, which the application shadow records.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.system_bt));
        Intent browser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());

        // Passes share data as the page's bridge call would, with share true and a shareUrl
        // carrying ?u=1, before the moments button is tried.
        page.article("{\"title\":\"Invite friends\",\"subTitle\":\"Join us\",\"shareUrl\":\"" + url + "?u=1\",\"share\":true}");
        click(share);
        ShareWebDialog dialog = (ShareWebDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.weChat_circle_bt));
        // The check relies on the WeChat SDK's own log: an entry under that tag that starts with
        // sendReq shows the request reached the SDK.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
    }
}
