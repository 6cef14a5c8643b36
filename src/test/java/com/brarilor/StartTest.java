/*
 * Checks the start paths: a first start shows the guide, whose last page opens the main screen; a
 * later start goes straight to main with its four tabs; a permission prompt recreated before its
 * answer does not stall the start; and with no server, the cached settings are used. Each test
 * calls launch and then waits with waitForTop until the expected fragment is on top. startedBefore
 * is what makes a start count as a later one.
 */
package com.brarilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brarilor.ui.extend.ExtendMainFragment;
import com.brarilor.ui.home.HomeFragment;
import com.brarilor.ui.main.GuideFragment;
import com.brarilor.ui.main.MainFragment;
import com.brarilor.ui.my.MyFragment;
import com.brarilor.ui.visitors.VisitorsFragment;
import com.library.model.AppModel;

import org.junit.Test;

import server.Server;

/** Jobs 1 and 2: the splash loads the settings, then the guide (first start) or the main screen. */
public class StartTest extends JobTest {

    @Test
    public void firstStartShowsTheGuideWhoseLastPageOpensMain() {
        launch();
        GuideFragment guide = waitForTop(GuideFragment.class);
        // The splash has already loaded the settings by the time the guide is on top, and the
        // first catalog they list is "recommend".
        assertEquals("recommend", data().getAppModel().getShowCatalog().get(0));
        ViewPager pager = guide.requireView().findViewById(R.id.image_vp);
        // Three pages, so index 2 is the last one.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        idle();
        View last = pager.getChildAt(2);
        click(last);
        MainFragment main = waitForTop(MainFragment.class);
        assertNotNull(main.findChildFragment(HomeFragment.class));
    }

    @Test
    public void laterStartsGoStraightToMainWithItsFourTabs() {
        startedBefore();
        launch();
        MainFragment main = waitForTop(MainFragment.class);
        assertNotNull(main.findChildFragment(HomeFragment.class));
        assertNotNull(main.findChildFragment(VisitorsFragment.class));
        assertNotNull(main.findChildFragment(ExtendMainFragment.class));
        assertNotNull(main.findChildFragment(MyFragment.class));
        // The My tab's label is drawn in the main view, so the bottom bar is shown as well as
        // built.
        assertTrue(shows(main.requireView(), string(R.string.home_my)));
    }

    @Test
    public void aPermissionPromptRecreatedBeforeItsAnswerStillLetsTheStartGoOn() {
        startedBefore();
        // The true argument is the case named by the test; it passes only if main still comes up.
        launch(true);
        waitForTop(MainFragment.class);
    }

    @Test
    public void withoutTheServerTheLastSettingsAreUsed() {
        startedBefore();
        launch();
        waitForTop(MainFragment.class);
        // Closing the first run makes the next launch a fresh start that has to read the settings
        // again.
        closeActivity();
        // Only the cached reply of the earlier run can set the daily page address again.
        String dailyUrl = data().getAppModel().getDailyUrl();
        AppModel settings = data().getAppModel();
        // The stored daily address is cleared, so any value present after the relaunch must come
        // from the cached reply.
        settings.setDailyUrl(null);
        data().setAppModel(settings);
        // The port is kept so the restarted server answers at the same address the app already
        // uses.
        int port = server.port();
        server.stop();
        try {
            launch();
            waitForTop(MainFragment.class);
            // This also fails on a null address before the equality check runs.
            assertTrue(dailyUrl.endsWith("/web/daily"));
            assertEquals(dailyUrl, data().getAppModel().getDailyUrl());
        } finally {
            server = Server.start(port);
        }
    }
}
