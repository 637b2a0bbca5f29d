/*
 * Exercises the rates screen. The subscription price rejects a value over its limit, saves a valid
 * one, and is then set back to what it was. Bundles are created through a dialog fragment and
 * deleted after a confirmation. An unverified account is sent to verify its identity before it can
 * set a price. Voice and webcam rates save and reload.
 */
package com.midetec.settings.rates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.settings.SettingsTest;
import com.midetec.test.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RatesTest extends AppTest {

    private SettingsRatesActivity openRates() {
        return Robolectric.buildActivity(SettingsRatesActivity.class, new Intent(app, SettingsRatesActivity.class)).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Types the value and clicks the matching save button; the result arrives asynchronously, so
     * callers wait for it themselves.
     */
    private static void save(android.app.Activity activity, int editId, String value, int buttonId) {
        ((EditText) activity.findViewById(editId)).setText(value);
        activity.findViewById(buttonId).performClick();
    }

    @Test
    public void theSubscriptionPriceKeepsToItsLimitsAndBundlesAreCreatedAndDeleted() {
        signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        SettingsRatesActivity rates = openRates();
        // The current price is waited for and kept so it can be written back later.
        waitUntil(() -> !text(rates, R.id.ratesBundleCardEditText).isEmpty());
        String price = text(rates, R.id.ratesBundleCardEditText);

        // A price of 60 is refused, and the dialog's message must contain 49.99.
        save(rates, R.id.ratesBundleCardEditText, "60", R.id.saveBundlePriceBtn);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("49.99"));
        ShadowDialog.getLatestDialog().dismiss();

        save(rates, R.id.ratesBundleCardEditText, "6.49", R.id.saveBundlePriceBtn);
        waitUntil(() -> SettingsTest.shows(rates, app.getString(R.string.updated)));
        // Reopening the screen loads the price again from the backend.
        SettingsRatesActivity reopened = openRates();
        waitUntil(() -> text(reopened, R.id.ratesBundleCardEditText).equals("6.49"));
        // Writes back the original price read at the start, without waiting for the save to
        // finish.
        save(reopened, R.id.ratesBundleCardEditText, price, R.id.saveBundlePriceBtn);

        RecyclerView bundles = reopened.findViewById(R.id.ratesBundleRecycleList);
        int before = bundles.getAdapter().getItemCount();
        reopened.findViewById(R.id.ratesBundleCreateBtn).performClick();
        // The create dialog is added to the bundle fragment's child manager, so pending
        // transactions are run before it is looked up by tag.
        Fragment host = reopened.getSupportFragmentManager().findFragmentById(R.id.ratesBundleFragment);
        host.getChildFragmentManager().executePendingTransactions();
        DialogFragment create = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("CreateBundleFragment");
        ((RadioButton) create.requireView().findViewById(R.id.createBundleDurationRadio3Months)).setChecked(true);
        ((RadioButton) create.requireView().findViewById(R.id.createBundlePercentageRadio25)).setChecked(true);
        // Picking 3 months and 25 percent and then pressing create should add exactly one bundle,
        // which the count check confirms.
        create.requireView().findViewById(R.id.ratesBundleCreateBtn).performClick();
        waitUntil(() -> bundles.getAdapter().getItemCount() == before + 1);
        shown(reopened);
        // The RecyclerView must also have a real height, not just an adapter count.
        assertTrue("the bundle list shows its rows", bundles.getHeight() > 0);

        // An empty prefix selects the first bundle row.
        View row = SettingsTest.rowWithText(bundles, R.id.rowSubsBundleTitle, "");
        row.findViewById(R.id.rowSubsBundleDeleteIcon).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        SettingsTest.confirm();
        // Deleting after confirmation brings the count back to its starting value.
        waitUntil(() -> bundles.getAdapter().getItemCount() == before);
    }

    @Test
    public void anUnverifiedAccountIsAskedToVerifyBeforeSettingAPrice() {
        SettingsTest.register("unverified-" + System.nanoTime() + "@midetec.example");
        SettingsRatesActivity rates = openRates();
        Fragment host = rates.getSupportFragmentManager().findFragmentById(R.id.ratesBundleFragment);
        // Each poll clicks save again until the verify fragment is found; the || skips the click
        // once the fragment exists.
        waitUntil(() -> host.getChildFragmentManager().findFragmentByTag("VerifyIdFragment") != null
                || clickSave(rates, host));
    }

    /**
     * Returns true only when the click has led to the verify fragment.
     */
    private static boolean clickSave(SettingsRatesActivity rates, Fragment host) {
        save(rates, R.id.ratesBundleCardEditText, "5", R.id.saveBundlePriceBtn);
        return host.getChildFragmentManager().findFragmentByTag("VerifyIdFragment") != null;
    }

    @Test
    public void theVoiceAndWebcamRatesAreSaved() {
        SettingsTest.register("rates-" + System.nanoTime() + "@midetec.example");
        SettingsRatesActivity rates = openRates();
        // startsWith accepts the voice price shown as either 1.5 or 1.50.
        waitUntil(() -> text(rates, R.id.ratesVoiceCardEditText).startsWith("1.5")
                && text(rates, R.id.ratesVideoCardEditText).equals("4.99"));

        // A rate of 0.10 is refused with a dialog, which is dismissed before the voice price is
        // saved.
        save(rates, R.id.ratesVideoCardEditText, "0.10", R.id.saveVideoPriceBtn);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        save(rates, R.id.ratesVoiceCardEditText, "2.25", R.id.saveVoicePriceBtn);
        waitUntil(() -> SettingsTest.shows(rates, app.getString(R.string.updated)));
        SettingsRatesActivity second = openRates();
        // Waiting for the field to load before typing keeps a late load from replacing the typed
        // value.
        waitUntil(() -> !text(second, R.id.ratesVideoCardEditText).isEmpty());
        save(second, R.id.ratesVideoCardEditText, "7.50", R.id.saveVideoPriceBtn);
        waitUntil(() -> SettingsTest.shows(second, app.getString(R.string.updated)));

        SettingsRatesActivity reopened = openRates();
        // startsWith accepts either 7.5 or 7.50 formatting.
        waitUntil(() -> text(reopened, R.id.ratesVoiceCardEditText).startsWith("2.25")
                && text(reopened, R.id.ratesVideoCardEditText).startsWith("7.5"));
    }
}
