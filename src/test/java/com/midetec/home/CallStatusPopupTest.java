package com.midetec.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.midetec.R;
import com.midetec.navigation.NavigationActivity;
import com.midetec.navigation.NavigationActivityKt;
import com.midetec.test.AppTest;
import com.midetec.user.domain.model.PhoneStatusState;
import com.midetec.web.WebViewActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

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
    public void goingOnlineAndOfflineForVideoReachesTheBackend() {
        NavigationActivity shell = Robolectric.buildActivity(NavigationActivity.class,
                signIn(CREATOR_EMAIL, CREATOR_PASSWORD)).setup().get();

        popup(shell, PhoneStatusState.LoggedOut, false).requireView().findViewById(R.id.callStatusLayoutAvailable).performClick();
        waitUntil(() -> Boolean.TRUE.equals(creator("videoOnline")));

        popup(shell, PhoneStatusState.LoggedIn, false).requireView().findViewById(R.id.callStatusLayoutOffline).performClick();
        waitUntil(() -> Boolean.FALSE.equals(creator("videoOnline")));
    }
}
