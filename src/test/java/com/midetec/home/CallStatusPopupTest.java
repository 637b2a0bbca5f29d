package com.midetec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.navigation.NavigationActivity;
import com.midetec.navigation.NavigationActivityKt;
import com.midetec.test.AppTest;
import com.midetec.settings.MidetecSettingsActivity;
import com.midetec.user.domain.model.PhoneStatusState;
import com.midetec.web.WebViewActivity;
import com.opentok.android.Connection;
import com.opentok.android.Session;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CallStatusPopupTest extends AppTest {

    /** Shows the popup on the Home tab of the shell as HomeFragment's ShowCallStatusOptions does. */
    private CallStatusPopup popup(NavigationActivity shell, PhoneStatusState status, boolean isPhoneCall) {
        HomeFragment home = NavigationActivityKt.getHomeFragment(shell.getSupportFragmentManager());
        Bundle extras = new Bundle();
        extras.putParcelable(CallStatusPopup.EXTRAS, new CallStatusPopupExtras(status, isPhoneCall));
        CallStatusPopup popup = new CallStatusPopup();
        popup.setCallStatusPopupListener(home);
        popup.setVideoStatusPopupListener(home);
        popup.setArguments(extras);
        popup.show(home.getChildFragmentManager(), "CallStatusPopup");
        waitUntil(() -> popup.getView() != null);
        return popup;
    }

    @Test
    public void awayAndOfflineGoThroughTheBackend() {
        NavigationActivity shell = Robolectric.buildActivity(NavigationActivity.class,
                signIn(CREATOR_EMAIL, CREATOR_PASSWORD)).setup().get();

        CallStatusPopup popup = popup(shell, PhoneStatusState.LoggedIn, true);
        assertEquals(app.getString(R.string.voice_call_popup_title),
                ((TextView) popup.requireView().findViewById(R.id.callStatusPopupTitle)).getText().toString());
        assertEquals(View.VISIBLE, popup.requireView().findViewById(R.id.callStatusTickAvailable).getVisibility());
        popup.requireView().findViewById(R.id.callStatusLayoutAway).performClick();
        waitUntil(() -> Integer.valueOf(-1).equals(creator("phoneStatus"))
                && creator("events").toString().contains("Action Go Away"));

        popup = popup(shell, PhoneStatusState.Away, true);
        assertEquals(View.VISIBLE, popup.requireView().findViewById(R.id.callStatusTickAway).getVisibility());
        popup.requireView().findViewById(R.id.callStatusLayoutOffline).performClick();
        waitUntil(() -> Integer.valueOf(0).equals(creator("phoneStatus"))
                && creator("events").toString().contains("Action Go Offline"));
    }

    @Test
    public void theVideoPopupOffersNoAwayAndItsHelpOpensTheVideoFaq() {
        NavigationActivity shell = Robolectric.buildActivity(NavigationActivity.class,
                signIn(CREATOR_EMAIL, CREATOR_PASSWORD)).setup().get();
        shadowOf(app).clearNextStartedActivities();

        CallStatusPopup popup = popup(shell, PhoneStatusState.LoggedIn, false);
        assertEquals(View.GONE, popup.requireView().findViewById(R.id.callStatusLayoutAway).getVisibility());
        popup.requireView().findViewById(R.id.callStatusInfoText).performClick();
        waitUntil(() -> started(WebViewActivity.class) != null);
    }

    @Test
    public void theVideoCardAsksAnAccountWithoutAVerifiedIdToVerifyIt() {
        setCreator("idVerified", false);
        try {
            NavigationActivity shell = Robolectric.buildActivity(NavigationActivity.class,
                    signIn(CREATOR_EMAIL, CREATOR_PASSWORD)).setup().get();
            HomeFragment home = NavigationActivityKt.getHomeFragment(shell.getSupportFragmentManager());
            RecyclerView list = shell.findViewById(R.id.recyclerView);
            waitUntil(() -> {
                list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1000, 20000);
                View card = shell.findViewById(R.id.callStatusVideoStatusMainLayout);
                return card != null && card.performClick();
            });
            waitUntil(() -> home.getChildFragmentManager().findFragmentByTag("VerifyIdFragment") != null);
            assertNull(home.getChildFragmentManager().findFragmentByTag("VideoStatusPopup"));
        } finally {
            setCreator("idVerified", true);
        }
    }

    @Test
    public void goingOnlineForVideoJoinsThePublicSessionAndGoingOfflineOrLoggingOutLeavesIt() {
        setCreator("videoOnline", false);
        List<String> heard = new ArrayList<>();
        int[] left = {0};
        Session fan = new Session(app, "standin", "standin-public-1001");
        fan.setSignalListener((session, type, data, connection) -> heard.add(type + " " + data));
        fan.setConnectionListener(new Session.ConnectionListener() {
            @Override
            public void onConnectionCreated(Session session, Connection connection) {
            }

            @Override
            public void onConnectionDestroyed(Session session, Connection connection) {
                left[0]++;
            }
        });
        fan.connect("connection_data=profileName%3DAlice%2Cid%3D9001");
        NavigationActivity shell = Robolectric.buildActivity(NavigationActivity.class,
                signIn(CREATOR_EMAIL, CREATOR_PASSWORD)).setup().get();
        String available = "UpdateThisUserStatusAsAvailable " + creator("profileName");

        popup(shell, PhoneStatusState.LoggedOut, false).requireView().findViewById(R.id.callStatusLayoutAvailable).performClick();
        waitUntil(() -> Boolean.TRUE.equals(creator("videoOnline")) && heard.contains(available));

        popup(shell, PhoneStatusState.LoggedIn, false).requireView().findViewById(R.id.callStatusLayoutOffline).performClick();
        waitUntil(() -> Boolean.FALSE.equals(creator("videoOnline")) && left[0] == 1);

        popup(shell, PhoneStatusState.LoggedOut, false).requireView().findViewById(R.id.callStatusLayoutAvailable).performClick();
        waitUntil(() -> heard.stream().filter(available::equals).count() == 2);
        MidetecSettingsActivity settings = Robolectric.buildActivity(MidetecSettingsActivity.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        settings.findViewById(R.id.settingsBottomInfoLogoutBtn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitUntil(() -> left[0] == 2);
    }
}
