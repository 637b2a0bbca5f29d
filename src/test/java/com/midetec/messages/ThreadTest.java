/*
 * Opens Alice's thread before each test and checks sending with and without a price, the
 * price-range and empty-message errors, and deleting a message. The fields set in openAlice are
 * shared by the helpers, so each test starts with the thread loaded and its first message shown.
 */
package com.midetec.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import androidx.lifecycle.ViewModelProvider;
import com.midetec.messages.renderer.MessageThreadItem;
import com.pedrogomez.renderers.RVRendererAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import org.junit.Before;
import org.junit.Test;

public class ThreadTest extends MessagesTest {

    private MessagesThreadActivity thread;
    private RecyclerView list;

    @Before
    public void openAlice() {
        signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        thread = openThread(9001, "Alice", MessagesThreadType.THREAD);
        list = thread.findViewById(R.id.recyclerView);
        waitUntilShown(list, "Hi Mia! Loved your live show yesterday.");
    }

    /**
     * A null price skips the price input; otherwise the price button must reveal the input before
     * the value is typed.
     */
    private void send(String text, String price) {
        ((EditText) thread.findViewById(R.id.messageEditText)).setText(text);
        if (price != null) {
            thread.findViewById(R.id.messageButtonPrice).performClick();
            waitUntil(() -> thread.findViewById(R.id.messagePriceInputLayout).isShown());
            ((EditText) thread.findViewById(R.id.messagePriceValue)).setText(price);
        }
        thread.findViewById(R.id.messageButtonSend).performClick();
    }

    @Test
    public void aMessageWithAPriceInRangeIsSentAndShownInTheThread() {
        String text = "Thanks Alice " + System.nanoTime();
        send(text, "4.50");
        waitUntilShown(list, text);
        // A successful send clears the text field.
        assertEquals("", ((EditText) thread.findViewById(R.id.messageEditText)).getText().toString());
    }

    @Test
    public void aPriceOutOfRangeOrAnEmptyMessageShowsTheError() {
        send("Too dear " + System.nanoTime(), "60");
        // 60 is above the 50.00 ceiling, so the send shows this error.
        assertEquals("The price must be between 1.00 and 50.00", dialogMessage());
        ((EditText) thread.findViewById(R.id.messagePriceValue)).setText("");
        // With the price cleared, the empty text alone causes the error.
        send("", null);
        assertEquals("Your message is empty", dialogMessage());
    }

    private MessagesThreadViewModel viewModel() {
        // ViewModelProvider on the activity returns the view model the screen already holds, so
        // calls reach the live thread.
        return new ViewModelProvider(thread).get(MessagesThreadViewModel.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aMessageIsDeletedAfterConfirming() {
        String text = "Delete me " + System.nanoTime();
        send(text, null);
        waitUntilShown(list, text);
        // The id stays -1 if no row's body matches; with several matches the last one wins.
        long id = -1;
        RVRendererAdapter<MessageThreadItem> rows = (RVRendererAdapter<MessageThreadItem>) list.getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            if (rows.getItem(i).getBody().equals(text)) {
                id = rows.getItem(i).getId();
            }
        }
        // The row's more button, which would call this, is hidden in both thread types.
        viewModel().onDeleteMessageSelected(id);
        confirm();
        // Deletion completes asynchronously after confirming, so the test waits for the row to
        // disappear.
        waitUntil(() -> !shown(list).contains(text));
        assertFalse(shown(list).contains(text));
    }
}
