/*
 * Opens the broadcast thread as the creator, checks the follower, subscriber and expired counts,
 * then sends a priced message with a photo. A send to an empty audience is rejected with a dialog.
 * Choosing subscribers then gives the broadcast a target.
 */
package com.midetec.messages;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;

public class BroadcastTest extends MessagesTest {

    private static String text(MessagesThreadActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theAudienceCountsShowAndABroadcastToTheChosenFansIsSent() throws IOException {
        signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        // Target id -10 with type BROADCAST is the bulk-message thread, the same extras the
        // shell's bulk shortcut passes.
        MessagesThreadActivity bulk = openThread(-10, "Bulk message", MessagesThreadType.BROADCAST);
        // The expected counts (4 followers, 2 subscribers, 2 expired) are formatted through the
        // same plurals the screen uses, so the check holds whatever the wording.
        String followers = bulk.getResources().getQuantityString(R.plurals.plural_follower, 4, 4);
        waitUntil(() -> text(bulk, R.id.messageFollowersText).equals(followers));
        assertEquals(bulk.getResources().getQuantityString(R.plurals.plural_subscriber, 2, 2), text(bulk, R.id.messageSubscribersText));
        assertEquals(bulk.getResources().getQuantityString(R.plurals.plural_expired_subscribers, 2, 2), text(bulk, R.id.messageExpiredText));

        // Tapping the three audience rows leaves a selection that the send reports as having no
        // fans.
        bulk.findViewById(R.id.messageSubscribersLayout).performClick();
        bulk.findViewById(R.id.messageFollowersLayout).performClick();
        bulk.findViewById(R.id.messageExpiredLayout).performClick();
        ((EditText) bulk.findViewById(R.id.messageEditText)).setText("To nobody");
        bulk.findViewById(R.id.messageButtonSend).performClick();
        assertEquals("None of your fans are in this audience", dialogMessage());

        // Tapping subscribers again puts a group back into the audience.
        bulk.findViewById(R.id.messageSubscribersLayout).performClick();
        File photo = new File(app.getCacheDir(), "poster.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        pick(bulk, R.id.messageButtonPhoto, photo);
        String news = "New video on Friday " + System.nanoTime();
        ((EditText) bulk.findViewById(R.id.messageEditText)).setText(news);
        // The price button reveals the price input, which must be shown before a value is typed.
        bulk.findViewById(R.id.messageButtonPrice).performClick();
        waitUntil(() -> bulk.findViewById(R.id.messagePriceInputLayout).isShown());
        ((EditText) bulk.findViewById(R.id.messagePriceValue)).setText("3");
        bulk.findViewById(R.id.messageButtonSend).performClick();
        RecyclerView list = bulk.findViewById(R.id.recyclerView);
        waitUntilShown(list, news);
        // Waits for a row with a media image, showing the photo went out with the text.
        waitUntil(() -> {
            shown(list);
            return list.findViewById(R.id.threadMediaImagePrimary) != null;
        });
    }
}
