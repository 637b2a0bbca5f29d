/*
 * Accepts a pending collaboration from a thread. The thread starts CollabRequestActivity for a
 * result, and the test builds that screen from the same intent. It then rejects a price below
 * range, accepts a valid one, and feeds the OK result back to the thread. Robolectric does not
 * launch started activities itself, so the test does both hand-offs.
 */
package com.midetec.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class CollabTest extends MessagesTest {

    @Test
    public void acceptingThePendingCollabWithAPriceInRangeReturnsToTheThread() {
        signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        MessagesThreadActivity thread = openThread(9005, "Brightwear", MessagesThreadType.THREAD);
        waitUntil(() -> thread.findViewById(R.id.collabView).isShown());

        thread.findViewById(R.id.btnAcceptCollab).performClick();
        // Peeking first waits without consuming; the get below then takes the request off the
        // queue.
        waitUntil(() -> shadowOf(thread).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(thread).getNextStartedActivityForResult();
        assertEquals(CollabRequestActivity.class.getName(), request.intent.getComponent().getClassName());

        CollabRequestActivity collab = Robolectric.buildActivity(CollabRequestActivity.class, request.intent).setup().get();
        waitUntil(() -> ((TextView) collab.findViewById(R.id.collabCompany)).getText().length() > 0);
        assertEquals("Brightwear Ltd", ((TextView) collab.findViewById(R.id.collabCompany)).getText().toString());
        assertTrue(((TextView) collab.findViewById(R.id.rowCollabMessage)).getText().toString().contains("summer range"));

        String reply = "Happy to feature the summer range " + System.nanoTime();
        ((EditText) collab.findViewById(R.id.collabRequestAcceptMessageInput)).setText(reply);
        ((EditText) collab.findViewById(R.id.collabPriceValue)).setText("5");
        collab.findViewById(R.id.collabAcceptBtn).performClick();
        // A price of 5 is below the allowed 10 to 500, so the error dialog appears and the screen
        // stays open.
        assertEquals(collab.getString(R.string.collab_price_error_format, 10.0f, 500.0f), dialogMessage());

        ((EditText) collab.findViewById(R.id.collabPriceValue)).setText("120");
        collab.findViewById(R.id.collabAcceptBtn).performClick();
        // A valid price of 120 finishes the screen with RESULT_OK.
        waitUntil(collab::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(collab).getResultCode());

        // The thread reacts only once the result is delivered: then the reply shows, the input
        // returns and the collab panel hides.
        shadowOf(thread).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        RecyclerView list = thread.findViewById(R.id.recyclerView);
        waitUntilShown(list, reply);
        waitUntil(() -> thread.findViewById(R.id.messagesInputView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, thread.findViewById(R.id.collabView).getVisibility());
    }
}
