/*
 * Exercises the home tab end to end: per-column feeds, pull-down refresh, search, column sorting,
 * full-screen columns, and the article web page with its star, pictures, links and sharing, plus
 * the daily page. Each test seeds articles on server and may log in. It then launches and waits on
 * list contents, top screens, toasts, dialogs or server records. Private helpers reach into the
 * view tree: switching pager pages, feeding touch events for drags, and reading grid adapter data.
 * Many steps act as the web page would, by passing share data to the page's bridge or calling its
 * WebViewClient directly.
 */
package com.brarilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.brarilor.ui.home.HomeFragment;
import com.brarilor.ui.home.HomePagerFragment;
import com.brarilor.ui.home.NewsTypeFragment;
import com.brarilor.ui.home.SearchFragment;
import com.brarilor.ui.home.ShowColumnFragment;
import com.brarilor.ui.home.SortingFragment;
import com.brarilor.ui.publics.ImageFragment;
import com.brarilor.ui.web.ArticleWebFragment;
import com.brarilor.ui.web.WebFragment;
import com.brarilor.ui.web.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Jobs 19 to 27: the home tab, reading, favouriting and sharing articles. */
public class HomeTest extends ArticleJobTest {

    /**
     * Switches the pager, runs the main looper so the page is attached, then looks up the feed by
     * the column title the app model holds at that index. Titles in getShowCatalog line up with
     * pager pages, so under the default order recommend, tech, life, finance, position 2 is life.
     */
    private NewsTypeFragment column(HomeFragment home, int position) {
        HomePagerFragment pager = home.findChildFragment(HomePagerFragment.class);
        ViewPager vp = pager.requireView().findViewById(R.id.fragment_vp);
        vp.setCurrentItem(position);
        idle();
        String title = data().getAppModel().getShowCatalog().get(position);
        for (androidx.fragment.app.Fragment f : pager.getChildFragmentManager().getFragments()) {
            // Only a fragment whose title argument matches and which is resumed counts. A matching
            // fragment that is not resumed is skipped, and if none qualifies the call fails.
            if (f instanceof NewsTypeFragment && title.equals(f.requireArguments().getString("title")) && f.isResumed()) {
                return (NewsTypeFragment) f;
            }
        }
        throw new AssertionError("no column " + title);
    }

    /** Job 19: each column lists its articles, one row layout per style; an empty column shows the empty view. */
    @Test
    public void feedListsTheColumnsArticlesByStyle() {
        // Twenty-one life articles with style i % 4, so Life 20 has style 0, Life 19 style 3, Life
        // 18 style 2 and Life 17 style 1.
        for (int i = 0; i < 21; i++) {
            server.addArticle(null, "Life " + i, "life", i % 4);
        }
        startedBefore();
        launch();
        NewsTypeFragment life = column(home(), 2);
        waitFor("life articles", () -> titles(list(life, R.id.rv)).contains("Life 20"));
        RecyclerView rv = list(life, R.id.rv);
        // The checks start at position 1, where Life 20 through Life 17 appear newest first. Their
        // view types 0, 3, 2, 1 therefore equal each article's style.
        assertEquals(Arrays.asList(0, 3, 2, 1), Arrays.asList(rv.getAdapter().getItemViewType(1), rv.getAdapter().getItemViewType(2),
                rv.getAdapter().getItemViewType(3), rv.getAdapter().getItemViewType(4)));
        // A style 0 row carries image_iv and a style 2 row carries image_iv3.
        assertNotNull(row(rv, "Life 20").findViewById(R.id.image_iv));
        assertNotNull(row(rv, "Life 18").findViewById(R.id.image_iv3));
        // Life 0, the oldest, is expected only after scrolling to the last row makes the column
        // load its next page.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitFor("second page", () -> titles(list(life, R.id.rv)).contains("Life 0"));

        NewsTypeFragment finance = column(home(), 3);
        // Nothing was seeded for finance at position 3, so that column shows load_empty.
        waitFor("empty view", () -> shows(finance.requireView(), string(R.string.load_empty)));
    }

    /** Job 20: pulling down puts recommended articles on top under the server's tips, then sends its session back. */
    @Test
    public void pullDownPutsRecommendedArticlesOnTop() {
        server.addArticle(null, "Tech one", "tech", 1);
        startedBefore();
        launch();
        NewsTypeFragment tech = column(home(), 1);
        waitFor("tech", () -> titles(list(tech, R.id.rv)).contains("Tech one"));
        // Snapshot of the titles while the server holds only the first tech article.
        List<String> before = titles(list(tech, R.id.rv));
        server.addArticle(null, "Tech two", "tech", 1);
        SwipeRefreshLayout swipe = tech.requireView().findViewById(R.id.base_load_v);
        // Sets the spinner as a real pull would, then calls onRefresh directly because no gesture
        // is dispatched.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) tech).onRefresh();
        // The count covers every article the refresh returned. If before holds only Tech one, the
        // tips read 2 new articles.
        waitFor("tips", () -> shows(list(tech, R.id.rv), (before.size() + 1) + " new articles"));
        // Refreshed articles go above the old rows, which stay: Tech two, then the returned
        // earlier articles, then the original rows. With before = [Tech one] that gives Tech two,
        // Tech one, Tech one.
        List<String> after = new ArrayList<>(Collections.singletonList("Tech two"));
        after.addAll(before);
        after.addAll(before);
        assertEquals(after, titles(list(tech, R.id.rv)));
        // After two seconds of main-looper time the tips row is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(shows(list(tech, R.id.rv), (before.size() + 1) + " new articles"));
        ((SwipeRefreshLayout.OnRefreshListener) tech).onRefresh();
        waitFor("no more", () -> shows(list(tech, R.id.rv), "No new articles"));
        assertFalse(swipe.isRefreshing());
    }

    /** Job 21: search lists the hits labelled with their column; no hits shows search_not_content; cancel resets. */
    @Test
    public void searchFindsArticlesByTitle() {
        server.addArticle(null, "Saving money", "life", 1);
        startedBefore();
        launch();
        click(home().requireView().findViewById(R.id.search_iv));
        SearchFragment search = waitForTop(SearchFragment.class);
        type(search, R.id.search_et, "money");
        click(search, R.id.search_tv);
        waitFor("hit", () -> titles(list(search, R.id.base_load_v)).contains("Saving money"));
        // The hit row also shows its column name, life.
        assertTrue(shows(row(list(search, R.id.base_load_v), "Saving money"), "life"));

        // Cancel empties the keyword and brings back the search_content prompt.
        click(search, R.id.cancel_tv);
        assertEquals("", text(search, R.id.search_et));
        assertTrue(shows(search.requireView(), string(R.string.search_content)));
        type(search, R.id.search_et, "nothing like this");
        click(search, R.id.search_tv);
        // A keyword that matches no title shows search_not_content.
        waitFor("no hits", () -> shows(search.requireView(), string(R.string.search_not_content)));
    }

    /** Job 21: an empty keyword only shows search_content; nothing is sent, so the screen stays as it was. */
    @Test
    public void emptySearchSendsNothing() {
        startedBefore();
        launch();
        click(home().requireView().findViewById(R.id.search_iv));
        SearchFragment search = waitForTop(SearchFragment.class);
        click(search, R.id.search_tv);
        // An empty keyword only toasts search_content; the search button stays visible.
        assertEquals(string(R.string.search_content), toast());
        assertEquals(View.VISIBLE, search.requireView().findViewById(R.id.search_tv).getVisibility());
        assertTrue(shows(search.requireView(), string(R.string.search_content)));
    }

    /**
     * The sorting icon sits in the pager fragment's view, not the home fragment's.
     */
    private SortingFragment openSorting() {
        click(home().findChildFragment(HomePagerFragment.class).requireView().findViewById(R.id.sorting_iv));
        return waitForTop(SortingFragment.class);
    }

    /** Drags one column of the grid onto another's place, as a finger would after a long press. */
    private static void drag(RecyclerView rv, String from, String to) {
        View a = row(rv, from);
        View b = row(rv, to);
        // The drag starts at the centre of the dragged item.
        float ax = a.getLeft() + a.getWidth() / 2f, ay = a.getTop() + a.getHeight() / 2f;
        // A finger ends a little past the target's centre.
        float bx = b.getLeft() + b.getWidth() / 2f + Math.signum(b.getLeft() - a.getLeft()) * b.getWidth() / 4f;
        // signum gives -1, 0 or 1, so each axis overshoots by a quarter of the target's size in
        // the direction of travel, or not at all when both items share that coordinate. With the
        // target one cell to the left, bx is the target's centre minus a quarter of its width.
        float by = b.getTop() + b.getHeight() / 2f + Math.signum(b.getTop() - a.getTop()) * b.getHeight() / 4f;
        long t = SystemClock.uptimeMillis();
        // The DOWN event lands on the source before performLongClick, so the long press begins
        // with a pointer down, as a finger's would.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, ax, ay, 0));
        a.performLongClick();
        // Eleven MOVE events, i from 0 to 10, each a tenth further along and 10 ms apart. Idling
        // and laying out after each one lets the list swap items as the pointer passes them.
        for (int i = 0; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, ax + (bx - ax) * i / 10, ay + (by - ay) * i / 10, 0));
            idle();
            laidOut(rv);
        }
        // UP at t + 200 on the end point releases the drag, and the idle lets the drop settle.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, bx, by, 0));
        idle();
    }

    private static List<String> columns(SortingFragment sorting, int id) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's data list, so the result is the model's order whatever rows are laid
        // out.
        for (Object bean : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list(sorting, id).getAdapter()).getData()) {
            out.add(((com.brarilor.ui.home.bean.SortingBean) bean).getTitle());
        }
        return out;
    }

    /** Job 22: columns are dragged into order and moved between the grids; the order is saved and the pager rebuilt with it. */
    @Test
    public void columnsAreOrderedAndChosen() {
        startedBefore();
        loggedInAs("13800000022");
        launch();
        SortingFragment sorting = openSorting();
        // By default the top grid holds four shown columns and the bottom grid the other four.
        assertEquals(Arrays.asList("recommend", "tech", "life", "finance"), columns(sorting, R.id.title_rv));
        assertEquals(Arrays.asList("health", "sports", "travel", "education"), columns(sorting, R.id.title_rv2));

        click(sorting, R.id.editor_tv);
        // Dragging finance onto tech gives recommend, finance, tech, life.
        drag(list(sorting, R.id.title_rv), "finance", "tech");
        // In edit mode, tapping a top item moves life to the end of the bottom grid. Tapping a
        // bottom item moves health to the end of the top grid, giving recommend, finance, tech,
        // health.
        click(row(list(sorting, R.id.title_rv), "life"));
        click(row(list(sorting, R.id.title_rv2), "health"));
        click(sorting, R.id.complete_tv);
        List<String> order = Arrays.asList("recommend", "finance", "tech", "health");
        // complete_tv writes the order to the app model at once; the server copy is awaited
        // separately.
        assertEquals(order, data().getAppModel().getShowCatalog());
        assertEquals(Arrays.asList("sports", "travel", "education", "life"), columns(sorting, R.id.title_rv2));
        waitFor("saved", () -> order.equals(server.user("13800000022").get("catalog")));

        // Back on home, the pager is rebuilt from the new order: four pages, finance second and
        // health last.
        activity.onBackPressed();
        idle();
        ViewPager vp = home().findChildFragment(HomePagerFragment.class).requireView().findViewById(R.id.fragment_vp);
        assertEquals(4, vp.getAdapter().getCount());
        assertEquals("health", vp.getAdapter().getPageTitle(3));
        assertEquals("finance", vp.getAdapter().getPageTitle(1));
    }

    /** Job 22: recommend stays first: a tap in edit mode leaves it, and it neither moves nor gives up its place. */
    @Test
    public void recommendColumnIsPinned() {
        startedBefore();
        loggedInAs("13800000023");
        launch();
        SortingFragment sorting = openSorting();
        click(sorting, R.id.editor_tv);
        // A tap on recommend in edit mode must not move it to the other grid.
        click(row(list(sorting, R.id.title_rv), "recommend"));
        // Dragging recommend away, or dragging tech onto it, both leave the default order.
        drag(list(sorting, R.id.title_rv), "recommend", "life");
        drag(list(sorting, R.id.title_rv), "tech", "recommend");
        assertEquals(Arrays.asList("recommend", "tech", "life", "finance"), columns(sorting, R.id.title_rv));
        // recommend shows no delete badge, while other shown columns do.
        assertEquals(View.GONE, row(list(sorting, R.id.title_rv), "recommend").findViewById(R.id.delete_iv).getVisibility());
        assertEquals(View.VISIBLE, row(list(sorting, R.id.title_rv), "tech").findViewById(R.id.delete_iv).getVisibility());
    }

    /** Job 22: editing the columns needs a login. */
    @Test
    public void editingColumnsNeedsALogin() {
        startedBefore();
        launch();
        SortingFragment sorting = openSorting();
        click(sorting, R.id.editor_tv);
        // Without loggedInAs, the edit button sends the user to LoginFragment.
        waitForTop(com.brarilor.ui.user.LoginFragment.class);
    }

    /** Job 23: a column tapped outside edit mode opens full screen with its feed. */
    @Test
    public void columnOpensFullScreen() {
        server.addArticle(null, "Trail guide", "travel", 3);
        startedBefore();
        launch();
        SortingFragment sorting = openSorting();
        // Outside edit mode, a tap opens the column instead of moving it.
        click(row(list(sorting, R.id.title_rv2), "travel"));
        ShowColumnFragment column = waitForTop(ShowColumnFragment.class);
        // The full-screen view hosts a NewsTypeFragment feed whose rows open articles, as on home.
        NewsTypeFragment feed = column.findChildFragment(NewsTypeFragment.class);
        waitFor("feed", () -> titles(list(feed, R.id.rv)).contains("Trail guide"));
        click(row(list(feed, R.id.rv), "Trail guide"));
        waitForTop(ArticleWebFragment.class);
    }

    /** Jobs 24 and 25: an article row opens its page with the token cookie; the page's share data shows the star, which favourites. */
    @Test
    public void readingAnArticleAndFavouritingIt() {
        long id = server.addArticle(null, "Worth reading", "tech", 1);
        startedBefore();
        loggedInAs("13800000024");
        launch();
        NewsTypeFragment tech = column(home(), 1);
        waitFor("row", () -> titles(list(tech, R.id.rv)).contains("Worth reading"));
        click(row(list(tech, R.id.rv), "Worth reading"));
        ArticleWebFragment page = waitForTop(ArticleWebFragment.class);
        // The page loaded the app model's article url for this id.
        String url = engine(page).getLastLoadedUrl();
        assertEquals(data().getAppModel().getArticleUrl(String.valueOf(id)), url);
        String token = data().getUserInformation().getToken();
        // The token is set as a cookie for the site's host, in the form Authorization=Bearer
        // followed by the token.
        assertEquals("Authorization=Bearer " + token, com.tencent.smtt.sdk.CookieManager.getInstance().getCookie("http://www.app.example/"));

        ((ArticleWebFragment) bridge(page)).article(pageSends(url, token, "article"));
        // The share data comes first through the bridge, then the page is reported loaded; the
        // star is tapped only after both.
        pageLoaded(page);
        click(page, R.id.not_collect_iv);
        waitFor("starred", () -> page.requireView().findViewById(R.id.already_collect_iv).getVisibility() == View.VISIBLE);
        // The server's favourite record holds the article id as a string.
        assertEquals(String.valueOf(id), server.records("13800000024", "favourite").get(0).get("articleId"));
        click(page, R.id.already_collect_iv);
        waitFor("unstarred", () -> page.requireView().findViewById(R.id.not_collect_iv).getVisibility() == View.VISIBLE);
        // Unstarring removes that record again.
        assertTrue(server.records("13800000024", "favourite").isEmpty());
    }

    /** Job 25: favouriting needs a login. */
    @Test
    public void favouritingNeedsALogin() {
        server.addArticle(null, "Star me", "tech", 1);
        startedBefore();
        launch();
        NewsTypeFragment tech = column(home(), 1);
        waitFor("row", () -> titles(list(tech, R.id.rv)).contains("Star me"));
        click(row(list(tech, R.id.rv), "Star me"));
        ArticleWebFragment page = waitForTop(ArticleWebFragment.class);
        ((ArticleWebFragment) bridge(page)).article(pageSends(engine(page).getLastLoadedUrl(), null, "article"));
        pageLoaded(page);
        // With no login and a null token in the page data, the star sends the user to
        // LoginFragment.
        click(page, R.id.not_collect_iv);
        waitForTop(com.brarilor.ui.user.LoginFragment.class);
    }

    /** Job 24: the page's pictures open in the viewer; links open in a new web page, tel: links in the dialer. */
    @Test
    public void picturesAndLinksOfAnArticle() {
        server.addArticle(null, "With pictures", "tech", 0);
        startedBefore();
        launch();
        NewsTypeFragment tech = column(home(), 1);
        waitFor("row", () -> titles(list(tech, R.id.rv)).contains("With pictures"));
        click(row(list(tech, R.id.rv), "With pictures"));
        ArticleWebFragment page = waitForTop(ArticleWebFragment.class);
        android.webkit.WebView engineView = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) page.requireView().findViewById(R.id.web_wv)).getView();

        // A tel: link is consumed, returning true, and starts a dial intent with that uri.
        assertTrue(engine(page).getWebViewClient().shouldOverrideUrlLoading(engineView, "tel:10086"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:10086", dial.getDataString());

        String base = server.baseUrl() + "/img/";
        ((ArticleWebFragment) bridge(page)).openImage(base + "b.png", new String[]{base + "a.png", base + "b.png"});
        idle();
        ImageFragment viewer = waitForTop(ImageFragment.class);
        assertEquals(2, ((ViewPager) viewer.requireView().findViewById(R.id.image_vp)).getAdapter().getCount());
        // Saving inserts into MediaStore's external images uri and toasts save_image_success2.
        click(viewer, R.id.save_iv);
        waitFor("saved", () -> string(R.string.save_image_success2).equals(toast()));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
        activity.onBackPressed();
        idle();

        // From an article, a link to the server's site opens a new WebFragment that loads it.
        engine(page).getWebViewClient().shouldOverrideUrlLoading(engineView, server.baseUrl() + "/web/more");
        WebFragment link = waitForTop(WebFragment.class);
        assertEquals(server.baseUrl() + "/web/more", engine(link).getLastLoadedUrl());
        // In that page, a link to its own site stays in the web view; one to another site opens in the browser.
        android.webkit.WebView linkView = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) link.requireView().findViewById(R.id.web_wv)).getView();
        // In that page, a same-site link returns false so the web view loads it. A link to another
        // site returns true and goes to an activity instead.
        assertFalse(engine(link).getWebViewClient().shouldOverrideUrlLoading(linkView, server.baseUrl() + "/web/next"));
        assertTrue(engine(link).getWebViewClient().shouldOverrideUrlLoading(linkView, "https://elsewhere.example/page"));
        assertEquals("https://elsewhere.example/page", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** Job 26: the share sheet opens once the page sent its data; WeChat logs the share, then reaches the WeChat SDK. */
    @Test
    public void sharingAnArticleToWeChatAndTheBrowser() {
        long id = server.addArticle(null, "Share me", "tech", 1);
        startedBefore();
        loggedInAs("13800000026");
        launch();
        NewsTypeFragment tech = column(home(), 1);
        waitFor("row", () -> titles(list(tech, R.id.rv)).contains("Share me"));
        click(row(list(tech, R.id.rv), "Share me"));
        ArticleWebFragment page = waitForTop(ArticleWebFragment.class);
        // Before the page has sent its data, share_tv opens no ShareDialog.
        click(page, R.id.share_tv);
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        String token = data().getUserInformation().getToken();
        ((ArticleWebFragment) bridge(page)).article(pageSends(engine(page).getLastLoadedUrl(), token, "article"));
        click(page, R.id.share_tv);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The article's sheet hides delete_bt.
        assertEquals(View.GONE, sheet.findViewById(R.id.delete_bt).getVisibility());
        click(sheet.findViewById(R.id.weChat_bt));
        // The server's share record is awaited first, then the intent sent toward WeChat is
        // checked.
        waitFor("share logged", () -> !server.records("13800000026", "share").isEmpty());
        assertEquals(String.valueOf(id), server.records("13800000026", "share").get(0).get("articleId"));
        Intent weChat = waitForWeChat();
        assertEquals("Share me", weChat.getStringExtra("_wxobject_title"));
        // The scene extra must be 0, and the shared url carries ?u= with the sharer's server id.
        assertEquals(0, weChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertTrue(weChat.getStringExtra("_wxwebpageobject_webpageUrl").endsWith("/web/article/" + id + "?u=" + server.user("13800000026").get("id")));
        // Thumbnail bytes must be present.
        assertNotNull(weChat.getByteArrayExtra("_wxobject_thumbdata"));

        click(page, R.id.share_tv);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.system_bt));
        // system_bt starts ACTION_VIEW with the same shared url.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith("/web/article/" + id + "?u=" + server.user("13800000026").get("id")));
    }

    /** Job 27: the toolbar's picture opens the daily page. */
    @Test
    public void dailyPageFromTheToolbar() {
        startedBefore();
        launch();
        HomeFragment home = home();
        androidx.appcompat.widget.Toolbar toolbar = home.requireView().findViewById(R.id.toolbar);
        click(findNavigation(toolbar));
        WebFragment daily = waitForTop(WebFragment.class);
        // The navigation icon opens the app model's daily url.
        assertEquals(data().getAppModel().getDailyUrl(), engine(daily).getLastLoadedUrl());
    }

    /**
     * Returns the toolbar's first ImageButton child, which Toolbar uses for its navigation icon,
     * and fails if there is none.
     */
    private static View findNavigation(androidx.appcompat.widget.Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation icon");
    }
}
