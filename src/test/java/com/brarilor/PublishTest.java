/*
 * Robolectric tests for the article jobs: the lists of my, shared and favourite articles,
 * importing a link, the web editor, deleting, promoting by share, and putting an ad into an
 * article. Each test seeds the server first, through addArticle, Vip.set or direct posts, then
 * calls startedBefore, loggedInAs and launch, so the app starts on that state. The web pages
 * themselves are not run. Instead the tests call the bridge methods a page would call, such as
 * article, onSaveSuccess and onSetAdvertising. They then check the javascript: URLs the app loads
 * back into the engine and the records left on the server.
 */
package com.brarilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brarilor.ui.ads.AdvertisingMainFragment;
import com.brarilor.ui.article.AddArticleFragment;
import com.brarilor.ui.article.ArticleFragment;
import com.brarilor.ui.extend.ExtendFragment;
import com.brarilor.ui.extend.ExtendMainFragment;
import com.brarilor.ui.main.MainFragment;
import com.brarilor.ui.publics.DeleteDialog;
import com.brarilor.ui.publics.NotVipDialog;
import com.brarilor.ui.publics.SaveSuccessDialog;
import com.brarilor.ui.user.LoginFragment;
import com.brarilor.ui.web.ArticleWebFragment;
import com.brarilor.ui.web.WebFragment;
import com.brarilor.ui.web.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Vip;

/** Jobs 28 to 33: my articles, importing, the web editor, deleting, promoting, an ad in an article. */
public class PublishTest extends ArticleJobTest {

    /** Main → Extend tab → the explore icon with this title. */
    private void extendIcon(String title) {
        // Switches to tab 2 and digs out the ExtendFragment nested in ExtendMainFragment inside
        // MainFragment. It waits until the icon list holds the title, because the icons load after
        // the tab shows, and then taps that row.
        tab(2);
        MainFragment main = waitForTop(MainFragment.class);
        ExtendFragment extend = main.findChildFragment(ExtendMainFragment.class).findChildFragment(ExtendFragment.class);
        waitFor("explore icons", () -> titles(list(extend, R.id.rv)).contains(title));
        click(row(list(extend, R.id.rv), title));
    }

    private ArticleFragment myArticles(String title) {
        extendIcon(title);
        return waitForTop(ArticleFragment.class);
    }

    /**
     * The token of the signed-in user, which the pageSends and editorSaves helpers need to act as
     * that user.
     */
    private String token() {
        return data().getUserInformation().getToken();
    }

    private <T extends Dialog> T dialog(Class<T> type) {
        // Fails with the latest dialog's text unless it is both of the wanted type and still
        // showing, so a dialog already dismissed does not pass.
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(latest), type.isInstance(latest) && latest.isShowing());
        return type.cast(latest);
    }

    /** Job 28: my original articles with their promote, edit and delete panel; shared ones; no favourites shows its own empty view. */
    @Test
    public void myArticlesOriginalSharedAndFavourites() {
        String phone = "13900000028";
        server.addArticle(phone, "My own story", "original", 1);
        // The article has no owner. The user then posts article/sharelog for it, which should put
        // it on the Shared list and not on My articles.
        long read = server.addArticle(null, "Someone's story", "tech", 0);
        post(server.signIn(phone), "article/sharelog", json("articleId", String.valueOf(read)));
        startedBefore();
        loggedInAs(phone);
        launch();
        ArticleFragment original = myArticles("My articles");
        waitFor("original", () -> titles(list(original, R.id.rv)).contains("My own story"));
        // Own articles show the more_cl panel with promote, edit and delete; the shared row below
        // expects it GONE.
        assertEquals(View.VISIBLE, row(list(original, R.id.rv), "My own story").findViewById(R.id.more_cl).getVisibility());
        click(row(list(original, R.id.rv), "My own story"));
        waitForTop(ArticleWebFragment.class);
        // Two backs leave the article page and then the list, so extendIcon can start again from
        // MainFragment; idle lets the pops finish.
        activity.onBackPressed();
        activity.onBackPressed();
        idle();

        ArticleFragment shared = myArticles("Shared");
        waitFor("shared", () -> titles(list(shared, R.id.rv)).contains("Someone's story"));
        assertEquals(View.GONE, row(list(shared, R.id.rv), "Someone's story").findViewById(R.id.more_cl).getVisibility());
        activity.onBackPressed();
        idle();

        ArticleFragment favourites = myArticles("Favourites");
        waitFor("no favourites", () -> shows(favourites.requireView(), string(R.string.not_collection_article)));
    }

    /** Job 29: a link in the clipboard is filled in and the clipboard cleared; importing it opens the editor on the new article. */
    @Test
    public void importingALinkOpensTheEditor() {
        String phone = "13900000029";
        Vip.set(server, phone, 1);
        startedBefore();
        loggedInAs(phone);
        ClipboardManager clipboard = (ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The link sits inside other words, and the form is expected to pull out only the URL and
        // then empty the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "Read https://news.example.com/2024/big-story.html today"));
        launch();
        // Vip.set changes only the server, so the test waits for the app to pick up VIP 1 before
        // using a VIP-only action.
        waitFor("VIP from app/info", () -> data().getUserInformation().getVip() == 1);
        click(home().requireView().findViewById(R.id.add_iv));
        AddArticleFragment add = waitForTop(AddArticleFragment.class);
        assertEquals("https://news.example.com/2024/big-story.html", text(add, R.id.url_et));
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(add, R.id.add_url_bt);
        WebFragment editor = waitForTop(WebFragment.class);
        // Importing creates the article on the server, and the editor opens on the URL built from
        // that new record's id.
        Object id = server.records(phone, "article").get(0).get("id");
        assertEquals(data().getAppModel().getArticleEditorUrl(String.valueOf(id)), engine(editor).getLastLoadedUrl());
    }

    /** Job 29: empty or non-http text shows input_http_url and imports nothing. */
    @Test
    public void importNeedsAnHttpLink() {
        String phone = "13900000030";
        Vip.set(server, phone, 1);
        startedBefore();
        loggedInAs(phone);
        launch();
        waitFor("VIP from app/info", () -> data().getUserInformation().getVip() == 1);
        extendIcon("Add article");
        AddArticleFragment add = waitForTop(AddArticleFragment.class);
        // Covers both an empty field and a non-http scheme. ShadowToast.reset makes toast() read
        // this attempt's message, and the typed text labels a failing assertion.
        for (String text : new String[]{"", "ftp://news.example.com/story"}) {
            type(add, R.id.url_et, text);
            ShadowToast.reset();
            click(add, R.id.add_url_bt);
            assertEquals(text, string(R.string.input_http_url), toast());
        }
        assertTrue(server.records(phone, "article").isEmpty());
    }

    /** Jobs 29 and 30: adding an article needs a login, then a VIP level (else the VIP offer). */
    @Test
    public void addingAnArticleNeedsLoginAndVip() {
        startedBefore();
        launch();
        // Not logged in, the add icon goes to LoginFragment before any VIP check.
        click(home().requireView().findViewById(R.id.add_iv));
        waitForTop(LoginFragment.class);
        activity.onBackPressed();
        idle();

        // This user has no Vip.set, so once logged in the add icon shows NotVipDialog and no form
        // opens.
        loggedInAs("13900000031");
        click(home().requireView().findViewById(R.id.add_iv));
        dialog(NotVipDialog.class);
        assertFalse(top() instanceof AddArticleFragment);
    }

    /** Job 30: the manual entry opens the empty editor; save runs the page's onKWytSave, which stores the new article,
     *  and its onSaveSuccess leads to the article page by the stored id. */
    @Test
    public void savingANewArticleInTheEditorOpensIt() {
        String phone = "13900000032";
        Vip.set(server, phone, 1);
        startedBefore();
        loggedInAs(phone);
        launch();
        waitFor("VIP from app/info", () -> data().getUserInformation().getVip() == 1);
        extendIcon("Add article");
        click(waitForTop(AddArticleFragment.class), R.id.add_input_bt);
        WebFragment editor = waitForTop(WebFragment.class);
        String url = engine(editor).getLastLoadedUrl();
        // A new article opens the editor URL built from a null id.
        assertEquals(data().getAppModel().getArticleEditorUrl(null), url);

        // The page would call these bridge methods itself. Here article is fed the page's payload,
        // then pageLoaded lets the save button show.
        WebFragment bridge = (WebFragment) bridge(editor);
        bridge.article(pageSends(url, token(), "article"));
        pageLoaded(editor);
        assertEquals(View.VISIBLE, editor.requireView().findViewById(R.id.save_tv).getVisibility());
        click(editor, R.id.save_tv);
        // Saving only asks the page to run its onKWytSave; the page's answer is replayed through
        // onSaveSuccess with the saved title and text.
        assertEquals("javascript:onKWytSave()", engine(editor).getLastLoadedUrl());
        bridge.onSaveSuccess(editorSaves(url, token(), "My first story", "Once upon a time"));
        idle();
        Map<String, Object> article = server.records(phone, "article").get(0);
        assertEquals("My first story", article.get("title"));
        // Completing the success dialog opens the article page on the id the server gave the new
        // article.
        click(dialog(SaveSuccessDialog.class).findViewById(R.id.complete_bt));
        ArticleWebFragment page = waitForTop(ArticleWebFragment.class);
        assertEquals(data().getAppModel().getArticleUrl(String.valueOf(article.get("id"))), engine(page).getLastLoadedUrl());
    }

    /** Job 30: edit from the article page's share sheet; after saving, the same article page comes back. */
    @Test
    public void editingFromTheArticlePageReturnsToIt() {
        String phone = "13900000033";
        long id = server.addArticle(phone, "Edit me", "original", 1);
        startedBefore();
        loggedInAs(phone);
        launch();
        ArticleFragment original = myArticles("My articles");
        waitFor("row", () -> titles(list(original, R.id.rv)).contains("Edit me"));
        click(row(list(original, R.id.rv), "Edit me"));
        ArticleWebFragment page = waitForTop(ArticleWebFragment.class);
        ((ArticleWebFragment) bridge(page)).article(pageSends(engine(page).getLastLoadedUrl(), token(), "article"));
        click(page, R.id.share_tv);
        // The share sheet's editor button opens the editor on the current article.
        click(dialog(ShareDialog.class).findViewById(R.id.editor_bt));
        WebFragment editor = waitForTop(WebFragment.class);
        String url = engine(editor).getLastLoadedUrl();
        ((WebFragment) bridge(editor)).onSaveSuccess(editorSaves(url, token(), "Edited", "New text"));
        idle();
        assertEquals("Edited", server.records(phone, "article").get(0).get("title"));
        click(dialog(SaveSuccessDialog.class).findViewById(R.id.complete_bt));
        // Completing the save returns to the same ArticleWebFragment instance, reloaded on the
        // article's URL.
        assertEquals(page, waitForTop(ArticleWebFragment.class));
        assertEquals(data().getAppModel().getArticleUrl(String.valueOf(id)), engine(page).getLastLoadedUrl());
    }

    /** Job 31: deleting from the list after confirming removes the row and the article. */
    @Test
    public void deletingFromMyArticles() {
        String phone = "13900000034";
        server.addArticle(phone, "Keep me", "original", 1);
        server.addArticle(phone, "Delete me", "original", 1);
        startedBefore();
        loggedInAs(phone);
        launch();
        ArticleFragment original = myArticles("My articles");
        waitFor("rows", () -> titles(list(original, R.id.rv)).contains("Delete me"));
        click(row(list(original, R.id.rv), "Delete me").findViewById(R.id.delete_v));
        // Cancelling the confirmation must keep both articles on the server.
        click(dialog(DeleteDialog.class).findViewById(R.id.dialog_negative_bt));
        assertEquals(2, server.records(phone, "article").size());

        click(row(list(original, R.id.rv), "Delete me").findViewById(R.id.delete_v));
        click(dialog(DeleteDialog.class).findViewById(R.id.dialog_positive_bt));
        // Confirming removes the row from the list as well as the record, leaving only "Keep me".
        waitFor("row removed", () -> !titles(list(original, R.id.rv)).contains("Delete me"));
        assertEquals("Keep me", server.records(phone, "article").get(0).get("title"));
        assertEquals(1, server.records(phone, "article").size());
    }

    /** Job 31: deleting from the article page's share sheet closes the page, and the list drops the row. */
    @Test
    public void deletingFromTheArticlePage() {
        String phone = "13900000035";
        server.addArticle(phone, "Gone soon", "original", 1);
        startedBefore();
        loggedInAs(phone);
        launch();
        ArticleFragment original = myArticles("My articles");
        waitFor("row", () -> titles(list(original, R.id.rv)).contains("Gone soon"));
        click(row(list(original, R.id.rv), "Gone soon"));
        ArticleWebFragment page = waitForTop(ArticleWebFragment.class);
        ((ArticleWebFragment) bridge(page)).article(pageSends(engine(page).getLastLoadedUrl(), token(), "article"));
        click(page, R.id.share_tv);
        // Deleting from the share sheet asks for the same confirmation, then closes the page back
        // to the list without the row.
        click(dialog(ShareDialog.class).findViewById(R.id.delete_bt));
        click(dialog(DeleteDialog.class).findViewById(R.id.dialog_positive_bt));
        waitForTop(ArticleFragment.class);
        assertFalse(titles(list(original, R.id.rv)).contains("Gone soon"));
        assertTrue(server.records(phone, "article").isEmpty());
    }

    /** Job 32: promote opens the article with its share sheet once loaded; Moments logs the share and reaches the WeChat SDK. */
    @Test
    public void promotingMyArticle() {
        String phone = "13900000036";
        long id = server.addArticle(phone, "Promote me", "original", 1);
        startedBefore();
        loggedInAs(phone);
        launch();
        ArticleFragment original = myArticles("My articles");
        waitFor("row", () -> titles(list(original, R.id.rv)).contains("Promote me"));
        // Promote opens the article page, and once the page has loaded the share sheet appears
        // without a tap.
        click(row(list(original, R.id.rv), "Promote me").findViewById(R.id.promote_v));
        ArticleWebFragment page = waitForTop(ArticleWebFragment.class);
        ((ArticleWebFragment) bridge(page)).article(pageSends(engine(page).getLastLoadedUrl(), token(), "article"));
        pageLoaded(page);
        click(dialog(ShareDialog.class).findViewById(R.id.weChat_circle_bt));
        // The share is logged on the server with the article's id before the WeChat request is
        // checked.
        waitFor("share logged", () -> !server.records(phone, "share").isEmpty());
        assertEquals(String.valueOf(id), server.records(phone, "share").get(0).get("articleId"));
        Intent weChat = waitForWeChat();
        // The intent captured for WeChat carries scene 1 and the article's title.
        assertEquals(1, weChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertEquals("Promote me", weChat.getStringExtra("_wxobject_title"));
    }

    /** Job 33: the editor page asks for an ad; the chooser lists mine, and the tapped one goes back into the page. */
    @Test
    public void puttingAnAdIntoTheArticle() {
        String phone = "13900000037";
        Vip.set(server, phone, 1);
        long id = server.addArticle(phone, "With an ad", "original", 1);
        // The ad is saved through the API before launch; its record id is what the page must
        // receive back.
        post(server.signIn(phone), "asset/save", json("title", "Call us", "catalog", "phone", "default", "top", "subTitle", "Any time", "phone", "10086"));
        String assetId = String.valueOf(server.records(phone, "asset").get(0).get("id"));
        startedBefore();
        loggedInAs(phone);
        launch();
        waitFor("VIP from app/info", () -> data().getUserInformation().getVip() == 1);
        ArticleFragment original = myArticles("My articles");
        waitFor("row", () -> titles(list(original, R.id.rv)).contains("With an ad"));
        click(row(list(original, R.id.rv), "With an ad").findViewById(R.id.editor_v));
        WebFragment editor = waitForTop(WebFragment.class);

        ((WebFragment) bridge(editor)).onSetAdvertising("top");
        idle();
        AdvertisingMainFragment chooser = waitForTop(AdvertisingMainFragment.class);
        assertTrue(shows(chooser.requireView(), string(R.string.advertising_main_title_choose)));
        waitFor("ads", () -> list(chooser, R.id.rv) != null && shows(list(chooser, R.id.rv), "Call us"));
        click(row(list(chooser, R.id.rv), "Call us"));
        assertEquals(editor, waitForTop(WebFragment.class));
        // Tapping an ad returns to the same editor and passes the position and the ad's id into
        // the page through onAddAdvertising.
        assertEquals("javascript:onAddAdvertising('top','" + assetId + "')", engine(editor).getLastLoadedUrl());
    }
}
