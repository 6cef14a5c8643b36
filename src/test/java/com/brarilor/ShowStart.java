/*
 * Walks through the app's first screens (welcome, guide, then each of the four main tabs) and
 * prints the visible text of each, so a reader can see what a fresh start shows. Two articles in
 * the "recommend" catalog are added first, so the lists have rows to print. Each screen is reached
 * the way StartTest reaches it, and print flattens a view tree into one line of bracketed texts.
 */
package com.brarilor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarilor.ui.main.GuideFragment;
import com.brarilor.ui.main.MainFragment;
import com.jpeng.jptabbar.JPTabBar;

import org.junit.Test;

/**
 * The README's start command (not part of the test suite): starts the app from its launcher activity
 * against the server stand-in and prints what the first screens show.
 */
public class ShowStart extends JobTest {

    @Test
    public void start() {
        server.addArticle(null, "Five habits of good sales people", "recommend", 1);
        server.addArticle(null, "How to follow up a customer", "recommend", 1);
        launch();
        // Printed straight after launch, before the guide is on top, so this captures the first
        // window the activity shows.
        print("Welcome", activity.getWindow().getDecorView());
        GuideFragment guide = waitForTop(GuideFragment.class);
        print("Guide", guide.requireView());
        androidx.viewpager.widget.ViewPager pager = guide.requireView().findViewById(R.id.image_vp);
        // Index 2 is the guide's last page (StartTest checks there are three), and tapping it
        // opens the main screen.
        pager.setCurrentItem(2);
        idle();
        click(pager.getChildAt(2));
        MainFragment main = waitForTop(MainFragment.class);
        JPTabBar bar = main.requireView().findViewById(R.id.main_bottom);
        for (int tab = 0; tab < 4; tab++) {
            click(bar.getChildAt(tab));
            long shown = System.currentTimeMillis();
            // A fixed second of wall time, not a data condition: the wait ends once 1000 ms have
            // passed since the tab was tapped.
            waitFor("the tab's data", () -> System.currentTimeMillis() - shown > 1000);
            for (Fragment child : main.getChildFragmentManager().getFragments()) {
                // Only the shown tab's fragment passes, since the others are hidden, so each tab
                // prints just its own content.
                if (!child.isHidden() && child.getView() != null) {
                    print("Main, tab " + tab + " (" + child.getClass().getSimpleName() + ")", child.getView());
                }
            }
        }
    }

    private static void print(String screen, View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        // Output looks like "== Guide: [text one] [text two]".
        System.out.println("== " + screen + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden or gone view drops its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses count too; empty texts add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so texts come out in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
