/*
 * Checks the Dynamic tab (tab 1) and where it leads: the dashboard groups visits by visitor, by
 * article or by day; an article's visitor list; a person's timeline with the articles they read,
 * WeChat, call and add-as-customer buttons; the help link; and the gates for non-VIP and
 * logged-out users. Each test uses its own phone number, so one test's server records never show
 * in another. twoVisitors seeds the server before launch, dynamicTab taps the tab and waits for
 * the rows, and timelineOf opens a person's timeline and waits for its header. The field article
 * keeps the seeded article's id for the test that opens it.
 */
package com.brarilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.ui.customer.DynamicFragment;
import com.brarilor.ui.main.MainFragment;
import com.brarilor.ui.publics.NotVipDialog;
import com.brarilor.ui.user.LoginFragment;
import com.brarilor.ui.visitors.VisitorsArticleFragment;
import com.brarilor.ui.visitors.VisitorsFragment;
import com.brarilor.ui.web.ArticleWebFragment;
import com.brarilor.ui.web.WebFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 34 to 40: the Dynamic tab, an article's visitors, a person's timeline and what it offers. */
public class VisitorsTest extends CustJobTest {
    /**
     * Id returned by server.addArticle in twoVisitors; compared later, as a string, with the
     * articleId argument of the opened article page.
     */
    private long article;

    /** Alice (WeChat alice_wx) read the article for 90 s, then Bob (no WeChat name) for 30 s. */
    private void twoVisitors(String phone, String title) {
        article = server.addArticle(null, title, "recommend", 1);
        // Both visits go to the same article for the same user's phone, so the article and day
        // views each collapse them to one row.
        server.recordVisit(phone, article, "Alice", "alice_wx", "", 90);
        server.recordVisit(phone, article, "Bob", "", "", 30);
        // Called after seeding, so the launch that follows goes straight to main.
        startedBefore();
    }

    /** Taps the Dynamic tab and waits for the visitor rows. */
    private RecyclerView dynamicTab(int rows) {
        VisitorsFragment visitors = waitForTop(MainFragment.class).findChildFragment(VisitorsFragment.class);
        // Taken before the tap: while loading, the load view stands in its place.
        RecyclerView list = visitors.requireView().findViewById(R.id.base_load_v);
        tab(1);
        // Polls until the row count matches, for example 2 for Alice and Bob.
        waitFor(rows + " visitor rows", () -> rows(list) == rows);
        return list;
    }

    /**
     * The timeline is on top before its data arrives, so the wait is for the header to show the
     * expected name.
     */
    private DynamicFragment timelineOf(RecyclerView visitorRows, int position, String name) {
        click(row(visitorRows, position));
        DynamicFragment timeline = waitForTop(DynamicFragment.class);
        waitFor("the header of " + name, () -> name.equals(text(timeline, R.id.name_tv)));
        return timeline;
    }

    @Test
    public void dashboardGroupsTheVisitsByVisitorArticleAndDay() {
        String phone = "13800000034";
        twoVisitors(phone, "Spring sale");
        loggedInAs(phone);
        launch();
        VisitorsFragment visitors = waitForTop(MainFragment.class).findChildFragment(VisitorsFragment.class);
        RecyclerView list = visitors.requireView().findViewById(R.id.base_load_v);
        // No rows before the tab is tapped: the visitors load only on that tap.
        assertEquals(0, rows(list));
        dynamicTab(2);
        // Both seeded visits count in today's total and in the running total.
        assertEquals("2", text(visitors, R.id.today_tv));
        assertEquals("2", text(visitors, R.id.cumulative_tv));
        // Bob's visit, recorded second, is listed first.
        assertTrue(shows(row(list, 0), "Bob"));
        assertTrue(shows(row(list, 1), "Alice"));
        assertTrue(shows(row(list, 1), "Spring sale"));
        // The browse_ format filled with 1 and 1.
        assertTrue(shows(row(list, 1), string(R.string.browse_, 1, 1)));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.bell_bbv).getVisibility());

        ViewGroup tabs = visitors.requireView().findViewById(R.id.tab);
        // Child 0 of the tab strip switches to rows by article.
        click(tabs.getChildAt(0));
        // One row, since both visits are to the same article.
        waitFor("article rows", () -> rows(list) == 1);
        assertTrue(shows(row(list, 0), "Spring sale"));

        click(tabs.getChildAt(2));
        // The row count alone could still be 1 from the article view, so the wait also needs the
        // day row's own text.
        waitFor("day rows", () -> rows(list) == 1 && shows(row(list, 0), "2.0"));
    }

    @Test
    public void anArticleRowListsItsVisitors() {
        String phone = "13800000035";
        twoVisitors(phone, "Autumn tips");
        // A VIP login, since for a non-VIP user a row opens the VIP dialog instead.
        loggedInAsVip(phone);
        launch();
        RecyclerView list = dynamicTab(2);
        // dynamicTab returns only the list, so the tab strip is found through the list's parent.
        click(((ViewGroup) ((View) list.getParent()).findViewById(R.id.tab)).getChildAt(0));
        waitFor("article rows", () -> rows(list) == 1);
        click(row(list, 0));
        VisitorsArticleFragment article = waitForTop(VisitorsArticleFragment.class);
        assertEquals("Autumn tips", text(article, R.id.title_tv));
        // The article page has its own list, which fills after it opens.
        waitFor("its visitors", () -> rows(list(article, R.id.rv)) == 2);
        // Same order as on the dashboard: Bob first, then Alice.
        assertTrue(shows(row(list(article, R.id.rv), 0), "Bob"));
        timelineOf(list(article, R.id.rv), 1, "Alice");
    }

    @Test
    public void aVisitorRowOpensTheirTimeline() {
        String phone = "13800000036";
        twoVisitors(phone, "Winter coats");
        loggedInAsVip(phone);
        launch();
        DynamicFragment timeline = timelineOf(dynamicTab(2), 1, "Alice");
        // One row, the single article Alice read.
        waitFor("the article read", () -> rows(list(timeline, R.id.rv)) == 1);
        assertTrue(shows(row(list(timeline, R.id.rv), 0), "Winter coats"));
        click(row(list(timeline, R.id.rv), 0).findViewById(R.id.url_v));
        // The article id reaches the web page as a string argument.
        assertEquals(String.valueOf(article), waitForTop(ArticleWebFragment.class).requireArguments().getString("articleId"));
    }

    @Test
    public void theWeChatButtonCopiesTheNameAndSendsItToWeChat() {
        String phone = "13800000037";
        twoVisitors(phone, "Summer hats");
        loggedInAsVip(phone);
        launch();
        RecyclerView list = dynamicTab(2);
        // Bob has no WeChat name, so only a toast appears.
        click(row(list, 0).findViewById(R.id.we_chat_v));
        assertEquals(string(R.string.not_WX), toast());

        click(row(list, 1).findViewById(R.id.we_chat_v));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The name is on the clipboard before the confirm dialog is answered.
        assertEquals("alice_wx", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Confirming the dialog is what sends the name on to WeChat.
        tapInDialog(R.id.dialog_positive_bt);
        // The served SDK hands the request to the WeChat app: a chat message holding the name.
        Intent toWeChat = waitForWeChat();
        assertEquals("alice_wx", toWeChat.getStringExtra("_wxtextobject_text"));
        // -1 as the default makes a missing scene extra fail the check.
        assertEquals(SendMessageToWX.Req.WXSceneSession, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
    }

    @Test
    public void theCallButtonDialsTheCustomersPhone() {
        String phone = "13800000038";
        // The customer's fields are given as name/value pairs; the phone set here is the one
        // dialled later.
        addCustomer(phone, "name", "Carol", "phone", "13900000001");
        startedBefore();
        loggedInAsVip(phone);
        launch();
        RecyclerView customers = customerTab();
        waitFor("the customer", () -> rows(customers) == 1);
        DynamicFragment timeline = timelineOf(customers, 0, "Carol");
        click(timeline, R.id.phone_v);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // A dial intent, which fills in the number without placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    @Test
    public void aVisitorBecomesACustomer() {
        String phone = "13800000039";
        twoVisitors(phone, "Garden tools");
        loggedInAsVip(phone);
        launch();
        DynamicFragment timeline = timelineOf(dynamicTab(2), 1, "Alice");
        // Timeline tab 1 shows the person's customer state; Alice is not a customer yet.
        click(((ViewGroup) timeline.requireView().findViewById(R.id.tab)).getChildAt(1));
        waitFor("the not-a-customer view", () -> shows(timeline.requireView(), string(R.string.customer_upgrade)));
        // The add button sits in the first row of the timeline's list.
        click(row(list(timeline, R.id.rv), 0).findViewById(R.id.add_customer_bt));
        tapInDialog(R.id.dialog_positive_bt);
        waitFor("the customer's empty follow-ups", () -> shows(timeline.requireView(), string(R.string.follow_up_not)));
        // The server now holds a customer record for this phone, named after the visitor.
        assertEquals("Alice", server.records(phone, "customer").get(0).get("name"));
    }

    @Test
    public void theHelpButtonOpensTheManual() {
        startedBefore();
        launch();
        // No login is set up here: the help link works without one.
        VisitorsFragment visitors = tab(1).findChildFragment(VisitorsFragment.class);
        click(visitors, R.id.help_tv);
        WebFragment web = waitForTop(WebFragment.class);
        // The manual's address is built from the server's base URL.
        assertEquals(server.baseUrl() + "/web/manual", web.requireArguments().getString("url"));
    }

    @Test
    public void aNonVipUserGetsTheVipDialogForAVisitor() {
        String phone = "13800000050";
        twoVisitors(phone, "Rain boots");
        loggedInAs(phone);
        launch();
        click(row(dynamicTab(2), 0));
        // The dialog opens and main stays on top: no timeline is opened.
        assertTrue(ShadowDialog.getLatestDialog() instanceof NotVipDialog);
        assertTrue(top() instanceof MainFragment);
    }

    @Test
    public void loggedOutTheRowsOpenLogin() {
        String phone = "13800000051";
        twoVisitors(phone, "Snow shoes");
        loggedInAsVip(phone);
        launch();
        RecyclerView list = dynamicTab(2);
        // Logged out (as logging out leaves the stored user), a row asks for login first.
        data().emptyUserInformation();
        click(row(list, 0));
        // The row tap leads to login instead of the timeline.
        waitForTop(LoginFragment.class);
    }
}
