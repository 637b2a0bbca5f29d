/*
 * Drives the Firebase messaging service under Robolectric and checks what it does. A new token is
 * stored in default shared preferences and then uploaded by the registration worker. Data messages
 * become notifications whose tap opens the splash screen with a screen number, and some message
 * types act without posting anything. Helpers build messages from key/value pairs, read posted
 * notifications from the shadow notification manager and pull the saved intent out of a
 * notification. The notification test relies on the likes switch being on until the test turns it
 * off.
 */
package com.midetec.push_notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import androidx.work.Data;
import androidx.work.WorkerParameters;
import com.google.firebase.messaging.RemoteMessage;
import com.midetec.R;
import com.midetec.splash.SplashActivity;
import com.midetec.test.AppTest;
import com.midetec.valnorel.domain.model.ValnorelNotificationCenter;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class PushTest extends AppTest {

    /**
     * Each call creates a new service and starts it through Robolectric's lifecycle; the message
     * tests keep one instance for all their messages.
     */
    private MideTecFirebaseMessagingService service() {
        return Robolectric.setupService(MideTecFirebaseMessagingService.class);
    }

    /**
     * Arguments are read as key, value pairs, so message("type", "22") adds one entry; an odd
     * count throws ArrayIndexOutOfBoundsException when it reads the missing last value.
     */
    private static RemoteMessage message(String... data) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("midetec@fcm.googleapis.com");
        for (int i = 0; i < data.length; i += 2) builder.addData(data[i], data[i + 1]);
        return builder.build();
    }

    private List<Notification> shown() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Matches the notification's body text exactly and fails the test with that text when nothing
     * matches; a notification without EXTRA_TEXT throws NullPointerException here.
     */
    private Notification shown(String text) {
        for (Notification n : shown()) {
            if (text.equals(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())) return n;
        }
        throw new AssertionError("not shown: " + text);
    }

    /**
     * Asserts that tapping the notification opens SplashActivity, then returns the int extra
     * naming the target screen, or 0 if the extra is absent.
     */
    private static int screen(Notification n) {
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        return open.getIntExtra("PUSH_NOTIFICATION_EXTRAS", 0);
    }

    /**
     * Raw JSON the service keeps for the token; it is null until onNewToken has run.
     */
    private String storedToken() {
        return PreferenceManager.getDefaultSharedPreferences(app).getString("FirebaseStorageKey", null);
    }

    @Test
    public void aNewTokenIsStoredAsNotUploadedAndTheRegistrationWorkerUploadsIt() {
        signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        String token = "token-" + System.nanoTime();
        service().onNewToken(token);
        // The stored JSON must hold both the token and the not-uploaded flag; passing the stored
        // string as the assertion message shows it when the check fails.
        assertTrue(storedToken(), storedToken().contains(token) && storedToken().contains("\"isUploaded\":false"));

        // Run as WorkManager runs it once a network is there.
        new TokenRegistrationWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null)).doWork();
        // The upload completes asynchronously, so the test polls until the flag turns true.
        waitUntil(() -> storedToken().contains("\"isUploaded\":true"));
    }

    @Test
    public void eachTypeShowsItsNotificationThatOpensItsScreenWhenItsSwitchIsOn() {
        MideTecFirebaseMessagingService service = service();
        service.onMessageReceived(message("type", "22", "message", "Ben sent you a message"));
        service.onMessageReceived(message("type", "46"));
        service.onMessageReceived(message("other", "x"));
        // All three messages notify: the one carrying a message text, type 46 with a title taken
        // from resources, and one with no type at all.
        assertEquals(3, shown().size());
        assertEquals(2, screen(shown("Ben sent you a message")));
        assertEquals(3, screen(shown(app.getString(R.string.pn_title_like))));
        // A message without a type opens screen 1, and its body is the data map's string form,
        // here {other=x}.
        assertEquals(1, screen(shown("{other=x}")));

        // commit writes the switch synchronously, so the value is in place before the next message
        // is handled.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.settings_likes_key), false).commit();
        service.onMessageReceived(message("type", "46"));
        service.onMessageReceived(message("type", "49", "message", "ignored"));
        // The count stays at 3: type 46 is dropped once likes are off, and type 49 with a text
        // posts nothing either.
        assertEquals(3, shown().size());
    }

    @Test
    public void type43WakesTheVoiceCallsWhoseActivationIsRefusedAndType50JoinsThePublicVideoSession() {
        signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        MideTecFirebaseMessagingService service = service();
        service.onMessageReceived(message("type", "43"));
        // The result is only observable through a log line under the service's tag, so the test
        // waits for that line to appear.
        waitUntil(() -> ShadowLog.getLogsForTag(MideTecFirebaseMessagingService.TAG).stream()
                .anyMatch(log -> log.msg.equals("onValnorelActivationFailure")));
        // After the refused activation, no SERVICE subscriber is left registered with the
        // notification center.
        assertFalse(ValnorelNotificationCenter.INSTANCE.hasSubscriber(ValnorelNotificationCenter.SubscriberType.SERVICE));

        service.onMessageReceived(message("type", "50"));
        // Type 50 connects the service's OpenTok manager to the public room, and neither type 43
        // nor type 50 posts a notification.
        waitUntil(() -> service.getOpenTokManager().isConnectedToPublicRoom());
        assertEquals(0, shown().size());
    }
}
