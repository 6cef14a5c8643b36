package com.brarilor;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.ui.home.HomeFragment;
import com.brarilor.ui.home.HomePagerFragment;
import com.brarilor.ui.main.MainFragment;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

/** Helpers for the article screens: the home feed, lists of rows and the article web pages. */
public abstract class ArticleJobTest extends JobTest {

    /** Main → Home tab, with its column pager. */
    protected HomeFragment home() {
        MainFragment main = waitForTop(MainFragment.class);
        HomeFragment home = main.findChildFragment(HomeFragment.class);
        waitFor("home pager", () -> home.findChildFragment(HomePagerFragment.class) != null);
        return home;
    }

    /** The titles of the list's article rows, top down. */
    protected static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            View title = rv.getChildAt(i).findViewById(R.id.title_tv);
            if (title != null) {
                out.add(((android.widget.TextView) title).getText().toString());
            }
        }
        return out;
    }

    /** The row showing this title. */
    protected static View row(RecyclerView rv, String title) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (shows(rv.getChildAt(i), title)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The object the page reaches as window.KWyt. */
    protected static Object bridge(Fragment fragment) {
        return engine(fragment).getJavascriptInterface("KWyt");
    }

    /** The engine reports the page as loaded. */
    protected static void pageLoaded(Fragment fragment) {
        WebView web = fragment.requireView().findViewById(R.id.web_wv);
        engine(fragment).getWebChromeClient().onProgressChanged((android.webkit.WebView) web.getView(), 100);
        idle();
    }

    /** What the stand-in's page at this url sends through KWyt.<call>('...') when opened with this token. */
    protected static String pageSends(String url, String token, String call) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            if (token != null) {
                c.setRequestProperty("Cookie", "Authorization=Bearer " + token);
            }
            String html = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            int at = html.indexOf("KWyt." + call + "('");
            if (at < 0) {
                throw new AssertionError("the page does not call KWyt." + call);
            }
            StringBuilder arg = new StringBuilder();
            for (int i = at + call.length() + 7; html.charAt(i) != '\''; i++) {
                arg.append(html.charAt(i) == '\\' ? html.charAt(++i) : html.charAt(i));
            }
            return arg.toString();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** What the stand-in's editor page at this url does on onKWytSave: posts its form with the login's cookie;
     *  answers the article id it gets back, which the page hands to KWyt.onSaveSuccess. */
    protected static String editorSaves(String url, String token, String title, String text) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Cookie", "Authorization=Bearer " + token);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(("title=" + java.net.URLEncoder.encode(title, "UTF-8") + "&text="
                    + java.net.URLEncoder.encode(text, "UTF-8")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
