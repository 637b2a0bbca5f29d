/*
 * Exercises the Home tab's call card inside a NavigationActivity built by Robolectric, and changes
 * and reads the backend's account by reflection. Each test picks or registers an account and seeds
 * its backend fields through setOnBackend. It then calls openHome, which drops cached Home state
 * so the card is built from those fields. Taps go through callCard, which lays the list out so the
 * card's view holder exists, or through tapForDialog, which waits for a new dialog fragment in the
 * Home fragment's child manager. Results are checked by waiting until a backend field read with
 * onBackend, the event log and the card's CallStatusNew model all agree.
 */
package com.midetec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.common.android.UrlProvider;
import com.midetec.home.domain.model.HomeScreenRefresher;
import com.midetec.navigation.NavigationActivity;
import com.midetec.navigation.NavigationActivityKt;
import com.midetec.settings.SettingsTest;
import com.midetec.test.AppTest;
import com.midetec.user.domain.model.PhoneStatus;
import com.midetec.user.domain.model.VideoCallStatus;
import com.midetec.valnorel.VoipCallSetupActivity;
import com.midetec.web.WebViewActivity;
import com.midetec.web.WebViewConfiguration;
import com.pedrogomez.renderers.RVRendererAdapter;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The Home tab's call card: the call status popup (job 32), the VoIP setup banner (34) and the verify-ID dialog (35). */
public class CallStatusPopupTest extends AppTest {

    /**
     * The activity under test. openHome replaces it, so helpers always read the latest instance
     * rather than one captured earlier.
     */
    private NavigationActivity shell;
    /**
     * Address of the backend account that withAccount acts on. It must be set before any
     * setOnBackend or onBackend call, because a null here makes the equals call throw.
     */
    private String email;

    /**
     * Walks the backend store's accounts by reflection and applies use to the one whose email
     * field equals this test's email, returning the lambda's result. The walk and the lambda both
     * run while the store's monitor is held, so anything else that locks on the store sees the
     * change whole.
     */
    private Object withAccount(Function<Object, Object> use) {
        Object store = ReflectionHelpers.getField(backend, "store");
        synchronized (store) {
            for (Object account : (Iterable<?>) ReflectionHelpers.getField(store, "accounts")) {
                if (email.equals(ReflectionHelpers.getField(account, "email"))) return use.apply(account);
            }
        }
        // Reached only when no account matches, for example when registration did not create one.
        throw new AssertionError("no account " + email);
    }

    /** Sets a field of the backend's account as the backend's side (its staff, its ID check, another device) would. */
    private void setOnBackend(String field, Object value) {
        withAccount(account -> {
            ReflectionHelpers.setField(account, field, value);
            // The Function must return a value; the result of the write is ignored.
            return null;
        });
    }

    /**
     * Returns any field as text: an Integer phoneStatus of -1 reads "-1", a Boolean videoOnline
     * reads "true", and a null reads "null". The (Object) cast makes String.valueOf(Object) the
     * chosen overload. Without it, the generic getField result would be inferred as char[] for the
     * more specific valueOf(char[]) and fail with a ClassCastException.
     */
    private String onBackend(String field) {
        return (String) withAccount(account -> String.valueOf((Object) ReflectionHelpers.getField(account, field)));
    }

    private void registerWithVoiceCalls() {
        // nanoTime makes each address unique, so every call registers a new account instead of
        // colliding with one from an earlier test.
        email = "calls-" + System.nanoTime() + "@midetec.example";
        SettingsTest.register(email);
        // Replaces the account's service set with exactly these two codes, in this order, after
        // registration and before Home is opened.
        setOnBackend("services", new LinkedHashSet<>(Arrays.asList("35", "44")));
    }

    /** Opens Home afresh (the account that the app keeps for a minute dropped) and waits for the call card. */
    private void openHome(Intent intent) {
        // Both resets are needed. Without them, Home could reuse the previous test's refresh state
        // or stored account instead of reading the fields just seeded.
        HomeScreenRefresher.INSTANCE.reset();
        // commit() writes synchronously, so the key is gone before the activity below starts
        // reading preferences.
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("UserAccountStorageKey").commit();
        // setup() takes the activity through create, start and resume, so the Home fragment is
        // attached and starts loading.
        shell = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        // The card appears only once Home has loaded, so returning earlier would leave callCard
        // and callItem with nothing to find.
        waitUntil(() -> callItem() != null);
    }

    /**
     * Returns the adapter index of the first CallStatusNew item, or -1 while the adapter is not
     * yet set or holds no such item.
     */
    private int callPosition() {
        RVRendererAdapter<?> items = (RVRendererAdapter<?>) ((RecyclerView) shell.findViewById(R.id.recyclerView)).getAdapter();
        for (int i = 0; items != null && i < items.getItemCount(); i++) {
            if (items.getItem(i) instanceof HomeItem.CallStatusNew) return i;
        }
        return -1;
    }

    /**
     * Returns null while the card is absent, which lets openHome's wait keep retrying instead of
     * failing.
     */
    private HomeItem.CallStatusNew callItem() {
        RecyclerView list = shell.findViewById(R.id.recyclerView);
        return callPosition() < 0 ? null : (HomeItem.CallStatusNew) ((RVRendererAdapter<?>) list.getAdapter()).getItem(callPosition());
    }

    /** The call card as the list renders it. */
    private View callCard() {
        RecyclerView list = shell.findViewById(R.id.recyclerView);
        // Exact specs of 1000 by 20000 pixels let the list lay out every row, so
        // findViewHolderForAdapterPosition finds a holder for the card; rows never laid out give
        // null. Laying out on each call also binds the card to the adapter's current item.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(callPosition()).itemView;
    }

    private FragmentManager homeDialogs() {
        // Home shows its popups through its own child fragment manager, so a lookup in the
        // activity's manager would find nothing.
        return NavigationActivityKt.getHomeFragment(shell.getSupportFragmentManager()).getChildFragmentManager();
    }

    /** Taps a view of the call card and waits for the dialog fragment that it opens. */
    private View tapForDialog(int view, String tag) {
        // A fragment with this tag may remain from an earlier tap. The wait below requires a
        // different instance, so that stale one cannot satisfy it.
        Object before = homeDialogs().findFragmentByTag(tag);
        callCard().findViewById(view).performClick();
        // Waiting for getView as well ensures the dialog's view exists, so requireView below does
        // not throw.
        waitUntil(() -> homeDialogs().findFragmentByTag(tag) != null && homeDialogs().findFragmentByTag(tag) != before
                && homeDialogs().findFragmentByTag(tag).getView() != null);
        return homeDialogs().findFragmentByTag(tag).requireView();
    }

    /** The message of the alert dialog shown, which is then closed. */
    private String alertMessage() {
        // getLatestDialog may still return an earlier, dismissed dialog, so the wait also requires
        // it to be showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        // After dismissal this dialog is no longer showing, so a later call cannot accept it
        // again.
        ShadowDialog.getLatestDialog().dismiss();
        return message;
    }

    private String startedWebUrl() {
        waitUntil(() -> started(WebViewActivity.class) != null);
        // getNextStartedActivity removes the intent from the queue, so the next use of this helper
        // looks at a later start.
        return ((WebViewConfiguration) shadowOf(app).getNextStartedActivity().getParcelableExtra("WEB_VIEW_KEY")).getUrl();
    }

    @Test
    public void thePopupGoesAvailableAwayThenOfflineReadingEachBackAndLoggingItAndHelpsWithTheVoiceFaq() {
        registerWithVoiceCalls();
        openHome(new Intent(app, NavigationActivity.class));

        // The first popup, opened before the line goes online, hides its Away row.
        View popup = tapForDialog(R.id.callStatusVoipStatusMainLayout, "CallStatusPopup");
        assertEquals(app.getString(R.string.voice_call_popup_title), ((TextView) popup.findViewById(R.id.callStatusPopupTitle)).getText().toString());
        assertEquals(View.GONE, popup.findViewById(R.id.callStatusLayoutAway).getVisibility());
        // The info text opens the voice-call FAQ in a WebView before any status change is tried.
        popup.findViewById(R.id.callStatusInfoText).performClick();
        assertEquals(UrlProvider.INSTANCE.getVoiceCallsFaq(), startedWebUrl());
        popup.findViewById(R.id.callStatusLayoutAvailable).performClick();
        // Each change is confirmed three ways: the backend phoneStatus field ("1" here), the
        // logged event, and the card's model, which becomes LoggedIn.
        waitUntil(() -> onBackend("phoneStatus").equals("1") && onBackend("events").contains("Action Go Online")
                && callItem().getPhoneStatus() instanceof PhoneStatus.LoggedIn);

        // A new popup is opened for each change, because tapForDialog insists on a fresh fragment
        // instance. Going Away writes "-1".
        tapForDialog(R.id.callStatusVoipStatusMainLayout, "CallStatusPopup").findViewById(R.id.callStatusLayoutAway).performClick();
        waitUntil(() -> onBackend("phoneStatus").equals("-1") && onBackend("events").contains("Action Go Away")
                && callItem().getPhoneStatus() instanceof PhoneStatus.Away);

        popup = tapForDialog(R.id.callStatusVoipStatusMainLayout, "CallStatusPopup");
        // The Away tick shows that the popup reads the status set by the previous step.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.callStatusTickAway).getVisibility());
        popup.findViewById(R.id.callStatusLayoutOffline).performClick();
        // Going offline writes "0", which the card shows as LoggedOut.
        waitUntil(() -> onBackend("phoneStatus").equals("0") && onBackend("events").contains("Action Go Offline")
                && callItem().getPhoneStatus() instanceof PhoneStatus.LoggedOut);

        // The card's own help link opens the same FAQ as the popup's info text.
        callCard().findViewById(R.id.homeNeedHelpText).performClick();
        assertEquals(UrlProvider.INSTANCE.getVoiceCallsFaq(), startedWebUrl());
    }

    @Test
    public void withAVoipLineAvailableWaitsForTheSdkWhoseRefusalTheCardShows() {
        registerWithVoiceCalls();
        // With a SIP PIN and test status 7, the Available tap goes through the VoIP SDK, which
        // here refuses activation and logs the failure event.
        setOnBackend("sipPin", "123456");
        setOnBackend("voipTestStatus", 7);
        openHome(new Intent(app, NavigationActivity.class));

        tapForDialog(R.id.callStatusVoipStatusMainLayout, "CallStatusPopup").findViewById(R.id.callStatusLayoutAvailable).performClick();
        Object home = NavigationActivityKt.getHomeFragment(shell.getSupportFragmentManager());
        // The Home fragment keeps its delay in the voipStatusTimer field. Waiting for that field
        // to be set makes sure the timer exists before it is finished by hand.
        waitUntil(() -> onBackend("events").contains("Valnorel Activation Failed") && ReflectionHelpers.getField(home, "voipStatusTimer") != null);
        // the 4 s that the card waits before it shows the error
        shadowOf((CountDownTimer) ReflectionHelpers.getField(home, "voipStatusTimer")).invokeFinish();
        // Finishing the timer at once replaces the real wait; the error row then appears with the
        // server-offline text.
        waitUntil(() -> callCard().findViewById(R.id.callStatusVoipStatusErrorLayout).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.voice_server_offline_error_message),
                ((TextView) callCard().findViewById(R.id.callStatusVoipStatusErrorText)).getText().toString());
        // The backend status stays "0", so the failed activation never put the line online.
        assertEquals("0", onBackend("phoneStatus"));
    }

    @Test
    public void aBusyLineIgnoresTapsAndIsReadAgainEightSecondsLater() {
        registerWithVoiceCalls();
        // phoneStatus 2 is what the card shows as Busy, as asserted just below.
        setOnBackend("phoneStatus", 2);
        openHome(new Intent(app, NavigationActivity.class));
        assertTrue(callItem().getPhoneStatus() instanceof PhoneStatus.Busy);

        // This tap on a busy line opens nothing, as the last assertion checks.
        callCard().findViewById(R.id.callStatusVoipStatusMainLayout).performClick();
        // The backend is changed after the tap, which shows that the later read fetches fresh data
        // rather than replaying the busy value.
        setOnBackend("phoneStatus", 0);
        // Advancing the main looper's clock by eight seconds runs the delayed re-read without
        // waiting in real time.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        waitUntil(() -> callItem().getPhoneStatus() instanceof PhoneStatus.LoggedOut);
        assertNull(homeDialogs().findFragmentByTag("CallStatusPopup"));
    }

    @Test
    public void withNotificationsOffTheCardShowsTheirDialogWhichOpensTheAppsNotificationSettings() {
        registerWithVoiceCalls();
        openHome(new Intent(app, NavigationActivity.class));
        // Notifications are turned off after Home has loaded, so only the check made at tap time
        // can see them off.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        callCard().findViewById(R.id.callStatusVoipStatusMainLayout).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The notifications dialog replaces the popup rather than appearing alongside it.
        assertNull(homeDialogs().findFragmentByTag("CallStatusPopup"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void theVideoRowsPopupOffersNoAwayHelpsAndGoesOnlineThenOffline() {
        // The creator account is used, and email is set first so that withAccount can find it.
        email = CREATOR_EMAIL;
        // Video is turned off before sign-in, so the first popup shows the Offline tick.
        setOnBackend("videoOnline", false);
        openHome(signIn(CREATOR_EMAIL, CREATOR_PASSWORD));
        // Starts left by signing in are cleared; otherwise startedWebUrl could take one of them
        // from the queue instead of the FAQ's WebView.
        shadowOf(app).clearNextStartedActivities();

        View popup = tapForDialog(R.id.callStatusVideoStatusMainLayout, "VideoStatusPopup");
        // Video offers only Available and Offline, so the Away row stays hidden.
        assertEquals(View.GONE, popup.findViewById(R.id.callStatusLayoutAway).getVisibility());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.callStatusTickOffline).getVisibility());
        popup.findViewById(R.id.callStatusInfoText).performClick();
        // The video FAQ address differs from the voice one that the first test checks.
        assertEquals("https://www.videohelp.example/video-call-faq/", startedWebUrl());
        popup.findViewById(R.id.callStatusLayoutAvailable).performClick();
        // videoOnline is a Boolean, which onBackend reads back as "true" or "false".
        waitUntil(() -> onBackend("videoOnline").equals("true") && callItem().getVideoStatus() == VideoCallStatus.Online.INSTANCE);

        tapForDialog(R.id.callStatusVideoStatusMainLayout, "VideoStatusPopup").findViewById(R.id.callStatusLayoutOffline).performClick();
        waitUntil(() -> onBackend("videoOnline").equals("false") && callItem().getVideoStatus() == VideoCallStatus.Offline.INSTANCE);
    }

    /** A new account with voice calls on and a SIP line whose test is still to come, as the VoIP request leaves it. */
    private void registerWithASipLine() {
        registerWithVoiceCalls();
        setOnBackend("sipPin", "123456");
        setOnBackend("voipTestStatus", 6);
    }

    /**
     * Reopens Home on each call so the banner reflects the backend fields as they are now. It also
     * clears queued starts, so earlier starts cannot be mistaken for this tap's.
     */
    private void tapTheVoipSetupBanner() {
        openHome(new Intent(app, NavigationActivity.class));
        // The banner must be showing, or the click would hit a hidden view.
        assertEquals(View.VISIBLE, callCard().findViewById(R.id.voipSetupButton).getVisibility());
        shadowOf(app).clearNextStartedActivities();
        callCard().findViewById(R.id.voipSetupButton).performClick();
    }

    @Test
    public void theVoipSetupBannerChecksNotificationsThenOpensVoipSetupUnlessTheLineIsBanned() {
        registerWithASipLine();
        // With the ID marked verified, the banner skips the verify-ID dialog that the last test
        // sees.
        setOnBackend("idVerified", true);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Disabled notifications stop the flow at the permissions dialog.
        shadowOf(notifications).setNotificationsEnabled(false);
        tapTheVoipSetupBanner();
        assertEquals(app.getString(R.string.notifications_permissions_disabled_error_body), alertMessage());

        shadowOf(notifications).setNotificationsEnabled(true);
        tapTheVoipSetupBanner();
        // Once notifications are on, the same tap opens VoIP setup.
        waitUntil(() -> started(VoipCallSetupActivity.class) != null);

        // Test status 5 turns the same tap into the banned dialog, and no setup screen opens.
        setOnBackend("voipTestStatus", 5);
        tapTheVoipSetupBanner();
        assertEquals(app.getString(R.string.voice_call_banned_body), alertMessage());
        assertNull(started(VoipCallSetupActivity.class));
    }

    @Test
    public void anUnverifiedIdShowsItsPendingOrRejectedMessageAndOnlyARejectedOneOffersTheIdCheck() {
        registerWithASipLine();
        // Status 0 is shown as pending: the backend's message appears verbatim and the submit
        // button is hidden.
        setOnBackend("proofIdStatus", 0);
        setOnBackend("proofIdMessage", "We are checking your ID.");
        openHome(new Intent(app, NavigationActivity.class));
        View pending = tapForDialog(R.id.voipSetupButton, "VerifyIdFragment");
        assertEquals("We are checking your ID.", ((TextView) pending.findViewById(R.id.verifyIdBody)).getText().toString());
        assertEquals(View.GONE, pending.findViewById(R.id.verifyIdSubmitBtn).getVisibility());

        // Status 2 is shown as rejected. Home is reopened so the banner reads the new status.
        setOnBackend("proofIdStatus", 2);
        setOnBackend("proofIdMessage", "Your ID photo was blurred: please try again.");
        openHome(new Intent(app, NavigationActivity.class));
        shadowOf(app).clearNextStartedActivities();
        View rejected = tapForDialog(R.id.voipSetupButton, "VerifyIdFragment");
        assertEquals("Your ID photo was blurred: please try again.", ((TextView) rejected.findViewById(R.id.verifyIdBody)).getText().toString());
        // Submit hands the verify-ID page to an external VIEW intent, not to the in-app WebView.
        rejected.findViewById(R.id.verifyIdSubmitBtn).performClick();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://portal.example/op/verify_id", browser.getDataString());
    }
}
