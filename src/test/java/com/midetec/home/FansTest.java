/*
 * Checks the creator's fan screens, each built directly as an activity after the sign-in in setup.
 * Tests wait for a list's adapter to reach the expected size. openedThread then lays the list out,
 * taps a row and reads the MessagesThreadExtras from the thread activity it starts. Clearing
 * started activities in setup is what lets openedThread take the row's intent as the next one.
 */
package com.midetec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.midetec.R;
import com.midetec.messages.MessagesThreadActivity;
import com.midetec.messages.MessagesThreadExtras;
import com.midetec.messages.MessagesThreadType;
import com.midetec.test.AppTest;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class FansTest extends AppTest {

    @Before
    public void signInAsTheCreator() {
        signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        // The sign-in's own starts are dropped, so the next queued intent comes from a row tap.
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * Returns 0 until the list and its adapter exist, so waits can poll before the screen has
     * loaded without throwing.
     */
    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private MessagesThreadExtras openedThread(RecyclerView list, int position) {
        // Zero specs are UNSPECIFIED, so the list measures freely, and the 1000 by 4000 layout
        // then creates view holders for the rows. Before layout, findViewHolderForAdapterPosition
        // returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent thread = shadowOf(app).getNextStartedActivity();
        assertEquals(MessagesThreadActivity.class.getName(), thread.getComponent().getClassName());
        return thread.getParcelableExtra("Thread Extras");
    }

    @Test
    public void theFollowersListPagesTheFollowersAndARowOpensTheirThread() {
        Intent intent = new Intent(app, UserListActivity.class).putExtra("Extras", new UserListExtras(UserListType.FOLLOWER));
        UserListActivity screen = Robolectric.buildActivity(UserListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The creator's followers list loads four rows; the first is Alice, with id 9001.
        waitUntil(() -> count(list) == 4);
        MessagesThreadExtras thread = openedThread(list, 0);
        assertEquals(MessagesThreadType.THREAD, thread.getType());
        assertEquals("Alice", thread.getName());
        assertEquals(9001L, thread.getTargetId());
    }

    @Test
    public void theSubscribersListCountsItsActiveAndExpiredTabs() {
        SubscribersListActivity screen = Robolectric.buildActivity(SubscribersListActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Each tab's label starts with its count, so "2 " means two active subscribers.
        waitUntil(() -> String.valueOf(tabs.getTabAt(0).getText()).startsWith("2 "));
        RecyclerView active = screen.findViewById(R.id.subscriberRecyclerView);
        waitUntil(() -> count(active) == 2);
        assertEquals(9001L, openedThread(active, 0).getTargetId());
        tabs.getTabAt(1).select();
        // Selecting the second tab shows the expired subscribers, whose label also counts two.
        waitUntil(() -> String.valueOf(tabs.getTabAt(1).getText()).startsWith("2 "));
    }

    @Test
    public void theFansListSearchesLocallyAndMessagesAll() {
        FansListActivity screen = Robolectric.buildActivity(FansListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> count(list) == 4);
        ((EditText) screen.findViewById(R.id.messageEditText)).setText("Chl");
        // Typing filters the loaded rows locally: "Chl" leaves one row, and clearing the text
        // restores all four.
        waitUntil(() -> count(list) == 1);
        assertEquals("Chloe", openedThread(list, 0).getName());
        ((EditText) screen.findViewById(R.id.messageEditText)).setText("");
        waitUntil(() -> count(list) == 4);

        // Messaging all fans opens a broadcast thread whose target id is negative rather than a
        // user's id.
        screen.findViewById(R.id.allFansButton).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        MessagesThreadExtras all = shadowOf(app).getNextStartedActivity().getParcelableExtra("Thread Extras");
        assertEquals(MessagesThreadType.BROADCAST, all.getType());
        assertTrue(all.getTargetId() < 0);
    }
}
