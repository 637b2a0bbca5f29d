/*
 * Walks a new account through to its deletion. The account screen shows the registered email, and
 * its delete button starts the deletion screen. There a reason is ticked, a note typed and
 * submitted, and confirming the dialog ends at the login screen. Registration, row lookup and
 * confirmation come from SettingsTest helpers, and every step waits for asynchronous backend
 * replies.
 */
package com.midetec.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.login.LoginActivity;
import com.midetec.test.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;

public class DeleteAccountTest extends AppTest {

    @Test
    public void theAccountScreenLeadsToDeletionWhichEndsAtLogin() {
        // nanoTime makes the address unique on each run, so registration never meets an existing
        // account.
        String email = "leaver-" + System.nanoTime() + "@midetec.example";
        SettingsTest.register(email);
        SettingsAccountActivity account = Robolectric.buildActivity(SettingsAccountActivity.class,
                new Intent(app, SettingsAccountActivity.class)).setup().get();
        // The email appears only after the account data loads, which also shows that the newly
        // registered session is in use.
        waitUntil(() -> email.equals(((android.widget.TextView) account.findViewById(R.id.settingsAccountEmailBody)).getText().toString()));
        account.findViewById(R.id.deleteAccountBtn).performClick();
        // The intent started by the delete button is used to build the deletion screen, so that
        // screen receives whatever extras the account screen set.
        Intent next = shadowOf(app).getNextStartedActivity();

        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class, next).setup().get();
        RecyclerView list = delete.findViewById(R.id.deleteAccountRecyclerView);
        waitUntil(() -> SettingsTest.rowWithText(list, R.id.deleteAccountOptionCheckbox, "I don't have the time") != null);
        ((CompoundButton) SettingsTest.rowWithText(list, R.id.deleteAccountOptionCheckbox, "I don't have the time")
                .findViewById(R.id.deleteAccountOptionCheckbox)).setChecked(true);
        // An empty prefix matches any laid-out row that has a submit button, so the first such row
        // is taken as the form's footer.
        View bottom = SettingsTest.rowWithText(list, R.id.deleteAccountSubmitBtn, "");
        ((EditText) bottom.findViewById(R.id.deleteAccountTextHint)).setText("Moving abroad");
        bottom.findViewById(R.id.deleteAccountSubmitBtn).performClick();
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        SettingsTest.confirm();
        waitUntil(() -> started(LoginActivity.class) != null);
    }
}
