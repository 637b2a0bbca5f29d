/*
 * Shared helpers for the message screen tests: opening a thread the way the app does, reading the
 * visible text of a list, and handling dialogs and the media picker. Each helper waits on
 * Robolectric's shadows rather than sleeping. The dialog helpers reset ShadowDialog so the next
 * call sees only a new dialog.
 */
package com.midetec.messages;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.test.AppTest;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Opens message screens as the app does and reads what they show. */
abstract class MessagesTest extends AppTest {

    protected MessagesThreadActivity openThread(long targetId, String name, MessagesThreadType type) {
        // The partner id comes from the app's resources so the extras match what the app builds.
        MessagesThreadExtras extras = new MessagesThreadExtras(targetId, app.getResources().getInteger(R.integer.partner_id), name, type);
        // open is called from a throwaway activity, and the intent it started is used to build the
        // thread screen, so the test runs the real launch path and extras.
        MessagesThreadActivity.Companion.open(Robolectric.buildActivity(Activity.class).setup().get(), extras);
        return Robolectric.buildActivity(MessagesThreadActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The texts that the list's laid-out rows show. */
    protected static List<String> shown(RecyclerView list) {
        // Exact 1080 by 20000 specs give the list a tall window, so it binds rows far down the
        // thread instead of only a screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown checks the view and its ancestors, so text inside hidden rows or panels is
        // skipped even though the recursion enters hidden groups.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    protected static void waitUntilShown(RecyclerView list, String text) {
        waitUntil(() -> shown(list).contains(text));
    }

    /** The message of the dialog shown since the last call, once it is up. */
    protected static String dialogMessage() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Dismissing and resetting means the next dialogMessage or confirm waits for a fresh
        // dialog rather than reading this one.
        dialog.dismiss();
        ShadowDialog.reset();
        return message;
    }

    protected static void confirm() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowDialog.reset();
    }

    /** Taps the attach button, chooses the gallery and picks [file] there. */
    protected static void pick(MessagesThreadActivity thread, int button, File file) {
        // Resetting first keeps the wait below from seeing a dialog left over from an earlier
        // step.
        ShadowDialog.reset();
        thread.findViewById(button).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult gallery = shadowOf(thread).getNextStartedActivityForResult();
        shadowOf(thread).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Idling the main looper runs the work the result posted, so the attachment is in place
        // when pick returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
