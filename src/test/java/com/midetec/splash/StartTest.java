/*
 * Checks where a launcher start leads: the splash screen opens the welcome screen when no session
 * is stored, and the main navigation shell once signIn has stored one. startFromLauncher builds
 * the splash, waits for the first activity it starts and returns that intent.
 */
package com.midetec.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.midetec.navigation.NavigationActivity;
import com.midetec.test.AppTest;
import com.midetec.welcome.WelcomeActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTest {

    private Intent startFromLauncher() {
        // The controller only serves to create the splash; the outcome is read from the
        // started-activity queue.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void withNoSessionTheLauncherLeadsToTheWelcomeScreen() {
        Intent next = startFromLauncher();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withAStoredSessionTheLauncherLeadsToTheMainShell() {
        signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        // Any activities queued before this point are cleared, so the next intent is the one
        // started by the splash.
        shadowOf(app).clearNextStartedActivities();

        Intent next = startFromLauncher();
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
    }
}
