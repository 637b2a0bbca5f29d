/*
 * Opens single settings screens and checks three things for each: it loads the stored value, it
 * keeps to its limits, and changes it saves survive reopening. Most tests use a freshly registered
 * account, while the notification switches use only device preferences. open builds and resumes an
 * activity from an explicit intent, and text reads a TextView by id. List rows and snackbar text
 * are found through the SettingsTest helpers, and values are waited for because they arrive
 * asynchronously.
 */
package com.midetec.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.test.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SettingsScreensTest extends AppTest {

    /**
     * setup runs create, start and resume, so the returned activity has its views built and its
     * loading already started.
     */
    private <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity has no view with that id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theAccountLinksAndUnlinksTwitter() {
        SettingsTest.register("twitter-" + System.nanoTime() + "@midetec.example");
        MidetecSettingsActivity settings = open(MidetecSettingsActivity.class);
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        // Waits both for the account row and for preferences to hold the Twitter API key, because
        // the intent to the account screen carries that key.
        waitUntil(() -> SettingsTest.rowWithText(list, R.id.settingsRowTitle, app.getString(R.string.settings_account)) != null);
        waitUntil(() -> androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).getAll().toString().contains("standin-twitter-api-key"));
        SettingsTest.rowWithText(list, R.id.settingsRowTitle, app.getString(R.string.settings_account))
                .findViewById(R.id.settingsRowLayout).performClick();
        waitUntil(() -> started(SettingsAccountActivity.class) != null);
        // getNextStartedActivity also removes the intent from the queue, and the same intent is
        // then used to build the account screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("standin-twitter-api-key", intent.getStringExtra("API_KEY"));

        SettingsAccountActivity account = Robolectric.buildActivity(SettingsAccountActivity.class, intent).setup().get();
        account.findViewById(R.id.twitterLogin).performClick();
        // Logging in to Twitter fills in the account handle; disconnecting needs the confirmation
        // dialog before the body returns to the not-connected text.
        waitUntil(() -> text(account, R.id.settingsAccountTwitterBody).equals("@standin_user"));
        account.findViewById(R.id.settingsAccountTwitterDisconnect).performClick();
        SettingsTest.confirm();
        waitUntil(() -> text(account, R.id.settingsAccountTwitterBody).equals(app.getString(R.string.settings_twitter_not_connected)));
    }

    @Test
    public void theVoicePriceKeepsToItsLimitsAndIsSaved() {
        SettingsTest.register("voice-" + System.nanoTime() + "@midetec.example");
        SettingsContentPriceActivity voice = open(SettingsContentPriceActivity.class);
        // A newly registered account starts with a voice price of 1.50.
        waitUntil(() -> text(voice, R.id.settingsContentPriceEditText).equals("1.50"));

        ((EditText) voice.findViewById(R.id.settingsContentPriceEditText)).setText("9");
        // A price of 9 is outside the accepted range, so saving shows a dialog instead of storing
        // it; dismissing the dialog leaves the screen ready for the next attempt.
        voice.findViewById(R.id.settingsContentPriceSaveBtn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) voice.findViewById(R.id.settingsContentPriceEditText)).setText("3.20");
        voice.findViewById(R.id.settingsContentPriceSaveBtn).performClick();
        // The updated message is looked for anywhere in the window, so a snackbar also counts.
        waitUntil(() -> SettingsTest.shows(voice, app.getString(R.string.updated)));
        // A second instance loads the price again, which shows it was stored and not only
        // displayed.
        SettingsContentPriceActivity reopened = open(SettingsContentPriceActivity.class);
        waitUntil(() -> text(reopened, R.id.settingsContentPriceEditText).equals("3.20"));
    }

    @Test
    public void theVideoPriceShowsAndSavesTheWebcamRate() {
        SettingsTest.register("video-" + System.nanoTime() + "@midetec.example");
        SettingsVideoPriceActivity video = open(SettingsVideoPriceActivity.class);
        // A new account starts with a webcam rate of 4.99.
        waitUntil(() -> text(video, R.id.settingsVideoPriceEditText).equals("4.99"));

        ((EditText) video.findViewById(R.id.settingsVideoPriceEditText)).setText("8.99");
        video.findViewById(R.id.settingsVideoPriceSaveBtn).performClick();
        waitUntil(() -> SettingsTest.shows(video, app.getString(R.string.updated)));
        SettingsVideoPriceActivity reopened = open(SettingsVideoPriceActivity.class);
        waitUntil(() -> text(reopened, R.id.settingsVideoPriceEditText).equals("8.99"));
    }

    @Test
    public void theNotificationSwitchesAreKeptOnTheDevice() {
        // No account is registered here, because the switches are kept in default shared
        // preferences.
        SettingsNotificationActivity first = open(SettingsNotificationActivity.class);
        RecyclerView list = first.findViewById(R.id.recyclerView);
        String likes = app.getString(R.string.notifications_likes);
        waitUntil(() -> SettingsTest.rowWithText(list, R.id.settingsNotificationTitle, likes) != null);
        CompoundButton likesSwitch = SettingsTest.rowWithText(list, R.id.settingsNotificationTitle, likes)
                .findViewById(R.id.settingsNotificationSwitch);
        // The test flips whatever value the switch has now, so it does not depend on the starting
        // state.
        boolean was = likesSwitch.isChecked();
        likesSwitch.setChecked(!was);
        // An unset key reads as true here, so the wait ends only once the switch's new value has
        // been written.
        waitUntil(() -> androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean(app.getString(R.string.settings_likes_key), true) != was);

        SettingsNotificationActivity second = open(SettingsNotificationActivity.class);
        RecyclerView again = second.findViewById(R.id.recyclerView);
        // The reopened screen must show the flipped state, which it can only get from the stored
        // preference.
        waitUntil(() -> {
            View row = SettingsTest.rowWithText(again, R.id.settingsNotificationTitle, likes);
            return row != null && ((CompoundButton) row.findViewById(R.id.settingsNotificationSwitch)).isChecked() != was;
        });
    }

    @Test
    public void aboutShowsTheAppsInfo() {
        AboutActivity about = open(AboutActivity.class);
        // Checks only that the about text is not empty, not what it says.
        assertFalse(text(about, R.id.aboutContent).isEmpty());
    }
}
