/*
 * Drives VoipCallSetupActivity for the signed-in seeded creator. The shell is built from the
 * intent that sign-in started and serves as the context for the companion open, and openSetup
 * waits until the rate field has loaded. Three tests follow: the ready button without activation
 * ends on the SDK error layout; an out-of-range rate shows an error dialog while an in-range one
 * reaches the backend's creator record; and, with activation simulated, a line-test call arrives,
 * rings through the call service and is answered, controlled and ended on the accept screen.
 */
package com.midetec.valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.midetec.R;
import com.midetec.navigation.NavigationActivity;
import com.midetec.standin.zdk.ZdkStandIn;
import com.midetec.test.AppTest;
import com.midetec.valnorel.data.work.ValnorelCallService;
import com.valnorel.zdk.Call;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class VoipCallSetupTest extends AppTest {
    private NavigationActivity shell;

    private void signInToTheShell() {
        // Only create() runs; the shell is never started or resumed, since it is needed only as a
        // context.
        shell = Robolectric.buildActivity(NavigationActivity.class, signIn(CREATOR_EMAIL, CREATOR_PASSWORD)).create().get();
    }

    /** Opens the screen as the Home banner does and waits for the account and rate to load. */
    private VoipCallSetupActivity openSetup() {
        // Clearing the queue ensures the next started activity is the setup screen, not the shell
        // from sign-in or an earlier opening.
        shadowOf(app).clearNextStartedActivities();
        VoipCallSetupActivity.Companion.open(shell);
        VoipCallSetupActivity setup = Robolectric.buildActivity(VoipCallSetupActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The rate field is filled only after the account and rate arrive from the backend, which
        // marks the screen as loaded.
        waitUntil(() -> ((EditText) setup.findViewById(R.id.voipSetupTestLineSuccessRateEditText)).length() > 0);
        return setup;
    }

    private static boolean visible(VoipCallSetupActivity setup, int id) {
        return setup.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void settingUpIsRefusedByTheSdkActivation() {
        signInToTheShell();
        VoipCallSetupActivity setup = openSetup();

        // With no activation granted, the ready button's flow is expected to end on the SDK error
        // layout.
        setup.findViewById(R.id.voipSetupReadyButton).performClick();

        waitUntil(() -> visible(setup, R.id.voipSetupTestLineSdkErrorLayout));
    }

    @Test
    public void theRateIsSavedWithinTheBackendRange() {
        signInToTheShell();
        VoipCallSetupActivity setup = openSetup();
        EditText rate = setup.findViewById(R.id.voipSetupTestLineSuccessRateEditText);

        // 9.00 is above the backend's maximum, so the dialog shows the format filled with the
        // bounds 0.50 and 5.00.
        rate.setText("9.00");
        // The save button becomes enabled asynchronously after the text changes, so it is waited
        // for before the click.
        waitUntil(() -> setup.findViewById(R.id.voipSetupTestLineSuccessRateButton).isEnabled());
        setup.findViewById(R.id.voipSetupTestLineSuccessRateButton).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(app.getString(R.string.voice_call_price_error_format, "0.50", "5.00"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        ShadowDialog.getLatestDialog().dismiss();
        rate.setText("2.75");
        waitUntil(() -> setup.findViewById(R.id.voipSetupTestLineSuccessRateButton).isEnabled());
        setup.findViewById(R.id.voipSetupTestLineSuccessRateButton).performClick();
        // creator returns the stored object, so a Double is compared; 2.75 is exact in binary, so
        // no rounding can break the equality.
        waitUntil(() -> Double.valueOf(2.75).equals(creator("voiceRate")));
    }

    @Test
    public void behindTheActivationTheLineTestCallArrivesAndIsAnswered() {
        signInToTheShell();
        VoipCallSetupActivity first = openSetup();
        first.findViewById(R.id.voipSetupReadyButton).performClick();
        waitUntil(() -> visible(first, R.id.voipSetupTestLineSdkErrorLayout));
        // The first ready attempt still makes the backend record a SIP PIN for the creator, even
        // though the screen ends on the error layout.
        assertTrue(creator("sipPin") != null);
        // The app keeps the account a minute; let the next screen read the SIP details that the request gave.
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("UserAccountStorageKey").commit();
        VoipCallSetupActivity setup = openSetup();
        AtomicReference<String> lineTestUser = new AtomicReference<>();
        backend.setLineTestListener(lineTestUser::set);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        // Behind the licence check: the context starts as a granted activation would start it.
        app.getZdkContext().startContext();
        // Calls the screen's activation callback directly, which a granted licence check would
        // otherwise trigger.
        setup.onActivationSuccess();
        waitUntil(() -> visible(setup, R.id.voipSetupTestLineLayout));

        setup.findViewById(R.id.voipSetupTestLineButton).performClick();
        waitUntil(() -> lineTestUser.get() != null);
        // The call is delivered to the user the backend reported, as the line test would place it.
        Call call = (Call) ZdkStandIn.deliverIncomingCall("Line test", lineTestUser.get());
        // Here the app starts the call service itself, and the test waits for that start.
        waitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertEquals(ValnorelCallService.class.getName(), serviceIntent.getComponent().getClassName());

        // The service is built from the app's own intent, so the caller name the accept screen
        // later shows travels through the app's extras.
        Robolectric.buildService(ValnorelCallService.class, serviceIntent).create().startCommand(0, 1);
        Notification ringing = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals(ValnorelIncomingCallPendingActivity.class.getName(),
                shadowOf(ringing.fullScreenIntent).getSavedIntent().getComponent().getClassName());
        // The accept action is found by its target class, not by its position; if no action
        // targets it, accept stays null.
        Intent accept = null;
        for (Notification.Action action : ringing.actions) {
            Intent target = shadowOf(action.actionIntent).getSavedIntent();
            if (ValnorelIncomingCallAcceptActivity.class.getName().equals(target.getComponent().getClassName())) {
                accept = target;
            }
        }

        ValnorelIncomingCallAcceptActivity screen = Robolectric.buildActivity(
                ValnorelIncomingCallAcceptActivity.class, accept).setup().get();
        // Advances the main looper 1.1 s so the screen's delayed work runs.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("MIDETEC", ((TextView) screen.findViewById(R.id.incomingTvFrom)).getText().toString());
        // On the accept screen the call is already answered, so the answer button is expected to
        // be gone.
        assertEquals(View.GONE, screen.findViewById(R.id.callAnswerButton).getVisibility());
        screen.findViewById(R.id.callButtonMute).performClick();
        screen.findViewById(R.id.callButtonSpeaker).performClick();
        assertTrue(call.muted() && call.onSpeaker());
        screen.findViewById(R.id.callButtonMute).performClick();
        assertEquals(false, call.muted());

        screen.findViewById(R.id.callEndButton).performClick();
        assertTrue(screen.isFinishing());
        // Ending the call finishes the accept screen, and the setup screen is expected to show the
        // success layout.
        waitUntil(() -> visible(setup, R.id.voipSetupTestLineSuccessLayout));
        backend.setLineTestListener(null);
    }
}
