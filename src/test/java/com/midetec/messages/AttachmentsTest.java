/*
 * Attaches a small photo and a 50 MiB video to a message thread, checks the attachment limit,
 * sends, and then opens the sent media. Each step waits on what the thread screen shows, because
 * loading and upload finish asynchronously; the picking, waiting and opening helpers come from
 * MessagesTest.
 */
package com.midetec.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.common.media.view.MediaViewerActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AttachmentsTest extends MessagesTest {

    @Test
    public void aPhotoGoesUpWholeALargeVideoInChunksAndATapOpensTheViewer() throws IOException {
        File photo = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        File video = new File(app.getCacheDir(), "picked.mp4");
        try (RandomAccessFile out = new RandomAccessFile(video, "rw")) {
            // setLength sizes the file without writing its bytes, which gives a large video
            // cheaply.
            out.setLength(50L * 1024 * 1024);
        }
        signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        MessagesThreadActivity thread = openThread(9001, "Alice", MessagesThreadType.THREAD);
        RecyclerView list = thread.findViewById(R.id.recyclerView);
        waitUntilShown(list, "Hi Mia! Loved your live show yesterday.");

        pick(thread, R.id.messageButtonPhoto, photo);
        pick(thread, R.id.messageButtonVideo, video);
        assertEquals(2, ((RecyclerView) thread.findViewById(R.id.messageMediaAttachedRecyclerView)).getAdapter().getItemCount());
        // With two attachments already picked, a third tap on the video button only shows the
        // limit toast.
        thread.findViewById(R.id.messageButtonVideo).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(thread.getString(R.string.attachment_max_limit_error), ShadowToast.getTextOfLatestToast());

        // The nanoTime suffix makes the text unique, so waitUntilShown cannot match a message from
        // an earlier run.
        String text = "Two files " + System.nanoTime();
        ((EditText) thread.findViewById(R.id.messageEditText)).setText(text);
        thread.findViewById(R.id.messageButtonSend).performClick();
        waitUntilShown(list, text);
        assertEquals(View.GONE, thread.findViewById(R.id.messageMediaLayout).getVisibility());
        // The part12 chunk file in the cache shows the video was uploaded in pieces rather than
        // whole.
        assertTrue(new File(app.getCacheDir(), "chunks/picked.mp4.part12").exists());

        // A one-element array lets the lambda hand the found view back out.
        View[] media = new View[1];
        waitUntil(() -> {
            shown(list);
            media[0] = list.findViewById(R.id.threadMediaImagePrimary);
            return media[0] != null && media[0].isShown();
        });
        // Clearing earlier started intents lets started() see only what the tap opens.
        shadowOf(app).clearNextStartedActivities();
        media[0].performClick();
        waitUntil(() -> started(MediaViewerActivity.class) != null);
    }
}
