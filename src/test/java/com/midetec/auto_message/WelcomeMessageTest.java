/*
 * Robolectric tests of the welcome message screen. A freshly registered user writes a text,
 * attaches a photo and a video, and hits the attachment limit. The user switches the message on
 * and saves, then reopens the screen to check what was stored. The test then replaces a video,
 * switches the message off, saves again, and checks the result once more. Helpers open the screen
 * after its loading settles, feed files through the picker dialog, and create sized files in the
 * cache.
 */
package com.midetec.auto_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.settings.SettingsTest;
import com.midetec.test.AppTest;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class WelcomeMessageTest extends AppTest {

    private CreateWelcomeMessageActivity open() {
        CreateWelcomeMessageActivity screen = Robolectric.buildActivity(CreateWelcomeMessageActivity.class,
                new Intent(app, CreateWelcomeMessageActivity.class)).setup().get();
        // The load ends by watching the toggle; its last post would replace a click's action still waiting on the looper.
        waitUntil(() -> ReflectionHelpers.getField(screen.findViewById(R.id.welcomeMessageCheck), "mOnCheckedChangeListener") != null);
        // Returns only once the toggle's listener is attached, so later clicks are not undone by
        // the load.
        return screen;
    }

    private static RecyclerView attachments(Activity screen) {
        return screen.findViewById(R.id.welcomeMessageMediaAttachedRecyclerView);
    }

    /** Picks a file from the gallery through the button's media options. */
    private void pick(Activity screen, int button, File file) {
        // The button opens a dialog of media options, and the wait below lets it appear before the
        // list is used.
        screen.findViewById(button).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        options.getListView().performItemClick(null, 1, 1);
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Delivers the file's Uri to the screen's onActivityResult as if the picker had returned
        // it.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Clearing the dialogs stops the next pick from finding this dialog, which is still
        // showing.
        ShadowDialog.reset();
    }

    private File file(String name, long size) throws IOException {
        File file = new File(app.getCacheDir(), name);
        try (RandomAccessFile data = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its size without writing data. The two bytes then overwrite
            // offset 0, so a 2_000 byte file stays 2_000 bytes long.
            data.setLength(size);
            data.write(new byte[] {(byte) 0xFF, (byte) 0xD8});
        }
        return file;
    }

    @Test
    public void theWelcomeMessageIsWrittenWithAttachmentsSwitchedOnAndEdited() throws IOException {
        // The nanoTime suffix gives each run a new account, so no welcome message exists before
        // the test starts.
        SettingsTest.register("welcome-" + System.nanoTime() + "@midetec.example");
        CreateWelcomeMessageActivity screen = open();
        ((EditText) screen.findViewById(R.id.welcomeMessageEditText)).setText("Welcome to my page!");
        pick(screen, R.id.welcomeMessageButtonPhoto, file("hello.jpg", 2_000));
        pick(screen, R.id.welcomeMessageButtonVideo, file("large.mp4", 21_000_000));
        screen.findViewById(R.id.welcomeMessageButtonVideo).performClick();
        // With a photo and a video attached, the test expects another tap on the video button to
        // show the limit toast.
        waitUntil(() -> app.getString(R.string.attachment_max_limit_error).equals(ShadowToast.getTextOfLatestToast()));
        ((CompoundButton) screen.findViewById(R.id.welcomeMessageCheck)).setChecked(true);
        screen.findViewById(R.id.welcomeMessageSaveButton).performClick();
        waitUntil(screen::isFinishing);
        assertEquals(app.getString(R.string.updated), ShadowToast.getTextOfLatestToast());

        CreateWelcomeMessageActivity again = open();
        waitUntil(() -> ((EditText) again.findViewById(R.id.welcomeMessageEditText)).getText().toString().equals("Welcome to my page!"));
        assertTrue(((CompoundButton) again.findViewById(R.id.welcomeMessageCheck)).isChecked());
        RecyclerView list = attachments(again);
        assertEquals(2, list.getAdapter().getItemCount());
        // The list must be measured and laid out before getChildAt can return a row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 400);
        // Removes the second attachment in the list before a smaller video is picked in its place.
        list.getChildAt(1).findViewById(R.id.rowMessageMediaCloseButton).performClick();
        pick(again, R.id.welcomeMessageButtonVideo, file("small.mp4", 500_000));
        ((CompoundButton) again.findViewById(R.id.welcomeMessageCheck)).setChecked(false);
        again.findViewById(R.id.welcomeMessageSaveButton).performClick();
        waitUntil(again::isFinishing);

        CreateWelcomeMessageActivity last = open();
        // Waits for the attachments to load before counting them, so an empty list is not mistaken
        // for the saved state.
        waitUntil(() -> attachments(last).getAdapter().getItemCount() > 0);
        assertEquals(2, attachments(last).getAdapter().getItemCount());
        assertTrue(!((CompoundButton) last.findViewById(R.id.welcomeMessageCheck)).isChecked());
    }
}
