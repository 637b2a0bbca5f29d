package com.midetec.messages;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.test.AppTest;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Opens message screens as the app does and reads what they show. */
abstract class MessagesTest extends AppTest {

    protected MessagesThreadActivity openThread(long targetId, String name, MessagesThreadType type) {
        MessagesThreadExtras extras = new MessagesThreadExtras(targetId, app.getResources().getInteger(R.integer.partner_id), name, type);
        MessagesThreadActivity.Companion.open(Robolectric.buildActivity(android.app.Activity.class).setup().get(), extras);
        return Robolectric.buildActivity(MessagesThreadActivity.class,
                org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The texts that the list's laid-out rows show. */
    protected static List<String> shown(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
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
        dialog.dismiss();
        ShadowDialog.reset();
        return message;
    }

    protected static void confirm() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowDialog.reset();
    }
}
