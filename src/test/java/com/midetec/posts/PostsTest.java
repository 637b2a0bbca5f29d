/*
 * Robolectric tests of the posts screens inside the navigation shell. A post is written through
 * AddPostActivity, the shell's posts tab is opened, and rows are found in a page's RecyclerView by
 * their text before menus, badges and taps are checked. openShell must run first, because shell
 * and shellController back every page lookup and the edit test's reload. page searches the shell's
 * fragment managers recursively for the PostsFragment of a list type. row and childWithText lay
 * the list out at a fixed tall size so that its rows can be inspected, and choose opens a row's
 * menu and picks an entry by its title.
 */
package com.midetec.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.midetec.R;
import com.midetec.messages.MessagesThreadActivity;
import com.midetec.navigation.NavigationActivity;
import com.midetec.test.AppTest;
import java.io.ByteArrayInputStream;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class PostsTest extends AppTest {

    /**
     * Kept so that the edit test can pause and resume the shell before it waits for the edited
     * row.
     */
    private ActivityController<NavigationActivity> shellController;
    private NavigationActivity shell;

    private NavigationActivity openShell() {
        shellController = Robolectric.buildActivity(NavigationActivity.class, signIn(CREATOR_EMAIL, CREATOR_PASSWORD)).setup();
        shell = shellController.get();
        return shell;
    }

    /**
     * Writes and sends a text-only post and returns once the editor is finishing.
     */
    private void writePost(String text) {
        AddPostActivity add = Robolectric.buildActivity(AddPostActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.postHeaderMessageBox)).setText(text);
        add.findViewById(R.id.postHeaderBtn).performClick();
        waitUntil(add::isFinishing);
    }

    private RecyclerView publishedList() {
        ((BottomNavigationView) shell.findViewById(com.midetec.creator.R.id.nav_view)).setSelectedItemId(R.id.navigation_post);
        // The page fragment appears only after the tab switch has been handled, so the test waits
        // for it before reading its list.
        waitUntil(() -> page(PostListType.PUBLISHED) != null);
        return page(PostListType.PUBLISHED).requireView().findViewById(R.id.recyclerView);
    }

    /**
     * Starts the search at the shell's own fragment manager; the result is null until a page of
     * that type has a view.
     */
    private PostsFragment page(PostListType type) {
        return page(shell.getSupportFragmentManager(), type);
    }

    /** The posts list keeps its pages in its own fragment manager. */
    private static PostsFragment page(FragmentManager manager, PostListType type) {
        // Depth first: each fragment is checked, then its child manager is searched, so a page
        // nested under the posts list's own manager is found. Only fragments with a view qualify,
        // and the page's type comes from the PostsListConfiguration stored under EXTRAS in its
        // arguments.
        for (Fragment f : manager.getFragments()) {
            if (f instanceof PostsFragment && f.getView() != null) {
                PostsListConfiguration c = f.requireArguments().getParcelable("EXTRAS");
                if (c.getType() == type) return (PostsFragment) f;
            }
            PostsFragment page = page(f.getChildFragmentManager(), type);
            if (page != null) return page;
        }
        return null;
    }

    private View row(RecyclerView list, String text) {
        // Measuring and then laying out in a 1080 by 20000 box makes the RecyclerView bind as many
        // rows as fit. Only laid-out children are searched, so a row below that height is not
        // found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The match is on the exact text of postMediaText; the result is null when no bound
            // row has it.
            if (text.equals(((TextView) row.findViewById(R.id.postMediaText)).getText().toString())) return row;
        }
        return null;
    }

    private void choose(View menuButton, int title) {
        menuButton.performClick();
        // The row menu is a popup window, so the test waits for it before picking the entry with
        // the given title.
        waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        chooseInPopupWindow(title);
    }

    private boolean shows(RecyclerView list, String text, int badge) {
        View row = row(list, text);
        // This is true only if the row is bound and its badge is VISIBLE. A missing row gives
        // false rather than throwing, so waitUntil keeps polling.
        return row != null && row.findViewById(badge).getVisibility() == View.VISIBLE;
    }

    @Test
    public void thePostMenuPinsMakesPublicEditsAndDeletesAfterConfirming() {
        openShell();
        String text = "Menu post " + System.nanoTime();
        writePost(text);
        RecyclerView list = publishedList();
        // The new post has to reach the published list before its menu can be used.
        waitUntil(() -> row(list, text) != null);

        // Pin and then make public, each confirmed by its badge showing on the row.
        choose(row(list, text).findViewById(R.id.postMoreOptionsBtn), R.string.pin_post);
        waitUntil(() -> shows(list, text, R.id.postStatusPinned));
        choose(row(list, text).findViewById(R.id.postMoreOptionsBtn), R.string.make_public);
        waitUntil(() -> shows(list, text, R.id.postStatusPublic));

        // Cleared so that the lookup finds the intent started by the edit entry.
        shadowOf(app).clearNextStartedActivities();
        choose(row(list, text).findViewById(R.id.postMoreOptionsBtn), R.string.edit_post);
        waitUntil(() -> started(AddPostActivity.class) != null);
        // The editor opened from the menu must come pre-filled with the post's current text.
        AddPostActivity edit = Robolectric.buildActivity(AddPostActivity.class, started(AddPostActivity.class)).setup().get();
        assertEquals(text, ((EditText) edit.findViewById(R.id.postHeaderMessageBox)).getText().toString());
        ((EditText) edit.findViewById(R.id.postHeaderMessageBox)).setText(text + " edited");
        edit.findViewById(R.id.postHeaderBtn).performClick();
        waitUntil(edit::isFinishing);
        assertEquals(app.getString(R.string.updated), ShadowToast.getTextOfLatestToast());
        // After the editor saves, the shell is paused and resumed before the edited text is looked
        // for in the same list.
        shellController.pause().resume();
        waitUntil(() -> row(list, text + " edited") != null);

        // Delete first asks for confirmation; the row must disappear once the positive button is
        // pressed.
        choose(row(list, text + " edited").findViewById(R.id.postMoreOptionsBtn), R.string.delete);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> row(list, text + " edited") == null);
    }

    /**
     * With text null, this matches the first bound row whose view with this id shows anything
     * other than "0" (a like count of "3" matches, "0" does not); otherwise the text must be
     * equal. Rows without the view are skipped, and the whole row is returned.
     */
    private static View childWithText(RecyclerView list, int id, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && (text == null ? !view.getText().toString().equals("0") : text.equals(view.getText().toString()))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aPostsDetailsListItsLikesAndCommentsAndAReactingFanOpensTheirThread() {
        openShell();
        writePost("Fans react to the first post " + System.nanoTime());
        RecyclerView list = publishedList();
        // Any published row whose like count is not "0" is taken, because only such a post has
        // reactions to list.
        waitUntil(() -> childWithText(list, R.id.rowPostLikeText, null) != null);
        shadowOf(app).clearNextStartedActivities();
        childWithText(list, R.id.rowPostLikeText, null).performClick();
        waitUntil(() -> started(PostDetailActivity.class) != null);

        // The detail screen is built from the intent that the tap started.
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, started(PostDetailActivity.class)).setup().get();
        RecyclerView reactions = detail.findViewById(R.id.recyclerView);
        // A known comment text showing in the list means the reactions have loaded.
        waitUntil(() -> childWithText(reactions, R.id.rowPostReactionText, "Gorgeous, can't wait for more!") != null);
        // The likes tab label is found as a count other than "0" and clicked to switch the list to
        // likes.
        childWithText(reactions, R.id.post_tab_likes_text, null).findViewById(R.id.post_tab_likes_text).performClick();
        waitUntil(() -> childWithText(reactions, R.id.rowPostReactionProfilename, "Ben") != null);

        shadowOf(app).clearNextStartedActivities();
        // Tapping a liker's row must open a messages thread.
        childWithText(reactions, R.id.rowPostReactionProfilename, "Ben").findViewById(R.id.rowPostReactionLayout).performClick();
        waitUntil(() -> started(MessagesThreadActivity.class) != null);
    }

    @Test
    public void aPostScheduledForTomorrowWaitsInTheScheduledTabWithItsTotal() {
        openShell();
        String text = "Tomorrow " + System.nanoTime();
        AddPostActivity add = Robolectric.buildActivity(AddPostActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.postHeaderMessageBox)).setText(text);
        // Both pickers are confirmed with their preset values, and the scheduled badge on the
        // editor shows that a time was set before the send.
        add.findViewById(R.id.addPostScheduleImage).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> add.findViewById(R.id.addPostStatusScheduled).getVisibility() == View.VISIBLE);
        add.findViewById(R.id.postHeaderBtn).performClick();
        waitUntil(add::isFinishing);

        // Called only to open the posts tab; the published list it returns is not needed.
        publishedList();
        ((ViewPager) shell.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitUntil(() -> page(PostListType.SCHEDULED) != null);
        RecyclerView list = page(PostListType.SCHEDULED).requireView().findViewById(R.id.recyclerView);
        waitUntil(() -> shows(list, text, R.id.postStatusScheduled));
        TabLayout tabs = shell.findViewById(R.id.tabLayout);
        // The second tab's title must equal scheduled_format filled with the list's item count,
        // for example "3" when three rows are loaded. Both the count and the title are read again
        // on each poll.
        waitUntil(() -> tabs.getTabAt(1).getText().toString().equals(
                app.getString(R.string.scheduled_format, String.valueOf(list.getAdapter().getItemCount()))));
    }

    @Test
    public void aPhotoFromTheGalleryIsUploadedWithThePost() {
        openShell();
        String text = "With a photo " + System.nanoTime();
        AddPostActivity add = Robolectric.buildActivity(AddPostActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.postHeaderMessageBox)).setText(text);
        // Position 1 of the chooser starts the picker for result.
        add.findViewById(R.id.postHeaderPhotoBtn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Uri photo = Uri.parse("content://com.midetec.test.gallery/photo/7");
        // Bytes are registered for the content URI before the result arrives, so the app can open
        // an input stream for it.
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3}));
        // Answers the started picker intent with RESULT_OK and the URI.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        waitUntil(() -> add.findViewById(R.id.postMediaAttachedRecyclerView).getVisibility() == View.VISIBLE);
        add.findViewById(R.id.postHeaderBtn).performClick();
        waitUntil(add::isFinishing);

        RecyclerView list = publishedList();
        // The posted row's media view must become visible.
        waitUntil(() -> shows(list, text, R.id.postRecyclerViewItem));
    }

    @Test
    public void aNewPostShowsTheCreatedSheetAndTheListOfPublishedPosts() {
        openShell();
        String text = "Hello fans " + System.nanoTime();
        writePost(text);
        // Advances the looper clock by 700 ms so the delayed work after the send runs before the
        // sheet is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        PostCreatedFragment sheet = (PostCreatedFragment) shell.getSupportFragmentManager().findFragmentByTag("PostCreatedFragment");
        assertNotNull(sheet);
        sheet.requireView().findViewById(R.id.postCreatedCopyLinkBtn).performClick();
        assertEquals(app.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());

        RecyclerView list = publishedList();
        waitUntil(() -> row(list, text) != null);
        shadowOf(app).clearNextStartedActivities();
        // Tapping the published row must open the detail screen.
        row(list, text).performClick();
        waitUntil(() -> started(PostDetailActivity.class) != null);
    }
}
