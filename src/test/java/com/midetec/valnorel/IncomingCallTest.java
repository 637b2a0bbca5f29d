package com.midetec.valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.midetec.R;
import com.midetec.standin.zdk.ZdkStandIn;
import com.midetec.test.AppTest;
import com.midetec.valnorel.data.work.ValnorelCallService;
import com.midetec.valnorel.domain.model.MideTecSipCredentials;
import com.midetec.valnorel.domain.model.ValnorelAccountEventsListener;
import com.midetec.valnorel.domain.model.ValnorelManager;
import com.midetec.valnorel.domain.model.ValnorelNotificationCenter;
import com.valnorel.zdk.Call;
import com.valnorel.zdk.Types.ResultCode;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/** The call service and screens, from a call that rings on a line registered behind the licence check. */
public class IncomingCallTest extends AppTest {
    /**
     * Holds the service from the latest ring, so a notification action can be delivered to that
     * same instance.
     */
    private ServiceController<ValnorelCallService> service;

    /** A call rings, and the call service starts as the shell starts it; returns its notification. */
    private Notification ring(String caller) {
        ValnorelManager.INSTANCE.setActiveCall((Call) ZdkStandIn.deliverIncomingCall(caller, "op9002"));
        // create() and then startCommand with flags 0 and start id 1, as the system would run a
        // first start.
        service = Robolectric.buildService(ValnorelCallService.class,
                new Intent(app, ValnorelCallService.class).putExtra(ValnorelCallService.NAME_KEY, "MIDETEC")).create().startCommand(0, 1);
        // Takes the first notification the shadow NotificationManager lists.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
    }

    @Test
    public void theNotificationDeclinesACallAndTheScreenAnswersOneThatTheCallerThenEnds() {
        // The engine context must be started before an account can be created on it.
        app.getZdkContext().startContext();
        // The notification center is a shared singleton, so subscribers left by earlier tests in
        // this JVM are cleared first.
        ValnorelNotificationCenter.INSTANCE.clearAllSubscribers();
        ValnorelManager.INSTANCE.createAccount(app.getZdkContext(),
                new MideTecSipCredentials("sip.backend.example", "op1001", "123456"), ValnorelAccountEventsListener.INSTANCE);
        ValnorelManager.INSTANCE.getValnorelAccount().registerAccount();
        // Registration callbacks are posted to the main looper; idling runs them before the first
        // ring.
        shadowOf(Looper.getMainLooper()).idle();

        Notification declined = ring("Ben");
        // The decline action is taken by position, index 1; its intent reaches the same service
        // with start id 2.
        service.withIntent(shadowOf(declined.actions[1].actionIntent).getSavedIntent()).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // The decline ended the call: hanging it up again fails.
        assertEquals(ResultCode.Failure, ValnorelManager.INSTANCE.getActiveCall().hangUp().code());

        // Answering runs with the microphone permission granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent fullScreen = shadowOf(ring("Alice").fullScreenIntent).getSavedIntent();
        ValnorelIncomingCallPendingActivity screen = Robolectric.buildActivity(
                ValnorelIncomingCallPendingActivity.class, fullScreen).setup().get();
        screen.findViewById(R.id.callAnswerButton).performClick();
        // Advances the main looper's clock by 1.1 s and runs what falls due in that span; the
        // duration still reads 00:00.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals("00:00", ((TextView) screen.findViewById(R.id.incomingCallDuration)).getText().toString());
        assertFalse(screen.isFinishing());

        // Ending the active call directly stands for the caller hanging up; the idle that follows
        // delivers the end so the screen finishes.
        ValnorelManager.INSTANCE.getActiveCall().hangUp();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
