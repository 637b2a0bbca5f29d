/*
 * Drives the Home screen's video status row through Robolectric. A signed-in creator's
 * NavigationActivity is built, and the row is tapped to open a dialog fragment in the Home
 * fragment's child fragment manager. The popup's choices then change the status. A second OpenTok
 * Session connects before the activity starts: it records signals and counts destroyed
 * connections, so the test can see the app's session send an availability signal and later leave.
 * Every helper reads through the shell field, so a test must set it before calling them.
 */
package com.midetec.home;

import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.home.domain.model.HomeScreenRefresher;
import com.midetec.navigation.NavigationActivity;
import com.midetec.navigation.NavigationActivityKt;
import com.midetec.settings.MidetecSettingsActivity;
import com.midetec.test.AppTest;
import com.opentok.android.Connection;
import com.opentok.android.Session;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The Home video row's status (job 33) and the OpenTok public session that it joins and leaves (job 26). */
public class VideoStatusTest extends AppTest {
    /**
     * Set by each test before any helper runs; the helpers find views and fragments only through
     * it.
     */
    private NavigationActivity shell;

    /**
     * The status popup and the verification fragment are looked up by tag in the Home fragment's
     * child fragment manager, not in the activity's own.
     */
    private FragmentManager homeDialogs() {
        return NavigationActivityKt.getHomeFragment(shell.getSupportFragmentManager()).getChildFragmentManager();
    }

    /**
     * Measures and lays out the list at a fixed 1000 by 20000 pixels so that it binds its rows,
     * including rows far down, before findViewById looks for them.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
    }

    /** Taps the Home video row once it shows, and waits for the new dialog fragment of this tag. */
    private View tapTheVideoRow(String tag) {
        // Keeps whatever fragment already holds this tag, so the second wait can tell a newly
        // shown dialog from one left over from an earlier tap.
        Object before = homeDialogs().findFragmentByTag(tag);
        // Retried until the row is bound and performClick returns true, which it does only when a
        // click listener handled the tap.
        waitUntil(() -> {
            layOut(shell.findViewById(R.id.recyclerView));
            View row = shell.findViewById(R.id.callStatusVideoStatusMainLayout);
            return row != null && row.performClick();
        });
        // Waits for a fragment other than the earlier one whose view has been created, so that
        // requireView below does not throw.
        waitUntil(() -> homeDialogs().findFragmentByTag(tag) != null && homeDialogs().findFragmentByTag(tag) != before
                && homeDialogs().findFragmentByTag(tag).getView() != null);
        return homeDialogs().findFragmentByTag(tag).requireView();
    }

    /** What the Home video row shows as the status; the popup offers a change from it only. */
    private String videoRowStatus() {
        // Lays the list out first so the status text is bound; returns null while that view does
        // not exist yet, which lets callers poll it.
        layOut(shell.findViewById(R.id.recyclerView));
        TextView status = shell.findViewById(R.id.videoCallStatusStatusText);
        return status == null ? null : status.getText().toString();
    }

    @Test
    public void goingOnlineJoinsThePublicSessionAndGoingOfflineOrLoggingOutLeavesIt() {
        // The creator starts offline on the backend, so the first popup choice, available, is a
        // real change.
        setCreator("videoOnline", false);
        // heard records each signal as its type, a space, then its data; left counts destroyed
        // connections in a one-element array, because the lambdas and the anonymous listener can
        // capture only effectively final locals.
        List<String> heard = new ArrayList<>();
        int[] left = {0};
        // A second client on the same public session, connected before the app signs in, so it
        // sees what the app sends there and when it leaves.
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
        // Cleared before the activity is built so the refresher singleton carries nothing over
        // from an earlier test.
        HomeScreenRefresher.INSTANCE.reset();
        shell = Robolectric.buildActivity(NavigationActivity.class, signIn(CREATOR_EMAIL, CREATOR_PASSWORD)).setup().get();
        // The exact text the fan's listener stores when the app announces availability: the signal
        // type, a space, then the creator's profile name.
        String available = "UpdateThisUserStatusAsAvailable " + creator("profileName");

        tapTheVideoRow("VideoStatusPopup").findViewById(R.id.callStatusLayoutAvailable).performClick();
        // Both the signal and the row's text are awaited, because the session signal and the UI
        // update arrive separately.
        waitUntil(() -> heard.contains(available) && app.getString(R.string.available).equals(videoRowStatus()));

        tapTheVideoRow("VideoStatusPopup").findViewById(R.id.callStatusLayoutOffline).performClick();
        // Going offline shows up at the fan as exactly one destroyed connection.
        waitUntil(() -> left[0] == 1 && app.getString(R.string.offline).equals(videoRowStatus()));

        tapTheVideoRow("VideoStatusPopup").findViewById(R.id.callStatusLayoutAvailable).performClick();
        // A count of 2 shows a new availability signal, not the one from the first join that is
        // still in the list.
        waitUntil(() -> heard.stream().filter(available::equals).count() == 2);
        // Logging out from settings must also leave the session; the list is laid out once it has
        // items so that the logout button is bound.
        MidetecSettingsActivity settings = Robolectric.buildActivity(MidetecSettingsActivity.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        settings.findViewById(R.id.settingsBottomInfoLogoutBtn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The logout asks for confirmation first; button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // A second destroyed connection shows that logging out left the session as well.
        waitUntil(() -> left[0] == 2);
    }

    @Test
    public void theVideoRowAsksAnAccountWithoutAVerifiedIdToVerifyIt() {
        // The try/finally restores the flag, so the verified state the other tests rely on comes
        // back even if this test fails.
        setCreator("idVerified", false);
        try {
            HomeScreenRefresher.INSTANCE.reset();
        shell = Robolectric.buildActivity(NavigationActivity.class, signIn(CREATOR_EMAIL, CREATOR_PASSWORD)).setup().get();
            tapTheVideoRow("VerifyIdFragment");
            // The verification fragment appears instead of the popup, and no popup has been added.
            assertNull(homeDialogs().findFragmentByTag("VideoStatusPopup"));
        } finally {
            setCreator("idVerified", true);
        }
    }
}
