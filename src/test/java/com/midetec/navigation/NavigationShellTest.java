/*
 * Drives the signed-in navigation shell: start-tab selection from push extras, unread badges, each
 * tab's header menu, the shortcut panel's destinations, the post-saved snackbar, and both ways a
 * session ends. openShell must run first in every test because it sets the shell field the other
 * steps read. next() consumes started intents in order, so each assertion follows the tap that
 * caused it.
 */
package com.midetec.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.welcome.WelcomeActivity;
import org.robolectric.shadows.ShadowDialog;
import android.preference.PreferenceManager;
import com.midetec.login.LoginActivity;
import com.midetec.login.data.storage.SharedPrefsSessionStorage;
import java.net.URL;
import android.view.MenuItem;
import android.widget.PopupMenu;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.midetec.R;
import com.midetec.home.FansListActivity;
import com.midetec.home.domain.model.HomeScreenRefresher;
import com.midetec.messages.MessagesThreadActivity;
import com.midetec.messages.MessagesThreadExtras;
import com.midetec.messages.MessagesThreadType;
import com.midetec.posts.AddPostActivity;
import com.midetec.posts.PostDetailActivity;
import com.midetec.settings.MidetecSettingsActivity;
import com.midetec.test.AppTest;
import com.midetec.web.WebViewActivity;
import com.midetec.web.WebViewConfiguration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

public class NavigationShellTest extends AppTest {

    /**
     * Set by openShell; each test calls it before touching the shell.
     */
    private NavigationActivity shell;

    private BottomNavigationView openShell(int startTab) {
        // HomeScreenRefresher is a shared singleton, so it is reset before each shell is built.
        HomeScreenRefresher.INSTANCE.reset();
        Intent intent = signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        // A start tab of 0 adds no extra and the shell opens on home; 2 and 3 select messages and
        // notifications, as the tests below assert.
        if (startTab > 0) intent.putExtra("PUSH_NOTIFICATION_EXTRAS", startTab);
        // Clearing the intents started by sign-in leaves next() to see only what the shell starts.
        shadowOf(app).clearNextStartedActivities();
        shell = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        return shell.findViewById(com.midetec.creator.R.id.nav_view);
    }

    /** The next screen the app started, past the system's permission requests. */
    private Intent next(Class<?> activity) {
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Intents with no component are skipped by recursing, so the next targeted screen is
        // compared; an unexpected screen fails the assert.
        if (intent.getComponent() == null) return next(activity);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** What the user's pull-to-refresh gesture calls. */
    public static void pull(SwipeRefreshLayout swipe) {
        // The listener set on the layout is read from its private mListener field and called
        // directly, the same call a pull gesture makes; a reflection failure becomes an
        // AssertionError.
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theShellOpensOnHomeAndTheAccountsUnreadCountsBecomeBadges() {
        BottomNavigationView nav = openShell(0);
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        // Badges appear once unread counts load, so the notification badge is waited for before
        // the messages badge is checked.
        waitUntil(() -> nav.getOrCreateBadge(R.id.navigation_notifications).isVisible());
        assertTrue(nav.getOrCreateBadge(R.id.navigation_notifications).getNumber() > 0);
        assertTrue(nav.getOrCreateBadge(R.id.navigation_messages).isVisible());
    }

    @Test
    public void thePushExtrasPickTheStartTabAndItsHeaderMenu() {
        BottomNavigationView nav = openShell(3);
        assertEquals(R.id.navigation_notifications, nav.getSelectedItemId());
        shell.findViewById(R.id.menuSettings).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // On the notifications tab the header menu's first item is mark-all-read; on the messages
        // tab it is settings.
        assertEquals(app.getString(R.string.notifications_mark_all_read), popup.getMenu().getItem(0).getTitle());

        nav = openShell(2);
        assertEquals(R.id.navigation_messages, nav.getSelectedItemId());
        shell.findViewById(R.id.menuSettings).performClick();
        popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem settings = popup.getMenu().getItem(0);
        assertEquals(app.getString(R.string.settings), settings.getTitle());
        // The popup's listener is invoked directly, as a tap on the item would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(settings);
        next(MidetecSettingsActivity.class);
    }

    @Test
    public void theShortcutPanelOpensItsScreens() {
        openShell(0);
        // waitForStartUp lets the shell finish starting before the shortcut panel is used.
        waitForStartUp(shell);
        shell.findViewById(R.id.shortcutFab).performClick();
        shell.findViewById(R.id.goLiveText).performClick();
        // The live and fanstream entries open WebViewActivity, and their URLs are checked only by
        // their path suffix.
        String live = ((WebViewConfiguration) next(WebViewActivity.class).getParcelableExtra("WEB_VIEW_KEY")).getUrl();
        assertTrue(live, live.endsWith("/op/video_console/adult/webrtc"));
        shell.findViewById(R.id.fanstreamLayout).performClick();
        String fanstream = ((WebViewConfiguration) next(WebViewActivity.class).getParcelableExtra("WEB_VIEW_KEY")).getUrl();
        assertTrue(fanstream, fanstream.endsWith("/op/video_console/fanclub?noHeader=true"));
        shell.findViewById(R.id.sendMessageLayout).performClick();
        next(FansListActivity.class);
        shell.findViewById(R.id.sendBulkMessageLayout).performClick();
        MessagesThreadExtras bulk = next(MessagesThreadActivity.class).getParcelableExtra("Thread Extras");
        assertEquals(MessagesThreadType.BROADCAST, bulk.getType());
        // The bulk-message shortcut opens the broadcast thread with target id -10.
        assertEquals(-10L, bulk.getTargetId());
        shell.findViewById(R.id.createPostLayout).performClick();
        next(AddPostActivity.class);
    }

    @Test
    public void theSnackbarAfterASavedPostOpensThePostOrThePostsTab() {
        BottomNavigationView nav = openShell(0);
        // A non-zero post id makes the snackbar action open that post's detail; 0 makes it switch
        // to the posts tab instead.
        shell.onPostSuccess(42L);
        waitUntil(() -> shell.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        assertEquals(app.getString(R.string.post_saved_message),
                ((android.widget.TextView) shell.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        shell.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        next(PostDetailActivity.class);
        shell.onPostSuccess(0L);
        waitUntil(() -> shell.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        shell.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitUntil(() -> nav.getSelectedItemId() == R.id.navigation_post);
    }

    @Test
    public void aSessionThatEndedOnTheBackendLeadsBackToLogin() throws Exception {
        openShell(0);
        SharedPrefsSessionStorage sessions = new SharedPrefsSessionStorage(PreferenceManager.getDefaultSharedPreferences(app));
        String bckey = sessions.getSession().getBckey();
        // Logging out through the backend's feed endpoint ends the session on the server while the
        // app still holds it locally.
        new URL("http://feeds-host.example/feeds/" + bckey + "/op/login?login_type=logout").openStream().close();
        shadowOf(app).clearNextStartedActivities();
        HomeScreenRefresher.INSTANCE.reset();
        // A pull refresh makes the shell contact the backend, find the session gone, and return to
        // login with the stored session cleared.
        pull(shell.findViewById(R.id.homeSwipeRefresh));
        next(LoginActivity.class);
        assertTrue(shell.isFinishing());
        assertEquals(null, sessions.getSession());
    }

    @Test
    public void loggingOutInSettingsEndsTheSessionAndTheShell() {
        openShell(0);
        shell.findViewById(R.id.menuSettings).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        MidetecSettingsActivity settings = Robolectric.buildActivity(MidetecSettingsActivity.class, next(MidetecSettingsActivity.class)).setup().get();
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Laying out the settings list binds its rows before the logout button is tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        settings.findViewById(R.id.settingsBottomInfoLogoutBtn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // button1 is the dialog's positive button, which confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        next(WelcomeActivity.class);
        // Logging out finishes the shell, opens the welcome screen and clears the stored session.
        assertTrue(shell.isFinishing());
        assertEquals(null, new SharedPrefsSessionStorage(PreferenceManager.getDefaultSharedPreferences(app)).getSession());
    }
}
