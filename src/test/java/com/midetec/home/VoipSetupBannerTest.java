package com.midetec.home;

import static com.midetec.home.CallStatusPopupTest.callCard;
import static com.midetec.home.CallStatusPopupTest.home;
import static com.midetec.home.CallStatusPopupTest.openHome;
import static com.midetec.home.CallStatusPopupTest.registerWithVoiceCalls;
import static com.midetec.home.CallStatusPopupTest.setOnBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.midetec.R;
import com.midetec.navigation.NavigationActivity;
import com.midetec.test.AppTest;
import com.midetec.valnorel.VoipCallSetupActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class VoipSetupBannerTest extends AppTest {

    private String email;

    /** A new account with voice calls on and a SIP line whose test is still to come, as the VoIP request leaves it. */
    @Before
    public void registerWithASipLine() {
        email = registerWithVoiceCalls(backend);
        setOnBackend(backend, email, "sipPin", "123456");
        setOnBackend(backend, email, "voipTestStatus", 6);
    }

    /** Opens Home afresh and taps the call card's VoIP setup banner. */
    private NavigationActivity tapTheBanner() {
        NavigationActivity shell = openHome(new Intent(app, NavigationActivity.class));
        View banner = callCard(shell).findViewById(R.id.voipSetupButton);
        assertEquals(View.VISIBLE, banner.getVisibility());
        shadowOf(app).clearNextStartedActivities();
        banner.performClick();
        return shell;
    }

    private String dialogMessage() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        ShadowDialog.getLatestDialog().dismiss();
        return message;
    }

    private View verifyIdDialog(NavigationActivity shell) {
        waitUntil(() -> home(shell).getChildFragmentManager().findFragmentByTag("VerifyIdFragment") != null);
        return ((DialogFragment) home(shell).getChildFragmentManager().findFragmentByTag("VerifyIdFragment")).requireView();
    }

    @Test
    public void theBannerChecksNotificationsThenOpensVoipSetupUnlessTheLineIsBanned() {
        setOnBackend(backend, email, "idVerified", true);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        tapTheBanner();
        assertEquals(app.getString(R.string.notifications_permissions_disabled_error_body), dialogMessage());

        shadowOf(notifications).setNotificationsEnabled(true);
        tapTheBanner();
        waitUntil(() -> started(VoipCallSetupActivity.class) != null);

        setOnBackend(backend, email, "voipTestStatus", 5);
        tapTheBanner();
        assertEquals(app.getString(R.string.voice_call_banned_body), dialogMessage());
        assertTrue(started(VoipCallSetupActivity.class) == null);
    }

    @Test
    public void anUnverifiedIdShowsItsPendingOrRejectedMessageAndOnlyARejectedOneOffersTheIdCheck() {
        setOnBackend(backend, email, "proofIdStatus", 0);
        setOnBackend(backend, email, "proofIdMessage", "We are checking your ID.");
        View pending = verifyIdDialog(tapTheBanner());
        assertEquals("We are checking your ID.", ((TextView) pending.findViewById(R.id.verifyIdBody)).getText().toString());
        assertEquals(View.GONE, pending.findViewById(R.id.verifyIdSubmitBtn).getVisibility());

        setOnBackend(backend, email, "proofIdStatus", 2);
        setOnBackend(backend, email, "proofIdMessage", "Your ID photo was blurred: please try again.");
        View rejected = verifyIdDialog(tapTheBanner());
        assertEquals("Your ID photo was blurred: please try again.", ((TextView) rejected.findViewById(R.id.verifyIdBody)).getText().toString());
        rejected.findViewById(R.id.verifyIdSubmitBtn).performClick();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://portal.example/op/verify_id", browser.getDataString());
    }
}
