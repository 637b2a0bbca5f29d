/*
 * Robolectric tests of the creator's video calls through the OpenTok session API. Alice is played
 * by Session objects the test connects itself, and every signal they hear is recorded as type,
 * space, data. The @Before step marks the creator online for video and waits until the shell
 * announces the creator as available. ringing() then sends a call request and builds the
 * OpenTokCallService the shell started. accepted() goes on to accept from the notification, join
 * the private session named in the details signal and publish Alice's camera. Assertions read the
 * notification, the screens' views, the signals heard and the creator record's events.
 */
package com.midetec.opentok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.midetec.R;
import com.midetec.home.domain.model.HomeScreenRefresher;
import com.midetec.navigation.NavigationActivity;
import com.midetec.opentok.service.OpenTokCallService;
import com.midetec.test.AppTest;
import com.opentok.android.Connection;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A fan, Alice, calls the creator, who is online for video, in sessions of the OpenTok stand-in. */
public class VideoCallTest extends AppTest {
    /**
     * Connection data that every session opened through aliceIn connects with.
     */
    private static final String ALICE = "connection_data=profileName%3DAlice%2Cid%3D9001";
    /**
     * Every signal heard by any of Alice's sessions, stored as type, a space, then data. Tests
     * search it by exact string, and details() searches it by prefix.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * Streams Alice is currently receiving in the private session. StreamsOfAlice keeps it in
     * step, so it is empty again once the creator stops publishing.
     */
    private final List<Stream> aliceReceived = new ArrayList<>();
    private Session alice;
    /**
     * Alice's private call session, set by accepted() and disconnected in the caller-leaves test.
     */
    private Session call;
    private NavigationActivity shell;
    /**
     * The creator's profile name. Call requests carry it as their data, and status signals are
     * matched against it.
     */
    private String me;

    private Session aliceIn(String sessionId) {
        // Each call makes a new session with its own listener and connection, and all of them
        // append to the same heard list.
        Session session = new Session(app, "standin", sessionId);
        session.setSignalListener((s, type, data, connection) -> heard.add(type + " " + data));
        session.connect(ALICE);
        return session;
    }

    @Before
    public void theCreatorIsOnlineForVideo() {
        setCreator("videoOnline", true);
        me = (String) creator("profileName");
        alice = aliceIn("standin-public-1001");
        HomeScreenRefresher.INSTANCE.reset();
        shell = Robolectric.buildActivity(NavigationActivity.class, signIn(CREATOR_EMAIL, CREATOR_PASSWORD)).setup().get();
        // Setup is complete only once Alice has heard the creator announced as available.
        waitUntil(() -> heard.contains("UpdateThisUserStatusAsAvailable " + me));
    }

    /** Alice asks for a video call; the shell starts the call service, which rings with its notification. */
    private OpenTokCallService ringing() {
        // Cleared first so the next started service is the one this request causes.
        shadowOf(app).clearStartedServices();
        alice.sendSignal("RequestVideoCallVideo", me);
        waitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(OpenTokCallService.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not run the started service on its own, so it is built from the
        // captured intent and sent start id 1; later commands use 2.
        return Robolectric.buildService(OpenTokCallService.class, intent).create().startCommand(0, 1).get();
    }

    private Notification notification(OpenTokCallService service) {
        return shadowOf(service).getLastForegroundNotification();
    }

    @Test
    public void theShellLeavesThePublicSessionInTheBackgroundAndJoinsItAgainInTheForeground() {
        // A one-element array lets the anonymous listener count departures, since a captured local
        // cannot be reassigned.
        int[] left = {0};
        alice.setConnectionListener(new Session.ConnectionListener() {
            @Override
            public void onConnectionCreated(Session session, Connection connection) {
            }

            @Override
            public void onConnectionDestroyed(Session session, Connection connection) {
                left[0]++;
            }
        });
        // What the application tells its subscribers; the shells of earlier tests, still subscribed, are left out.
        shell.onAppToBackground();
        // Going to the background must disconnect the shell from Alice's public session, which she
        // sees as exactly one destroyed connection.
        waitUntil(() -> left[0] == 1);
        shell.onAppToForeground();
        // Returning to the foreground announces the creator again, so the availability signal has
        // now been heard twice, counting the one from setup.
        waitUntil(() -> heard.stream().filter(("UpdateThisUserStatusAsAvailable " + me)::equals).count() == 2);
    }

    @Test
    public void aRequestRingsWithTheCallNotificationAndItsRejectAnswersTheCaller() {
        OpenTokCallService service = ringing();
        Notification notification = notification(service);
        // The notification text is the incoming-call string formatted with the caller's name.
        assertEquals(app.getString(R.string.valnorel_incoming_call, "Alice"), notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(OpenTokPendingCallActivity.class.getName(),
                shadowOf(notification.fullScreenIntent).getSavedIntent().getComponent().getClassName());
        // The first action accepts; its saved intent carries the call extras under the EXTRAS key.
        OpenTokCallExtras accept = shadowOf(notification.actions[0].actionIntent).getSavedIntent().getParcelableExtra("EXTRAS");
        // Expected extras are the caller name, the caller id, the creator's name and true.
        assertEquals(new OpenTokCallExtras("Alice", "9001", me, true), accept);

        // The second action's intent is handed straight to the service, as a tap on reject would
        // deliver it.
        service.onStartCommand(shadowOf(notification.actions[1].actionIntent).getSavedIntent(), 0, 2);
        waitUntil(() -> heard.contains("RejectingVideoCall Alice"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void theRingingScreenDeclinesTheCall() {
        // The ringing screen is opened from the notification's full-screen intent.
        Intent pending = shadowOf(notification(ringing()).fullScreenIntent).getSavedIntent();
        OpenTokPendingCallActivity screen = Robolectric.buildActivity(OpenTokPendingCallActivity.class, pending).setup().get();
        assertEquals("Alice", ((TextView) screen.findViewById(R.id.videoCallProfileCallerProfileName)).getText().toString());

        screen.findViewById(R.id.videoCallReceiverDeclineBtn).performClick();
        // Declining must both signal Alice and be recorded among the creator's events as a
        // rejected call.
        waitUntil(() -> heard.contains("RejectingVideoCall Alice") && creator("events").toString().contains("Call Rejected"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void ringingEndsWhenTheCallerCancelsOrAfter30SecondsAndNotForAnotherCreatorsRequest() {
        // A request addressed to another name; once Alice has heard it herself, the shell has had
        // the chance to react, and it must have started no service.
        alice.sendSignal("RequestVideoCallVideo", "SomeoneElse");
        waitUntil(() -> heard.contains("RequestVideoCallVideo SomeoneElse"));
        assertEquals(null, shadowOf(app).peekNextStartedService());

        OpenTokCallService service = ringing();
        Intent pending = shadowOf(notification(service).fullScreenIntent).getSavedIntent();
        OpenTokPendingCallActivity cancelled = Robolectric.buildActivity(OpenTokPendingCallActivity.class, pending).setup().get();
        // The caller cancelling must close the ringing screen.
        alice.sendSignal("CallAttemptEnded", me);
        waitUntil(cancelled::isFinishing);

        // A second screen on the same intent covers the timeout path.
        OpenTokPendingCallActivity unanswered = Robolectric.buildActivity(OpenTokPendingCallActivity.class, pending).setup().get();
        // Advancing the main looper by 30 seconds fires the unanswered timeout, after which two
        // reject signals in total must have been heard.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        waitUntil(() -> heard.stream().filter("RejectingVideoCall Alice"::equals).count() == 2);
        assertTrue(unanswered.isFinishing() && shadowOf(service).isStoppedBySelf());
    }

    /** Accepts Alice's call from its notification; Alice joins the private session that the app made and sends her camera. */
    private ActivityController<OpenTokCallAcceptActivity> accepted() throws JSONException {
        OpenTokCallService service = ringing();
        Intent accept = shadowOf(notification(service).actions[0].actionIntent).getSavedIntent();
        ActivityController<OpenTokCallAcceptActivity> controller = Robolectric.buildActivity(OpenTokCallAcceptActivity.class, accept).setup();
        // Acceptance counts as complete once Alice hears the accept and the busy status, the
        // details signal arrives and the creator's events record the accepted call.
        waitUntil(() -> heard.contains("AcceptingVideoCall Alice") && heard.contains("UpdateThisUserStatusAsBusy " + me)
                && details() != null && creator("events").toString().contains("Call Accepted"));
        // Started services are drained until the stop-notification request, skipping any other
        // starts queued before it.
        Intent stop = shadowOf(app).getNextStartedService();
        // The shells of earlier tests, still subscribed to OpenTokNotificationCenter, ring too.
        while (!OpenTokCallService.ACTION_STOP_NOTIFICATION.equals(stop.getAction())) {
            stop = shadowOf(app).getNextStartedService();
        }
        // Delivering that stop request to the ringing service must make it stop itself.
        service.onStartCommand(stop, 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());

        // The private session's id is built from the reference field of the details JSON.
        call = aliceIn("standin-private-" + new JSONObject(details()).getString("reference"));
        // Alice's streams in this session are tracked in aliceReceived.
        call.setSessionListener(new StreamsOfAlice());
        call.publish(new Publisher(app, "Alice", Publisher.CameraCaptureResolution.HIGH, Publisher.CameraCaptureFrameRate.FPS_30));
        // Alice's camera appears on the creator's screen as one subscriber view, and by then
        // exactly one stream from the creator has reached Alice.
        waitUntil(() -> ((ViewGroup) controller.get().findViewById(R.id.subscriberContainer)).getChildCount() == 1);
        assertEquals(1, aliceReceived.size());
        return controller;
    }

    @Test
    public void acceptingJoinsAPrivateSessionWithTheCallerAndTheControlsWork() throws JSONException {
        ActivityController<OpenTokCallAcceptActivity> controller = accepted();
        OpenTokCallAcceptActivity screen = controller.get();
        // The screen's private publisher and subscriber fields are read by reflection so the
        // controls' effects can be checked directly.
        Publisher camera = ReflectionHelpers.getField(screen, "publisher");
        com.opentok.android.Subscriber caller = ReflectionHelpers.getField(screen, "subscriber");
        // After one tap on each control, the assertions expect publishing and subscribing all off,
        // every icon in its off state and the hide label switched.
        screen.findViewById(R.id.videoCallMicOnOffLayout).performClick();
        screen.findViewById(R.id.videoCallVideoOnOffLayout).performClick();
        screen.findViewById(R.id.videoCallSoundOnOffLayout).performClick();
        screen.findViewById(R.id.videoHideUserLayout).performClick();
        screen.findViewById(R.id.videoCallSwitchCameraLayout).performClick();
        assertFalse(camera.getPublishAudio() || camera.getPublishVideo() || caller.getSubscribeToAudio() || caller.getSubscribeToVideo());
        assertEquals(R.drawable.video_host_mic_off, resource(screen, R.id.videoCallMicOnOff));
        assertEquals(R.drawable.video_host_cam_off, resource(screen, R.id.videoCallVideoOnOff));
        assertEquals(R.drawable.video_user_audio_off, resource(screen, R.id.videoCallSoundOnOff));
        assertEquals(app.getString(R.string.btn_show_user), ((TextView) screen.findViewById(R.id.videoHideUserText)).getText().toString());
        // A second tap on the mic turns audio publishing back on, so the toggle works both ways.
        screen.findViewById(R.id.videoCallMicOnOffLayout).performClick();
        assertTrue(camera.getPublishAudio());

        screen.findViewById(R.id.videoCallReceiverEndcallBtn).performClick();
        assertTrue(screen.isFinishing());
        // Running the rest of the lifecycle lets teardown run. It must end the call attempt, stop
        // the stream to Alice and announce the creator available a second time.
        controller.pause().stop().destroy();
        waitUntil(() -> heard.contains("CallAttemptEnded Alice") && aliceReceived.isEmpty()
                && heard.stream().filter(("UpdateThisUserStatusAsAvailable " + me)::equals).count() == 2);
    }

    @Test
    public void theCallEndsWhenTheCallerLeaves() throws JSONException {
        OpenTokCallAcceptActivity screen = accepted().get();
        // Alice leaving the private session must close the call screen and show the call-ended
        // toast.
        call.disconnect();
        waitUntil(screen::isFinishing);
        assertEquals(app.getString(R.string.call_has_ended), ShadowToast.getTextOfLatestToast());
    }

    private String details() {
        // Returns the payload of the first details signal heard, or null before any has arrived.
        for (String signal : heard) {
            if (signal.startsWith("UseTheseOpenTokDetails ")) return signal.substring("UseTheseOpenTokDetails ".length());
        }
        return null;
    }

    private static int resource(OpenTokCallAcceptActivity screen, int id) {
        // Reports which drawable resource the image view was created from, so icons are compared
        // by resource id.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The streams that Alice receives in the private session. */
    private class StreamsOfAlice implements Session.SessionListener {
        /**
         * Only stream events are tracked; the connection and error callbacks do nothing.
         */
        @Override
        public void onConnected(Session session) {
        }

        @Override
        public void onDisconnected(Session session) {
        }

        @Override
        public void onStreamReceived(Session session, Stream stream) {
            // A non-static inner class, so it can update the test's aliceReceived list.
            aliceReceived.add(stream);
        }

        @Override
        public void onStreamDropped(Session session, Stream stream) {
            aliceReceived.remove(stream);
        }

        @Override
        public void onError(Session session, OpentokError error) {
        }
    }
}
