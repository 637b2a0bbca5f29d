/*
 * Tests the Home dashboard for the signed-in creator: its HomeItem cards, what each card's buttons
 * open, the referral link and the cards for accounts without a page. Each test starts from
 * openHome, which signs in, builds NavigationActivity and waits for the tutorial banner as a sign
 * that the list has loaded. item reads a card's model from the adapter and row lays the whole list
 * out and returns a card's view. click taps a view and takes the next started intent from the
 * queue, so started activities are cleared first to keep that queue meaningful.
 */
package com.midetec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.earnings.EarningsActivity;
import com.midetec.earnings.IncomeType;
import com.midetec.home.domain.model.HomeScreenRefresher;
import com.midetec.login.RegistrationCreatePageActivity;
import com.midetec.navigation.NavigationActivity;
import com.midetec.navigation.NavigationShellTest;
import com.midetec.profile.PageEarningPotentialActivity;
import com.midetec.profile.ProfileActivity;
import com.midetec.settings.SettingsTest;
import com.midetec.test.AppTest;
import com.midetec.web.WebViewActivity;
import com.midetec.web.WebViewConfiguration;
import com.midetec.welcome.WelcomeActivity;
import com.pedrogomez.renderers.RVRendererAdapter;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    private NavigationActivity shell;

    @Before
    public void openHome() {
        // The refresher is reset so Home loads afresh instead of reusing state from an earlier
        // test.
        HomeScreenRefresher.INSTANCE.reset();
        Intent intent = signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        // The queue is cleared twice: here to drop the sign-in's starts, and after the wait to
        // drop anything Home started while loading.
        shadowOf(app).clearNextStartedActivities();
        shell = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        waitUntil(() -> items().getItemCount() > 0 && item(HomeItem.TutorialBanner.class) != null);
        shadowOf(app).clearNextStartedActivities();
        // A text/plain ACTION_SEND handler is registered in the shadow package manager, so share
        // intents resolve to an activity.
        ResolveInfo shareTarget = new ResolveInfo();
        shareTarget.activityInfo = new ActivityInfo();
        shareTarget.activityInfo.packageName = "share.target";
        shareTarget.activityInfo.name = "Share";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), shareTarget);
    }

    @SuppressWarnings("unchecked")
    private RVRendererAdapter<HomeItem> items() {
        return (RVRendererAdapter<HomeItem>) ((RecyclerView) shell.findViewById(R.id.recyclerView)).getAdapter();
    }

    /**
     * Returns the adapter's first item of this type, or null, which lets waits poll for it.
     */
    @SuppressWarnings("unchecked")
    private <T> T item(Class<T> type) {
        for (int i = 0; i < items().getItemCount(); i++) {
            if (type.isInstance(items().getItem(i))) return (T) items().getItem(i);
        }
        return null;
    }

    /** The row of the first item of this type, as the list renders it (all rows laid out). */
    private View row(Class<?> type) {
        RecyclerView list = shell.findViewById(R.id.recyclerView);
        // Exact 1000 by 20000 specs lay out every row, so each has a view holder; rows never laid
        // out give null holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        for (int i = 0; i < items().getItemCount(); i++) {
            if (type.isInstance(items().getItem(i))) return list.findViewHolderForAdapterPosition(i).itemView;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Waits for the tap to start an activity and takes its intent off the queue, so consecutive
     * clicks each see their own intent.
     */
    private Intent click(View row, int id) {
        row.findViewById(id).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private static String url(Intent web) {
        // Fails unless the intent targets WebViewActivity, then returns the URL from its
        // WEB_VIEW_KEY configuration.
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        return ((WebViewConfiguration) web.getParcelableExtra("WEB_VIEW_KEY")).getUrl();
    }

    @Test
    public void theDashboardShowsTheAccountsCardsAndAPullReloadsThem() {
        HomeItem.Profile profile = item(HomeItem.Profile.class);
        assertEquals("MiaCreates", profile.getProfileName());
        assertEquals("https://portal.example/MiaCreates", profile.getPublicUrl());
        HomeItem.Content fans = item(HomeItem.Content.class);
        // The left and right values come from the creator's test data.
        assertEquals("2", fans.getLeftValue());
        assertEquals("4", fans.getRightValue());
        // Only a digit is required, so the currency formatting may vary.
        assertTrue(item(HomeItem.Earnings.class).getTotalEarnings().matches(".*\\d.*"));
        assertTrue(item(HomeItem.TransactionsContent.class) != null);
        assertTrue(item(HomeItem.EarningPotential.class) != null);
        assertTrue(item(HomeItem.CallStatusNew.class) != null);

        NavigationShellTest.pull(shell.findViewById(R.id.homeSwipeRefresh));
        // The pull is complete once a new Profile instance replaces the old one. The equals check
        // then shows that the reloaded data is the same by value.
        waitUntil(() -> item(HomeItem.Profile.class) != profile);
        assertEquals(profile, item(HomeItem.Profile.class));
    }

    @Test
    public void theProfileCardPreviewsEditsSharesAndCopiesThePage() {
        View card = row(HomeItem.Profile.class);
        // Preview opens the public URL with a hash parameter, while the copied and shared link has
        // none.
        assertEquals("https://portal.example/MiaCreates?hash=5001", url(click(card, R.id.homePreviewLayout)));
        assertEquals(ProfileActivity.class.getName(), click(card, R.id.homeEditLayout).getComponent().getClassName());

        card.findViewById(R.id.homeProfileLinkText).performClick();
        // Copying shows a toast and puts the plain public URL on the clipboard.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://portal.example/MiaCreates", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        card.findViewById(R.id.homeShareLayout).performClick();
        HomeFragment home = (HomeFragment) com.midetec.navigation.NavigationActivityKt.getHomeFragment(shell.getSupportFragmentManager());
        // Share opens PromotePageFragment in Home's child fragment manager, showing the page URL.
        waitUntil(() -> home.getChildFragmentManager().findFragmentByTag("PromotePageFragment") != null);
        DialogFragment promote = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("PromotePageFragment");
        View dialog = promote.requireView();
        assertEquals("https://portal.example/MiaCreates",
                ((android.widget.TextView) dialog.findViewById(R.id.promotePageProfileUrl)).getText().toString());
        dialog.findViewById(R.id.promotePageProfileShareBtn).performClick();
        // The share button starts the send intent at once, so its intent is taken without waiting.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://portal.example/MiaCreates"));
    }

    @Test
    public void theEarningsFansTutorialAndPotentialCardsOpenTheirScreens() {
        Intent earnings = click(row(HomeItem.Earnings.class), R.id.homeEarningsCurrentValue);
        assertEquals(EarningsActivity.class.getName(), earnings.getComponent().getClassName());
        // The current and pending values open EarningsActivity with different IncomeType extras.
        assertEquals(IncomeType.EARNING, earnings.getSerializableExtra("Extras"));
        assertEquals(IncomeType.PAYMENT, click(row(HomeItem.Earnings.class), R.id.homeEarningsPendingValue).getSerializableExtra("Extras"));

        // Each click gets its row afresh from row, which lays the list out again.
        Intent followers = click(row(HomeItem.Content.class), R.id.homeFansFollowersValue);
        assertEquals(UserListType.FOLLOWER, ((UserListExtras) followers.getParcelableExtra("Extras")).getType());
        assertEquals(SubscribersListActivity.class.getName(),
                click(row(HomeItem.Content.class), R.id.homeFansSubsValue).getComponent().getClassName());

        // The academy button opens the tutorials page without its header.
        assertTrue(url(click(row(HomeItem.TutorialBanner.class), R.id.homeAcademyButton)).endsWith("/op/tutorials?noHeader=true"));
        assertEquals(PageEarningPotentialActivity.class.getName(),
                click(row(HomeItem.EarningPotential.class), R.id.homeProfileStrengthBtn).getComponent().getClassName());
    }

    @Test
    public void theReferralCardActivatesThenReloadsThenSharesTheLink() {
        HomeItem.Referral referral = item(HomeItem.Referral.class);
        // Only a card without a link is activated first. That tap makes Home reload the card with
        // a URL, and the next tap shares that URL.
        if (referral.getUrl() == null) {
            row(HomeItem.Referral.class).findViewById(R.id.homeReferralsButton).performClick();
            waitUntil(() -> item(HomeItem.Referral.class) != null && item(HomeItem.Referral.class).getUrl() != null);
        }
        row(HomeItem.Referral.class).findViewById(R.id.homeReferralsButton).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent sent = shadowOf(app).getNextStartedActivity();
        // The referral code comes from the creator's test data.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://portal.example/join?ref=1001"));
    }

    /** Signs out (what the settings' logout does) and in with this account; returns the home's no-profile card. */
    private View noProfileCard(String email, String password) {
        waitForStartUp(shell).logoutSelected();
        // Logout is confirmed by WelcomeActivity starting; only then is a new shell built for the
        // other account.
        waitUntil(() -> started(WelcomeActivity.class) != null);
        shell = Robolectric.buildActivity(NavigationActivity.class, signIn(email, password)).setup().get();
        waitUntil(() -> item(HomeItem.NoProfile.class) != null);
        // Starts from sign-in are cleared, so the caller's checks see only the tap's outcome.
        shadowOf(app).clearNextStartedActivities();
        return row(HomeItem.NoProfile.class);
    }

    @Test
    public void withoutAPageTheCardExplainsItOrForAnExclusiveAccountOpensThePageWizard() {
        String email = "pageless" + System.nanoTime() + "@midetec.example";
        SettingsTest.register(email);
        // A freshly registered account without a page gets an explanatory dialog instead of a new
        // screen.
        noProfileCard(email, "Secret123!").findViewById(R.id.homeNoProfileButton).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.profile_no_midetec_body),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // noProfileCard cleared the queue, so null here means the tap started nothing.
        assertNull(shadowOf(app).peekNextStartedActivity());

        // The exclusive account's button opens the page creation wizard instead.
        Intent wizard = click(noProfileCard("exclusive@midetec.example", "Passw0rd!"), R.id.homeNoProfileButton);
        assertEquals(RegistrationCreatePageActivity.class.getName(), wizard.getComponent().getClassName());
    }
}
