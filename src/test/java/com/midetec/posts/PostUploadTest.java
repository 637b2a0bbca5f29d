/*
 * Robolectric tests that drive AddPostActivity and the navigation shell end to end, reading back
 * the records that AppTest's creator("posts") returns by reflection. Attachments are added by
 * answering the picker's started intent with a file URI. type, send and pickVideo act on one
 * AddPostActivity in the order a user would. send returns only once the activity is finishing, so
 * the checks after it see the finished upload. The sheet and shell tests also inspect what the app
 * put on the clipboard, the intents it started and the snackbar it showed.
 */
package com.midetec.posts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.midetec.R;
import com.midetec.navigation.NavigationActivity;
import com.midetec.test.AppTest;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class PostUploadTest extends AppTest {

    /**
     * Sets the post editor's message box. Callers use a System.nanoTime() suffix so storedPost can
     * later find this run's post by its exact text.
     */
    private static void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.postHeaderMessageBox)).setText(text);
    }

    /**
     * Taps the send button and blocks until the editor is finishing, so whatever the send saved or
     * returned is in place before the caller asserts on it.
     */
    private static void send(AddPostActivity add) {
        add.findViewById(R.id.postHeaderBtn).performClick();
        waitUntil(add::isFinishing);
    }

    private static void pickVideo(AddPostActivity add, File file) {
        // Clearing the dialog shadow first makes the wait below match only the chooser this click
        // opens, not one left from an earlier pick; a test may pick ten times in a row.
        ShadowDialog.reset();
        add.findViewById(R.id.postHeaderVideoBtn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Position 1 of the chooser list starts a picker for result; that queued intent is
        // answered with RESULT_OK and the file's URI.
        ShadowActivity.IntentForResult gallery = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(add).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Idling the main looper runs the work posted by the result, so the attachment is added
        // before the next pick or send.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans creator("posts") for the record whose text field equals text. A missing post fails the
     * test with an AssertionError rather than returning null.
     */
    private Object storedPost(String text) {
        for (Object post : (List<?>) creator("posts")) {
            if (text.equals(ReflectionHelpers.getField(post, "text"))) return post;
        }
        throw new AssertionError("no post " + text);
    }

    @Test
    public void aSmallVideoGoesUpWholeAndOneAtTheUploadLimitInChunksThatTheBackendJoins() throws Exception {
        File small = new File(app.getCacheDir(), "clip.mp4");
        Files.write(small.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // 50L * 1024 * 1024 is 52,428,800 bytes, and only four offsets are written explicitly.
        File large = new File(app.getCacheDir(), "limit.mp4");
        try (RandomAccessFile out = new RandomAccessFile(large, "rw")) {
            out.setLength(50L * 1024 * 1024);
            // Each offset gets (at % 250) + 1, which is never zero: 0 gives 1, 3,999,999 gives
            // 250, 4,000,000 gives 1 and 52,428,799 gives 50. The middle two sit either side of a
            // 4,000,000-byte boundary, so a join that drops, repeats or swaps bytes there fails
            // the byte comparison below.
            for (long at : new long[] {0, 3_999_999, 4_000_000, 50L * 1024 * 1024 - 1}) {
                out.seek(at);
                out.write((int) (at % 250) + 1);
            }
        }
        signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        String text = "Two videos " + System.nanoTime();
        AddPostActivity add = Robolectric.buildActivity(AddPostActivity.class).setup().get();
        type(add, text);
        // Both files go on the same post, small first; the assertions below expect media index 0
        // and 1 in this pick order.
        pickVideo(add, small);
        pickVideo(add, large);
        send(add);

        // A part file numbered 13 under cache/chunks means the large file was split into at least
        // fourteen parts, while the small file left no part0 and so was sent whole.
        assertTrue(new File(app.getCacheDir(), "chunks/limit.mp4.part13").exists());
        assertFalse(new File(app.getCacheDir(), "chunks/clip.mp4.part0").exists());
        List<?> media = ReflectionHelpers.getField(storedPost(text), "media");
        assertEquals(2, media.size());
        // Whole-array equality checks the join: the second record must hold all 52,428,800 source
        // bytes in order.
        assertArrayEquals(Files.readAllBytes(small.toPath()), ReflectionHelpers.getField(media.get(0), "bytes"));
        assertArrayEquals(Files.readAllBytes(large.toPath()), ReflectionHelpers.getField(media.get(1), "bytes"));
        // The large attachment's kind field must be 2.
        assertEquals(2, (int) ReflectionHelpers.getField(media.get(1), "kind"));
    }

    @Test
    public void tenAttachmentsBlockAnEleventhPhotoOrVideo() throws Exception {
        File clip = new File(app.getCacheDir(), "short.mp4");
        Files.write(clip.toPath(), new byte[] {0, 0, 0, 24});
        signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        AddPostActivity add = Robolectric.buildActivity(AddPostActivity.class).setup().get();
        // Ten picks of the same file fill the attachment list; the adapter count shows all ten
        // were accepted, duplicates included.
        for (int i = 0; i < 10; i++) pickVideo(add, clip);
        assertEquals(10, ((RecyclerView) add.findViewById(R.id.postMediaAttachedRecyclerView)).getAdapter().getItemCount());

        // Reset once before both clicks, so the final null check proves that neither button opened
        // the chooser.
        ShadowDialog.reset();
        for (int button : new int[] {R.id.postHeaderVideoBtn, R.id.postHeaderPhotoBtn}) {
            // Reset for each button so the second check cannot pass on the first button's toast.
            ShadowToast.reset();
            add.findViewById(button).performClick();
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(app.getString(R.string.attachment_max_limit_error), ShadowToast.getTextOfLatestToast());
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Registers an activity for ACTION_SEND with text/plain in the default category on the shadow
     * package manager, so that intent resolution can find it.
     */
    private void install(ComponentName activity) throws Exception {
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    @Test
    public void theCreatedSheetCopiesThePostsLinkSharesItAndTweetsItOrSharesWithoutTwitter() throws Exception {
        // The shell is built from the sign-in intent and is the activity that hosts the created
        // sheet.
        NavigationActivity shell = Robolectric.buildActivity(NavigationActivity.class, signIn(CREATOR_EMAIL, CREATOR_PASSWORD)).setup().get();
        String text = "Sheet " + System.nanoTime();
        AddPostActivity add = Robolectric.buildActivity(AddPostActivity.class).setup().get();
        type(add, text);
        send(add);
        // Advances the main looper clock by 700 ms so that delayed work posted after the send runs
        // before the sheet fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        View sheet = ((PostCreatedFragment) shell.getSupportFragmentManager().findFragmentByTag("PostCreatedFragment")).requireView();

        sheet.findViewById(R.id.postCreatedCopyLinkBtn).performClick();
        // Copy puts the link on the clipboard; its tail must be showpost= followed by the stored
        // post's id.
        String link = app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.endsWith("showpost=" + ReflectionHelpers.getField(storedPost(text), "id")));

        install(new ComponentName("com.example.sharer", "com.example.sharer.ShareActivity"));
        // Cleared so that the next started activity read is the one from the share button.
        shadowOf(app).clearNextStartedActivities();
        sheet.findViewById(R.id.postCreatedShareBtn).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getString(R.string.my_latest_post_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text is the post text, a space, then the same link that was copied.
        assertEquals(text + " " + link, share.getStringExtra(Intent.EXTRA_TEXT));

        // From here an intent that resolves to nothing fails when started. The first tweet
        // therefore has to resolve to the sharer installed above, and its null component shows it
        // went out as a plain ACTION_SEND.
        shadowOf(app).checkActivities(true);
        sheet.findViewById(R.id.postCreatedTweetBtn).performClick();
        Intent tweet = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, tweet.getAction());
        assertEquals(text + " " + link, tweet.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(tweet.getComponent());

        // Once the composer activity under that package accepts text/plain sends, the tweet button
        // must target it by component while keeping the same text.
        install(new ComponentName("com.twitter.android", "com.twitter.composer.ComposerActivity"));
        sheet.findViewById(R.id.postCreatedTweetBtn).performClick();
        tweet = shadowOf(app).getNextStartedActivity();
        assertEquals("com.twitter.composer.ComposerActivity", tweet.getComponent().getClassName());
        assertEquals(text + " " + link, tweet.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theShellSaysThePostIsSavedAndItsViewActionOpensThePostsTab() {
        NavigationActivity shell = Robolectric.buildActivity(NavigationActivity.class, signIn(CREATOR_EMAIL, CREATOR_PASSWORD)).setup().get();
        shadowOf(app).clearNextStartedActivities();
        // The create button starts the editor for result; building AddPostActivity from that same
        // intent lets its result be routed back to the shell.
        shell.findViewById(R.id.createPostLayout).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(shell).getNextStartedActivityForResult();
        AddPostActivity add = Robolectric.buildActivity(AddPostActivity.class, opened.intent).setup().get();
        type(add, "Saved " + System.nanoTime());
        send(add);
        // Passes the editor's result code and data to the shell as the answer to the original
        // request.
        shadowOf(shell).receiveResult(opened.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        View root = shell.getWindow().getDecorView();
        // The snackbar is attached to the shell's window asynchronously, so the test waits for its
        // text view before reading it.
        waitUntil(() -> root.findViewById(R.id.snackbar_text) != null);
        assertEquals(app.getString(R.string.post_saved_message), ((TextView) root.findViewById(R.id.snackbar_text)).getText().toString());
        TextView view = root.findViewById(R.id.snackbar_action);
        assertEquals(app.getString(R.string.view), view.getText().toString());
        // The View action must switch the bottom navigation to the posts tab, whose ViewPager then
        // appears.
        view.performClick();
        BottomNavigationView tabs = shell.findViewById(com.midetec.creator.R.id.nav_view);
        waitUntil(() -> tabs.getSelectedItemId() == R.id.navigation_post);
        assertNotNull(root.findViewById(R.id.viewPager));
    }
}
