/*
 * Exercises the thread menu's delete and block actions as the creator, confirming each dialog and
 * checking that the thread screen finishes. Deletion is checked in a freshly built inbox. Blocking
 * is checked by reopening the thread and sending.
 */
package com.midetec.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.common.view.UiState;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ThreadActionsTest extends MessagesTest {

    @Before
    public void signInAsCreator() {
        signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
    }

    private static void send(MessagesThreadActivity thread, String text) {
        ((EditText) thread.findViewById(R.id.messageEditText)).setText(text);
        thread.findViewById(R.id.messageButtonSend).performClick();
    }

    @Test
    public void deletingTheThreadClosesItAndTakesItOffTheInbox() {
        MessagesThreadActivity thread = openThread(9003, "Chloe", MessagesThreadType.THREAD);
        String text = "Hello Chloe " + System.nanoTime();
        // Sending and waiting for the message means the thread has loaded before the delete action
        // is clicked.
        send(thread, text);
        waitUntilShown(thread.findViewById(R.id.recyclerView), text);

        shadowOf(thread).clickMenuItem(R.id.action_delete);
        confirm();
        waitUntil(thread::isFinishing);

        // A new host screen is built to read the inbox after the thread finishes.
        MessagesHostActivity host = Robolectric.buildActivity(MessagesHostActivity.class).setup().get();
        RecyclerView inbox = host.findViewById(R.id.recyclerView);
        // Waiting for Ben first means the inbox has loaded, so Chloe's absence is not just an
        // empty list.
        waitUntil(() -> shown(inbox).contains("Ben"));
        assertFalse(shown(inbox).contains("Chloe"));
    }

    @Test
    public void blockingTheUserClosesTheThreadAndLaterMessagesAreRefused() {
        MessagesThreadActivity thread = openThread(9004, "Dan", MessagesThreadType.THREAD);
        shadowOf(thread).clickMenuItem(R.id.action_block);
        confirm();
        waitUntil(thread::isFinishing);

        MessagesThreadActivity again = openThread(9004, "Dan", MessagesThreadType.THREAD);
        // The thread's load comes first: posted later, its state would replace the send's error before delivery.
        MessagesThreadViewModel model = new ViewModelProvider(again).get(MessagesThreadViewModel.class);
        waitUntil(() -> model.getUiState().getValue() == UiState.Loaded.INSTANCE);
        send(again, "Are you there?");
        // Sending to a blocked user brings up an error dialog naming them, rather than adding the
        // message.
        assertEquals("You have blocked Dan", dialogMessage());
    }
}
