/*
 * Robolectric tests of the earnings and payments screens for a signed-in creator, checked against
 * the rows and totals the screens show. Each test opens EarningsActivity for one income type
 * through a throwaway activity. The tests change the spinners and the date range menu and wait for
 * the shown text to change. One test checks the bar chart's day count, and another follows a
 * payment row into its details screen.
 */
package com.midetec.earnings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.midetec.R;
import com.midetec.test.AppTest;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

public class EarningsTest extends AppTest {

    @Before
    public void signInAsCreator() {
        signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        // Clears the activities started during sign-in, so next() finds only those started by the
        // test.
        shadowOf(app).clearNextStartedActivities();
    }

    private <T extends Activity> T next(Class<T> activity) {
        waitUntil(() -> started(activity) != null);
        // The activity is built from the intent that was actually started, so it receives the same
        // extras.
        return Robolectric.buildActivity(activity, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private EarningsActivity open(IncomeType type) {
        // A bare Activity serves only as the context that EarningsActivity.open needs.
        EarningsActivity.Companion.open(Robolectric.buildActivity(Activity.class).setup().get(), type);
        EarningsActivity activity = next(EarningsActivity.class);
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).setItemAnimator(null);
        return activity;
    }

    private static void choose(Activity activity, int spinnerId, String entry) {
        shown(activity);
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(entry)) {
                // Calls the listener directly with the position as the id, instead of going
                // through setSelection. A label that is not offered fails the test below.
                spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner, i, i);
                return;
            }
        }
        throw new AssertionError(entry + " is not offered");
    }

    private void chooseRange(Activity activity, int range) {
        activity.findViewById(R.id.earningsRangeText).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            if (item.getTitle().equals(app.getString(range))) {
                // Clicks every item whose title matches the string, and silently does nothing if
                // none matches.
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
            }
        }
    }

    @Test
    public void earningsShowTheLastSevenDaysWithTheirTotalAndFilterByServiceAccountAndDateRange() {
        EarningsActivity activity = open(IncomeType.EARNING);
        waitUntil(() -> shown(activity).contains("Ben|"));
        String week = shown(activity);
        // The last seven days are expected to include Alice and a total of 17.59, but not Chloe,
        // who appears only in the 30-day range.
        assertTrue(week, week.contains("17.59") && week.contains("Alice|") && !week.contains("Chloe|"));

        chooseRange(activity, R.string.date_range_last30days);
        waitUntil(() -> shown(activity).contains("Chloe|"));

        choose(activity, R.id.earningsAccountsSpinner, "Soscient");
        waitUntil(() -> !shown(activity).contains("Ben|"));
        String soscient = shown(activity);
        // Filtering by the Soscient account drops Ben and is expected to show Dan and 16.00.
        assertTrue(soscient, soscient.contains("Dan|") && soscient.contains("16.00"));

        choose(activity, R.id.earningsAccountsSpinner, "All accounts");
        waitUntil(() -> shown(activity).contains("Ben|"));
        choose(activity, R.id.earningsTypeSpinner, "Tips");
        waitUntil(() -> !shown(activity).contains("Ben|"));
        assertTrue(shown(activity).contains("4.00"));
    }

    @Test
    public void theChartOfThisMonthHasADayForEachDayOfTheMonth() {
        EarningsActivity activity = open(IncomeType.EARNING);
        waitUntil(() -> shown(activity).contains("Ben|"));
        chooseRange(activity, R.string.date_range_this_month);
        // The chart must hold one entry per day of the current month, for example 30 in April and
        // 28 or 29 in February.
        int days = org.threeten.bp.LocalDate.now().lengthOfMonth();
        waitUntil(() -> shown(activity).contains(app.getString(R.string.date_range_this_month) + "|")
                && ((BarChart) activity.findViewById(R.id.earningsChart)).getData().getDataSetByIndex(0).getEntryCount() == days);
    }

    @Test
    public void paymentsShowTheNextPaymentAndARowOpensItsDetails() {
        EarningsActivity activity = open(IncomeType.PAYMENT);
        waitUntil(() -> shown(activity).contains("Weekly"));
        String payments = shown(activity);
        assertTrue(payments, payments.contains("7.73"));
        choose(activity, R.id.paymentAccountSpinner, "Soscient");
        // The 7.73 payment disappears under Soscient and comes back with the app's own account.
        waitUntil(() -> !shown(activity).contains("7.73"));
        choose(activity, R.id.paymentAccountSpinner, app.getString(R.string.account_midetec));
        waitUntil(() -> shown(activity).contains("7.73"));

        View row = withText(activity.getWindow().getDecorView(), R.id.paymentAmountTxt, "7.73");
        // Climbs from the amount text to the whole row, so the click reaches the row's listener.
        while (row.getId() != R.id.statementLayout) {
            row = (View) row.getParent();
        }
        row.performClick();
        PaymentDetailsActivity details = next(PaymentDetailsActivity.class);
        waitUntil(() -> shown(details).contains("9.98"));
        String shown = shown(details);
        // The details must show 9.98, 0.25, 2.00 and 7.73; 9.98 minus 0.25 and 2.00 is 7.73.
        assertTrue(shown, shown.contains("0.25") && shown.contains("2.00") && shown.contains("7.73"));
    }

    private static View withText(View view, int id, String text) {
        // A depth-first search that returns the first view with both the id and the text, or null.
        if (view.getId() == id && texts(view).contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
