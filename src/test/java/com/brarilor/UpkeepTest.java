/*
 * Checks upkeep: the update offer with the APK download and installer, the notifications prompt,
 * clearing the image cache, the About page with its version, and the camera screen. openMain gives
 * a later start that lands on main. The installed app is version "1.3.2", code 8, as About shows.
 * A test that advertises a newer release (code 9) sets the server back to 8 at its end, so later
 * tests see no offer.
 */
package com.brarilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brarilor.ui.main.MainFragment;
import com.brarilor.ui.my.AboutFragment;
import com.library.camera.CameraActivity;
import com.library.permission.ToInstallApkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3 to 6: the update, the notifications prompt, the image cache and About; the camera screen. */
public class UpkeepTest extends JobTest {

    /**
     * Skips the guide, so main and its start-up dialogs come first.
     */
    private MainFragment openMain() {
        startedBefore();
        launch();
        return waitForTop(MainFragment.class);
    }

    @Test
    public void anUpgradeDownloadsTheApkAndOpensTheInstaller() {
        server.setRelease(9, "1.4.0", "Faster lists");
        openMain();
        // Main opens the update offer on its own once it sees release 9, which is above the
        // installed 8.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(shows(offer.getWindow().getDecorView(), "Faster lists"));
        // Tapping upgrade replaces the offer with the download dialog, which then becomes the
        // latest dialog.
        click(offer.findViewById(R.id.dialog_up_up));
        Dialog download = ShadowDialog.getLatestDialog();
        View complete = download.findViewById(R.id.download_complete_bt);
        // The complete button turns visible only when the download has finished, so waitFor polls
        // for it.
        waitFor("the download", () -> complete.getVisibility() == View.VISIBLE);
        click(complete);
        // The installer is started from the application, so it is read from the application's
        // shadow, not the activity's.
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(ToInstallApkActivity.class.getName(), install.getComponent().getClassName());
        // A non-empty file shows the APK bytes were written.
        assertTrue(((java.io.File) install.getSerializableExtra("file")).length() > 0);
        // Back to the installed release, so later tests get no update dialog.
        server.setRelease(8, "1.3.2", "");
    }

    @Test
    public void mainAsksToTurnNotificationsOn() {
        NotificationManager manager = (NotificationManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications off, main shows its prompt.
        shadowOf(manager).setNotificationsEnabled(false);
        openMain();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // idle lets the click's handling run before the started activity is read.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
    }

    @Test
    public void myTabClearsTheImageCache() {
        openMain();
        // Index 3 is the My tab, the last of the four.
        tab(3);
        click(activity.findViewById(R.id.my_cache_tv));
        // The cache clearing is confirmed only by its toast text.
        assertEquals(string(R.string.my_is_cache_), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheVersionAndOffersANewerOne() {
        server.setRelease(9, "1.4.0", "Faster lists");
        openMain();
        // The update offer that opens with main is dismissed first, so the taps reach the My tab.
        ShadowDialog.getLatestDialog().dismiss();
        tab(3);
        click(activity.findViewById(R.id.my_about_tv));
        AboutFragment about = waitForTop(AboutFragment.class);
        // The installed name "1.3.2" and code 8 go into the about_version format.
        assertEquals(string(R.string.about_version, "1.3.2", 8), text(about, R.id.version_tv));
        TextView up = about.requireView().findViewById(R.id.up_tv);
        // Visible because the server offers code 9.
        assertEquals(View.VISIBLE, up.getVisibility());
        click(up);
        // The tap brings back the same offer dialog, recognised by its upgrade button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_up_up));
        server.setRelease(8, "1.3.2", "");
    }

    @Test
    public void theCameraScreenOpens() {
        // Built directly, outside the launcher flow, so no login or settings are involved.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertNotNull(camera.findViewById(R.id.camera));
        // The flash button, tapped before the camera has opened, does nothing.
        click(camera.findViewById(R.id.switch_flash_iv));
    }
}
