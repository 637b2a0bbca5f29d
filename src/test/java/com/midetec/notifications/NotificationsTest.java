/*
 * Robolectric tests of the creator's notifications tab. openTab signs the creator in, selects the
 * tab in the bottom navigation and waits until the fragment shows the webinar row. The helpers
 * then read rows, unread markers and the tab badge from the laid-out list, and drive popup menus
 * by title. Tests check that the badge tracks the unread rows, that a link opens a browser only
 * once, and that filter, delete and mark-all-read take effect.
 */
package com.midetec.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.midetec.R;
import com.midetec.navigation.NavigationActivity;
import com.midetec.test.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

public class NotificationsTest extends AppTest {

    /**
     * Body text of a notification expected from the backend. showTab waits for its row, so every
     * test depends on it being in the unfiltered list.
     */
    private static final String WEBINAR = "Join our creator webinar: https://zoom.us/j/1234567890";
    /**
     * Kept so a test can recreate the activity; after a recreate, shell is taken from it again and
     * showTab refreshes list.
     */
    private ActivityController<NavigationActivity> controller;
    private NavigationActivity shell;
    private RecyclerView list;

    private void openTab() {
        controller = Robolectric.buildActivity(NavigationActivity.class, signIn(CREATOR_EMAIL, CREATOR_PASSWORD)).setup();
        shell = controller.get();
        nav().setSelectedItemId(R.id.navigation_notifications);
        showTab();
    }

    private void showTab() {
        // Both the fragment and its view are awaited before the list is looked up, since either
        // may not exist yet.
        waitUntil(() -> tab() != null && tab().getView() != null);
        list = tab().requireView().findViewById(R.id.recyclerView);
        waitUntil(() -> row(WEBINAR) != null);
    }

    private BottomNavigationView nav() {
        return shell.findViewById(com.midetec.creator.R.id.nav_view);
    }

    private NotificationsFragment tab() {
        // Takes the first child fragment of the primary navigation fragment and returns null
        // unless it is a NotificationsFragment, so callers can poll it.
        Fragment f = shell.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        return f instanceof NotificationsFragment ? (NotificationsFragment) f : null;
    }

    private View row(String body) {
        // Measure and layout run before every scan so that rows bound since the last change become
        // children; the 20000-pixel height keeps rows further down from being left out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matches the whole body text exactly, so a partial body finds nothing.
            if (body.equals(((TextView) row.findViewById(R.id.rowNotificationsBody)).getText().toString())) return row;
        }
        return null;
    }

    private int unreadRows() {
        // Same layout pass as in row, so the count covers every bound row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        int unread = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row counts as unread while its new-marker view is visible.
            if (list.getChildAt(i).findViewById(R.id.rowNotificationsNew).getVisibility() == View.VISIBLE) unread++;
        }
        return unread;
    }

    private int badge() {
        BadgeDrawable badge = nav().getBadge(R.id.navigation_notifications);
        // A missing or hidden badge counts as zero, so it compares directly with an unread-row
        // count of zero.
        return badge != null && badge.isVisible() ? badge.getNumber() : 0;
    }

    private PopupMenu popup(View button) {
        // The previous latest popup is remembered so the wait ends only once the click has shown a
        // new one.
        PopupMenu before = ShadowPopupMenu.getLatestPopupMenu();
        button.performClick();
        waitUntil(() -> ShadowPopupMenu.getLatestPopupMenu() != before);
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private void choose(PopupMenu menu, int title) {
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            // Only visible items are matched, by title against the string resource. The shadow's
            // listener is invoked directly, as a tap on that item would invoke it.
            if (item.isVisible() && item.getTitle().toString().equals(app.getString(title))) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        // No visible item had that title, so the test fails here.
        throw new AssertionError("no item " + app.getString(title));
    }

    @Test
    public void theTabListsTheBackendsNotificationsWithTheUnreadCountAndATapMarksOneRead() {
        openTab();
        String tip = "Alice sent you a tip of \u00a35.00";
        // The badge is read only after it agrees with the unread rows, so the count taken is
        // settled.
        waitUntil(() -> badge() == unreadRows());
        int unread = badge();
        boolean wasUnread = row(tip).findViewById(R.id.rowNotificationsNew).getVisibility() == View.VISIBLE;

        row(tip).findViewById(R.id.rowNotificationClickable).performClick();
        waitUntil(() -> row(tip) != null && row(tip).findViewById(R.id.rowNotificationsNew).getVisibility() != View.VISIBLE);
        waitUntil(() -> badge() == unreadRows());
        // The tap lowers the badge by one only if the tip row was unread. For example, a badge of
        // 3 with the tip unread must end at 2, and it stays at 3 if the tip was already read.
        assertEquals(wasUnread ? unread - 1 : unread, badge());
    }

    @Test
    public void aZoomLinkOpensTheBrowserOnceAndALinkElsewhereThatNamesZoomOpensNothing() {
        openTab();
        // Cleared so that the next activity seen is the one the tap starts.
        shadowOf(app).clearNextStartedActivities();
        row(WEBINAR).findViewById(R.id.rowNotificationClickable).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://zoom.us/j/1234567890"), browser.getData());

        // Recreating the activity and rebuilding the tab must not open the webinar link a second
        // time.
        shell = controller.recreate().get();
        showTab();
        // Idling the main looper runs pending work, so any activity start would be recorded before
        // the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).peekNextStartedActivity());

        // A row whose text names the meeting host but links to another host must start nothing.
        row("Tips for your zoom.us calls: https://blog.example.org/calls").findViewById(R.id.rowNotificationClickable).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void theFilterDeleteAndMarkAllReadReachTheBackend() {
        openTab();
        tab().requireView().findViewById(R.id.filterSelectionButton).performClick();
        // Picks the booking filter; the wait then needs at least one row left and the webinar row
        // hidden.
        chooseInPopupWindow(R.string.notification_type_booking);
        waitUntil(() -> list.getAdapter().getItemCount() >= 1 && row(WEBINAR) == null);

        // Deletes a booking row through its own options popup.
        choose(popup(row("Ben booked a 15 minute voice call").findViewById(R.id.moreOptionsBtn)), R.string.delete);
        waitUntil(() -> row("Ben booked a 15 minute voice call") == null);

        tab().requireView().findViewById(R.id.filterSelectionButton).performClick();
        chooseInPopupWindow(R.string.notification_type_all);
        waitUntil(() -> row(WEBINAR) != null);
        // Mark-all-read is chosen from the shell's settings menu and must clear both the row
        // markers and the badge.
        choose(popup(shell.findViewById(R.id.menuSettings)), R.string.notifications_mark_all_read);
        waitUntil(() -> unreadRows() == 0 && badge() == 0);
        // The deleted row stays absent after the list reloads with all types shown.
        assertNull(row("Ben booked a 15 minute voice call"));
    }
}
