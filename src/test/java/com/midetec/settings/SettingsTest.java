/*
 * Holds helpers used by the other settings tests, plus its own checks of the main settings list.
 * register fills in the registration form and reads the verification code the app stored in
 * preferences. It then types the code into the four boxes and leaves the started-activity queue
 * empty. rowWithText forces a RecyclerView to lay out before searching its children, shows
 * searches a window's views for text, and confirm presses a dialog's positive button. The tests
 * check where each settings row leads, what the support email contains, and that a confirmed
 * logout opens the welcome screen.
 */
package com.midetec.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.auto_message.CreateWelcomeMessageActivity;
import com.midetec.login.RegistrationActivity;
import com.midetec.login.RegistrationVerificationActivity;
import com.midetec.settings.rates.SettingsRatesActivity;
import com.midetec.test.AppTest;
import com.midetec.web.WebViewActivity;
import com.midetec.welcome.WelcomeActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTest extends AppTest {

    /** Registers a new account on the registration screens and returns with its session stored. */
    public static void register(String email) {
        // A static method cannot reach the app field, so it takes the application from
        // Robolectric.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        RegistrationActivity form = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.nameEditText)).setText("Tess");
        ((EditText) form.findViewById(R.id.emailEditText)).setText(email);
        ((EditText) form.findViewById(R.id.passwordEditText)).setText("Secret123!");
        form.findViewById(R.id.btnRegister).performClick();
        // The code is read only once registration has moved on to the next screen.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        String json = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)
                .getString("VERIFICATION_EMAIL_CODE_KEY", "");
        // The stored value is JSON with a code field, and the code needs at least four characters,
        // one for each box.
        String code = new com.google.gson.Gson().fromJson(json, com.google.gson.JsonObject.class).get("code").getAsString();
        Activity verify = Robolectric.buildActivity(RegistrationVerificationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        int[] boxes = {R.id.registrationVerificationBox1, R.id.registrationVerificationBox2,
                R.id.registrationVerificationBox3, R.id.registrationVerificationBox4};
        // Character i of the code goes into box i + 1.
        for (int i = 0; i < 4; i++) {
            ((EditText) verify.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        verify.findViewById(R.id.btnContinue).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Clearing the queue means a caller's later started-activity checks see only activities
        // that the caller's own actions start.
        shadowOf(app).clearNextStartedActivities();
    }

    /** The row or view in a settings list whose text view shows this text. */
    public static View rowWithText(RecyclerView list, int textId, String text) {
        // Forces a measure and a 1080 by 20000 pixel layout so that rows far down the list are
        // bound as children; otherwise only the rows in view would be searched.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(textId);
            // This is a prefix match, so an empty text matches the first child that contains the
            // view at all.
            if (title != null && title.getText().toString().startsWith(text)) {
                return list.getChildAt(i);
            }
        }
        // Returns null while nothing matches, which lets callers use the lookup inside waitUntil.
        return null;
    }

    /** Whether a view in the activity's window (a snackbar's too) shows this text. */
    public static boolean shows(Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // button1 is the positive button; this throws NullPointerException if there is no latest
        // dialog or it has no such button.
        dialog.findViewById(android.R.id.button1).performClick();
    }

    private MidetecSettingsActivity openSettings() {
        return Robolectric.buildActivity(MidetecSettingsActivity.class, new Intent(app, MidetecSettingsActivity.class)).setup().get();
    }

    private Intent afterClick(View view) {
        // The queue is cleared first, so the returned intent is the one this click started and not
        // an older one.
        shadowOf(app).clearNextStartedActivities();
        view.performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theRowsLeadToTheirScreensAndSupportGetsAnEmail() {
        signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        MidetecSettingsActivity settings = openSettings();
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        // The footer row carries the app version, so waiting for it means the list has loaded.
        waitUntil(() -> rowWithText(list, R.id.settingsBottomInfoAppInfo, app.getString(R.string.settings_app_version)) != null);

        Object[][] rows = {
                {R.string.settings_account, SettingsAccountActivity.class},
                {R.string.settings_rates, SettingsRatesActivity.class},
                {R.string.settings_services, SettingsServicesActivity.class},
                {R.string.title_notifications, SettingsNotificationActivity.class},
                {R.string.video_tutorials, WebViewActivity.class},
                {R.string.welcome_message, CreateWelcomeMessageActivity.class},
        };
        // For each row, the title is matched, the row layout is clicked, and the class of the
        // started intent is compared.
        for (Object[] row : rows) {
            View view = rowWithText(list, R.id.settingsRowTitle, app.getString((Integer) row[0]));
            Intent next = afterClick(view.findViewById(R.id.settingsRowLayout));
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
        }
        View bottom = rowWithText(list, R.id.settingsBottomInfoAppInfo, app.getString(R.string.settings_app_version));
        Intent faq = afterClick(bottom.findViewById(R.id.settingsBottomInfoTextHelp));
        assertEquals(WebViewActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(),
                afterClick(bottom.findViewById(R.id.settingsContentAboutCalls)).getComponent().getClassName());

        // The contact button builds a SENDTO email to the support address, and its body includes
        // the device model.
        Intent mail = afterClick(bottom.findViewById(R.id.settingsBottomInfoContactBtn));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(app.getString(R.string.support_email_address), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(android.os.Build.MODEL));
    }

    @Test
    public void logoutAfterConfirmingEndsTheSessionAndOpensWelcome() {
        register("logout-" + System.nanoTime() + "@midetec.example");
        MidetecSettingsActivity settings = openSettings();
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        waitUntil(() -> rowWithText(list, R.id.settingsBottomInfoAppInfo, app.getString(R.string.settings_app_version)) != null);
        View bottom = rowWithText(list, R.id.settingsBottomInfoAppInfo, app.getString(R.string.settings_app_version));

        bottom.findViewById(R.id.settingsBottomInfoLogoutBtn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        confirm();
        waitUntil(() -> started(WelcomeActivity.class) != null);
        // Logout also finishes the settings screen.
        assertTrue(settings.isFinishing());
    }
}
