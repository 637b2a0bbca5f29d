/*
 * Checks the creator's inbox both as the messages tab of the navigation shell and as the
 * standalone host screen. Rows are found by name after forcing a layout, and tapping one must
 * start the thread screen with that thread's extras.
 */
package com.midetec.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.midetec.R;
import com.midetec.navigation.NavigationActivity;
import com.midetec.test.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;

public class InboxTest extends AppTest {

    /** The row of the thread whose title is [name], once the list has loaded. */
    private View row(View root, String name) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        View[] found = new View[1];
        waitUntil(() -> {
            // Measuring and laying out the list inside the loop makes the RecyclerView bind rows;
            // without a layout it has no child views to search.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                // Only attached rows are searched, so a thread outside the laid-out area is not
                // found.
                if (name.equals(((TextView) child.findViewById(R.id.rowMessagesProfileName)).getText().toString())) {
                    found[0] = child;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * The current tab is the primary navigation fragment of the nav host's child fragment manager,
     * so it changes with the selected bottom item.
     */
    private static Fragment tab(NavigationActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theMessagesTabListsTheThreadsWithTheirUnreadStateAndARowOpensItsThread() {
        Intent shell = signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class, shell).setup().get();
        ((BottomNavigationView) activity.findViewById(com.midetec.creator.R.id.nav_view)).setSelectedItemId(R.id.navigation_messages);

        waitUntil(() -> tab(activity) instanceof MessagesFragment);
        View ben = row(tab(activity).getView(), "Ben");
        // Ben's new-message marker being INVISIBLE rather than VISIBLE shows his thread is read,
        // while the row keeps its layout space.
        assertEquals(View.INVISIBLE, ben.findViewById(R.id.rowMessagesNew).getVisibility());
        View brand = row(tab(activity).getView(), "Brightwear");

        // Earlier started intents are cleared so started() returns the thread screen the tap
        // opens.
        shadowOf(app).clearNextStartedActivities();
        brand.findViewById(R.id.rowView).performClick();
        waitUntil(() -> started(MessagesThreadActivity.class) != null);
        MessagesThreadExtras extras = started(MessagesThreadActivity.class).getParcelableExtra("Thread Extras");
        // 9005 is Brightwear's thread id, the same one CollabTest opens.
        assertEquals(9005L, extras.getTargetId());
        assertEquals(MessagesThreadType.THREAD, extras.getType());
    }

    @Test
    public void theHostScreenListsTheInbox() {
        signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        MessagesHostActivity host = Robolectric.buildActivity(MessagesHostActivity.class).setup().get();
        assertNotNull(row(host.getWindow().getDecorView(), "Alice"));
    }
}
