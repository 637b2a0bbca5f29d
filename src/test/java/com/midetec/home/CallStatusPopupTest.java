package com.midetec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.common.android.UrlProvider;
import com.midetec.home.domain.model.HomeScreenRefresher;
import com.midetec.navigation.NavigationActivity;
import com.midetec.navigation.NavigationActivityKt;
import com.midetec.settings.SettingsTest;
import com.midetec.standin.backend.BackendStandIn;
import com.midetec.test.AppTest;
import com.midetec.user.domain.model.PhoneStatus;
import com.midetec.user.domain.model.VideoCallStatus;
import com.midetec.web.WebViewActivity;
import com.midetec.web.WebViewConfiguration;
import com.pedrogomez.renderers.RVRendererAdapter;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

public class CallStatusPopupTest extends AppTest {

    private NavigationActivity shell;
    private String email;

    private static Object withAccount(BackendStandIn backend, String email, Function<Object, Object> use) {
        Object store = ReflectionHelpers.getField(backend, "store");
        synchronized (store) {
            for (Object account : (Iterable<?>) ReflectionHelpers.getField(store, "accounts")) {
                if (email.equals(ReflectionHelpers.getField(account, "email"))) return use.apply(account);
            }
        }
        throw new AssertionError("no account " + email);
    }

    /** Sets a field of the stand-in's account as the backend's side (its staff, its ID check, another device) would. */
    static void setOnBackend(BackendStandIn backend, String email, String field, Object value) {
        withAccount(backend, email, account -> {
            ReflectionHelpers.setField(account, field, value);
            return null;
        });
    }

    private String onBackend(String field) {
        return (String) withAccount(backend, email, account -> String.valueOf((Object) ReflectionHelpers.getField(account, field)));
    }

    /** Registers a new account and turns voice calls on for it. */
    static String registerWithVoiceCalls(BackendStandIn backend) {
        String email = "calls-" + System.nanoTime() + "@midetec.example";
        SettingsTest.register(email);
        setOnBackend(backend, email, "services", new LinkedHashSet<>(Arrays.asList("35", "44")));
        return email;
    }

    /** Opens Home in the main shell afresh (the account that the app keeps for a minute dropped) and waits for the call card. */
    static NavigationActivity openHome(Intent intent) {
        HomeScreenRefresher.INSTANCE.reset();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().remove("UserAccountStorageKey").commit();
        NavigationActivity shell = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        waitUntil(() -> callItem(shell) != null);
        return shell;
    }

    private static int callPosition(NavigationActivity shell) {
        RVRendererAdapter<?> items = (RVRendererAdapter<?>) ((RecyclerView) shell.findViewById(R.id.recyclerView)).getAdapter();
        for (int i = 0; items != null && i < items.getItemCount(); i++) {
            if (items.getItem(i) instanceof HomeItem.CallStatusNew) return i;
        }
        return -1;
    }

    static HomeItem.CallStatusNew callItem(NavigationActivity shell) {
        int position = callPosition(shell);
        return position < 0 ? null : (HomeItem.CallStatusNew) ((RVRendererAdapter<?>) ((RecyclerView) shell.findViewById(R.id.recyclerView)).getAdapter()).getItem(position);
    }

    /** The call card as the list renders it. */
    static View callCard(NavigationActivity shell) {
        RecyclerView list = shell.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(callPosition(shell)).itemView;
    }

    static HomeFragment home(NavigationActivity shell) {
        return NavigationActivityKt.getHomeFragment(shell.getSupportFragmentManager());
    }

    /** Taps a row of the call card and waits for the popup that it opens. */
    private View popup(int row, String tag) {
        Object before = home(shell).getChildFragmentManager().findFragmentByTag(tag);
        callCard(shell).findViewById(row).performClick();
        waitUntil(() -> {
            Object popup = home(shell).getChildFragmentManager().findFragmentByTag(tag);
            return popup != null && popup != before && ((CallStatusPopup) popup).getView() != null;
        });
        return ((CallStatusPopup) home(shell).getChildFragmentManager().findFragmentByTag(tag)).requireView();
    }

    private String startedWebUrl() {
        waitUntil(() -> started(WebViewActivity.class) != null);
        return ((WebViewConfiguration) shadowOf(app).getNextStartedActivity().getParcelableExtra("WEB_VIEW_KEY")).getUrl();
    }

    @Test
    public void theCardsPopupGoesAvailableAwayThenOfflineReadingEachBackAndLoggingItAndHelpsWithTheVoiceFaq() {
        email = registerWithVoiceCalls(backend);
        shell = openHome(new Intent(app, NavigationActivity.class));

        View popup = popup(R.id.callStatusVoipStatusMainLayout, "CallStatusPopup");
        assertEquals(app.getString(R.string.voice_call_popup_title), ((TextView) popup.findViewById(R.id.callStatusPopupTitle)).getText().toString());
        assertEquals(View.GONE, popup.findViewById(R.id.callStatusLayoutAway).getVisibility());
        popup.findViewById(R.id.callStatusInfoText).performClick();
        assertEquals(UrlProvider.INSTANCE.getVoiceCallsFaq(), startedWebUrl());
        popup.findViewById(R.id.callStatusLayoutAvailable).performClick();
        waitUntil(() -> onBackend("phoneStatus").equals("1") && onBackend("events").contains("Action Go Online")
                && callItem(shell).getPhoneStatus() instanceof PhoneStatus.LoggedIn);

        popup(R.id.callStatusVoipStatusMainLayout, "CallStatusPopup").findViewById(R.id.callStatusLayoutAway).performClick();
        waitUntil(() -> onBackend("phoneStatus").equals("-1") && onBackend("events").contains("Action Go Away")
                && callItem(shell).getPhoneStatus() instanceof PhoneStatus.Away);

        popup = popup(R.id.callStatusVoipStatusMainLayout, "CallStatusPopup");
        assertEquals(View.VISIBLE, popup.findViewById(R.id.callStatusTickAway).getVisibility());
        popup.findViewById(R.id.callStatusLayoutOffline).performClick();
        waitUntil(() -> onBackend("phoneStatus").equals("0") && onBackend("events").contains("Action Go Offline")
                && callItem(shell).getPhoneStatus() instanceof PhoneStatus.LoggedOut);

        callCard(shell).findViewById(R.id.homeNeedHelpText).performClick();
        assertEquals(UrlProvider.INSTANCE.getVoiceCallsFaq(), startedWebUrl());
    }

    @Test
    public void withAVoipLineAvailableWaitsForTheSdkWhoseRefusalTheCardShows() {
        email = registerWithVoiceCalls(backend);
        setOnBackend(backend, email, "sipPin", "123456");
        setOnBackend(backend, email, "voipTestStatus", 7);
        shell = openHome(new Intent(app, NavigationActivity.class));

        popup(R.id.callStatusVoipStatusMainLayout, "CallStatusPopup").findViewById(R.id.callStatusLayoutAvailable).performClick();
        waitUntil(() -> onBackend("events").contains("Valnorel Activation Failed")
                && ReflectionHelpers.getField(home(shell), "voipStatusTimer") != null);
        // the 4 s that the card waits before it shows the error
        shadowOf((CountDownTimer) ReflectionHelpers.getField(home(shell), "voipStatusTimer")).invokeFinish();
        waitUntil(() -> callCard(shell).findViewById(R.id.callStatusVoipStatusErrorLayout).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.voice_server_offline_error_message),
                ((TextView) callCard(shell).findViewById(R.id.callStatusVoipStatusErrorText)).getText().toString());
        assertEquals("0", onBackend("phoneStatus"));
    }

    @Test
    public void aBusyLineIgnoresTapsAndIsReadAgainEightSecondsLater() {
        email = registerWithVoiceCalls(backend);
        setOnBackend(backend, email, "phoneStatus", 2);
        shell = openHome(new Intent(app, NavigationActivity.class));
        assertTrue(callItem(shell).getPhoneStatus() instanceof PhoneStatus.Busy);

        callCard(shell).findViewById(R.id.callStatusVoipStatusMainLayout).performClick();
        setOnBackend(backend, email, "phoneStatus", 0);
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        waitUntil(() -> callItem(shell).getPhoneStatus() instanceof PhoneStatus.LoggedOut);
        assertNull(home(shell).getChildFragmentManager().findFragmentByTag("CallStatusPopup"));
    }

    @Test
    public void withNotificationsOffTheCardShowsTheirDialogWhichOpensTheAppsNotificationSettings() {
        email = registerWithVoiceCalls(backend);
        shell = openHome(new Intent(app, NavigationActivity.class));
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        callCard(shell).findViewById(R.id.callStatusVoipStatusMainLayout).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.notifications_permissions_disabled_error_body),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(home(shell).getChildFragmentManager().findFragmentByTag("CallStatusPopup"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void theVideoRowsPopupOffersNoAwayHelpsAndGoesOnlineThenOffline() {
        email = CREATOR_EMAIL;
        setOnBackend(backend, email, "videoOnline", false);
        shell = openHome(signIn(CREATOR_EMAIL, CREATOR_PASSWORD));
        shadowOf(app).clearNextStartedActivities();

        View popup = popup(R.id.callStatusVideoStatusMainLayout, "VideoStatusPopup");
        assertEquals(View.GONE, popup.findViewById(R.id.callStatusLayoutAway).getVisibility());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.callStatusTickOffline).getVisibility());
        popup.findViewById(R.id.callStatusInfoText).performClick();
        assertEquals("https://www.videohelp.example/video-call-faq/", startedWebUrl());
        popup.findViewById(R.id.callStatusLayoutAvailable).performClick();
        waitUntil(() -> onBackend("videoOnline").equals("true") && callItem(shell).getVideoStatus() == VideoCallStatus.Online.INSTANCE);

        popup(R.id.callStatusVideoStatusMainLayout, "VideoStatusPopup").findViewById(R.id.callStatusLayoutOffline).performClick();
        waitUntil(() -> onBackend("videoOnline").equals("false") && callItem(shell).getVideoStatus() == VideoCallStatus.Offline.INSTANCE);
    }
}
