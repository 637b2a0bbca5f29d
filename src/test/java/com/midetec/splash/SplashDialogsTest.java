/*
 * Checks the dialogs the splash screen builds from the backend's version reply. An optional update
 * shows release notes, and an update together with a banner shows two dialogs. A required update
 * leaves only the store link as a way on, and both banner buttons continue, one of them also
 * opening the banner's page. Each test sets the reply on backend, then splashDialog starts a fresh
 * splash and returns its latest dialog. The After method restores the reply so each test starts
 * from the same state.
 */
package com.midetec.splash;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.midetec.R;
import com.midetec.test.AppTest;
import com.midetec.web.WebViewActivity;
import com.midetec.web.WebViewConfiguration;
import com.midetec.welcome.WelcomeActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SplashDialogsTest extends AppTest {
    private SplashActivity splash;

    @After
    public void resetVersionReply() {
        // The starting values that every test expects; tests change them, so they are reset after
        // each one.
        backend.setLatestVersion("1.3.6");
        backend.setOldestSupportedVersion("1.0.0");
        backend.setBannerText(null);
        backend.setBannerUrl(null);
    }

    private AlertDialog splashDialog() {
        // ShadowDialog is reset first, so the latest dialog comes from this splash and not from an
        // earlier one.
        ShadowDialog.reset();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void anOptionalUpdateShowsTheReleaseNotesAndCloseGoesOnToTheWelcomeScreen() {
        backend.setLatestVersion("1.4.0");
        AlertDialog dialog = splashDialog();
        assertEquals("Version 1.4.0: faster messages and scheduled posts.", message(dialog));
        assertEquals(app.getString(R.string.upgrade_now), dialog.getButton(BUTTON_POSITIVE).getText().toString());

        // The negative button closes the update dialog and goes on to the welcome screen.
        dialog.getButton(BUTTON_NEGATIVE).performClick();
        waitUntil(() -> started(WelcomeActivity.class) != null);
    }

    @Test
    public void anUpdateWithABannerShowsBothTheUpdateAndTheBanner() {
        backend.setLatestVersion("1.4.0");
        backend.setBannerText("Maintenance tonight from 22:00");
        splashDialog();
        // Two dialogs are shown, with the update first and the banner on top of it as the latest.
        waitUntil(() -> ShadowDialog.getShownDialogs().size() == 2);
        assertEquals("Maintenance tonight from 22:00", message((AlertDialog) ShadowDialog.getLatestDialog()));
        assertEquals("Version 1.4.0: faster messages and scheduled posts.",
                message((AlertDialog) ShadowDialog.getShownDialogs().get(0)));
    }

    @Test
    public void aRequiredUpdateHasNoWayOnButTheUpdatesLink() {
        backend.setLatestVersion("2.0.0");
        backend.setOldestSupportedVersion("2.0.0");
        AlertDialog dialog = splashDialog();
        // The negative button is hidden, and back is ignored: even after the main looper idles, no
        // activity has started.
        assertEquals(View.GONE, dialog.getButton(BUTTON_NEGATIVE).getVisibility());
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).peekNextStartedActivity());

        // Positive opens the store page and finishes the splash, and nothing else is queued after
        // it.
        dialog.getButton(BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("https://play.google.com/store/apps/details?id=com.midetec.creator", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void theAlertBannerGoesOnWithOkAndWithLearnMoreAlsoOpensItsPage() {
        backend.setBannerText("Maintenance tonight from 22:00");
        backend.setBannerUrl("https://portal.example/news");
        AlertDialog dialog = splashDialog();
        assertEquals("Maintenance tonight from 22:00", message(dialog));
        // OK goes on to the welcome screen only.
        dialog.getButton(BUTTON_POSITIVE).performClick();
        waitUntil(() -> started(WelcomeActivity.class) != null);
        shadowOf(app).clearNextStartedActivities();

        // The negative button starts the welcome screen and also, after a delay, the web page
        // built from the banner URL.
        splashDialog().getButton(BUTTON_NEGATIVE).performClick();
        waitUntil(() -> started(WelcomeActivity.class) != null);
        shadowOf(app).getNextStartedActivity();
        // The web page is started later than the welcome screen, so the looper is advanced by 100
        // ms before looking for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        WebViewConfiguration page = started(WebViewActivity.class).getParcelableExtra("WEB_VIEW_KEY");
        assertEquals("https://portal.example/news", page.getUrl());
    }
}
