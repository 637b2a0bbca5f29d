/*
 * Walks a new account through registration, the e-mailed code and the page-creation wizard as a
 * user would, then checks the steps, progress labels, saved services, categories and bio, and the
 * screens that edit them later. openWizard creates a fresh account with a unique e-mail and
 * returns the wizard on its name step. step and waitForStep read the fragment in the wizard's
 * content container. find, scrolledTo, category and serviceRow locate list rows by their text.
 * writeBioOnTheWeb edits the backend's account store by reflection, so a later bio load shows a
 * known value. The helpers assume the wizard's order: name, services, category, bio, socials.
 */
package com.midetec.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.midetec.R;
import com.midetec.login.data.storage.SharedPrefsSessionStorage;
import com.midetec.login.view.CreatePageBioFragment;
import com.midetec.login.view.CreatePageCategoryFragment;
import com.midetec.login.view.CreatePageEarnFragment;
import com.midetec.login.view.CreatePageNameFragment;
import com.midetec.login.view.CreatePageSocialsFragment;
import com.midetec.navigation.NavigationActivity;
import com.midetec.profile.ProfileActivity;
import com.midetec.profile.ProfileCompletionHostActivity;
import com.midetec.profile.ProfileCompletionType;
import com.midetec.settings.SettingsServicesActivity;
import com.midetec.test.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class CreatePageTest extends AppTest {
    /**
     * The bio put on the backend; it is not empty, so its arrival in the bio box can be seen and
     * waited for.
     */
    private static final String WEB_BIO = "On the web";
    /**
     * Added to the nanoTime in each e-mail, so two wizards opened within the same clock tick still
     * register distinct addresses.
     */
    private static int accounts;

    /** Registers a new account and types the e-mailed code, as a user does; returns the wizard the app opened. */
    private RegistrationCreatePageActivity openWizard() {
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        ((EditText) registration.findViewById(R.id.nameEditText)).setText("Nora");
        ((EditText) registration.findViewById(R.id.emailEditText))
                .setText("nora" + System.nanoTime() + "." + ++accounts + "@midetec.example");
        ((EditText) registration.findViewById(R.id.passwordEditText)).setText("Str0ng!Passw0rd");
        registration.findViewById(R.id.btnRegister).performClick();
        // The verification activity starts only after the registration reply, so once it does, the
        // code has been stored.
        waitUntil(() -> started(RegistrationVerificationActivity.class) != null);

        // The code is read from the app's own storage, where registration put it.
        String code = new SharedPrefsSessionStorage(PreferenceManager.getDefaultSharedPreferences(app))
                .getVerificationEmailCode().getCode();
        // Robolectric only records a started intent, so the activity is built from that recorded
        // intent.
        RegistrationVerificationActivity verification = Robolectric.buildActivity(
                RegistrationVerificationActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        int[] boxes = {R.id.registrationVerificationBox1, R.id.registrationVerificationBox2,
                R.id.registrationVerificationBox3, R.id.registrationVerificationBox4};
        // Types one character per box, so the code must be at least four characters long or
        // substring throws; a code of 1234 puts 1, 2, 3 and 4 into boxes one to four.
        for (int i = 0; i < 4; i++) {
            ((EditText) verification.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        verification.findViewById(R.id.btnContinue).performClick();
        waitUntil(() -> started(RegistrationCreatePageActivity.class) != null);
        RegistrationCreatePageActivity wizard = Robolectric.buildActivity(
                RegistrationCreatePageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The wizard must open on its name step; every later helper starts from there.
        waitUntil(() -> step(wizard) instanceof CreatePageNameFragment);
        return wizard;
    }

    /**
     * The current step is whatever fragment holds the content container, or null before one is
     * added.
     */
    private static Fragment step(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.createPageContent);
    }

    private static <T extends Fragment> T waitForStep(FragmentActivity activity, Class<T> type) {
        // Also waits for the fragment's view, so callers can use getView straight away.
        waitUntil(() -> type.isInstance(step(activity)) && step(activity).getView() != null);
        return type.cast(step(activity));
    }

    /**
     * Depth-first search for the first TextView, which includes buttons and edit boxes, whose text
     * equals the string exactly; contentEquals compares with any CharSequence, including styled
     * text. Returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text in the list, scrolled to as a user does, or null while the list does not hold it. */
    private static View scrolledTo(View list, String text) {
        RecyclerView recycler = (RecyclerView) list;
        // Stops once the text is bound or every adapter position has been scrolled to; the looper
        // is idled after each scroll so new rows bind before the next search.
        for (int i = 0; find(recycler, text) == null && i < recycler.getAdapter().getItemCount(); i++) {
            recycler.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return find(recycler, text);
    }

    private static View category(View list, String name) {
        View text = scrolledTo(list, name);
        // The click goes to the text's direct parent, the category item, and not to the text
        // itself.
        return text == null ? null : (View) text.getParent();
    }

    private static int colorOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Waits until the button is enabled before clicking, because it turns on only after the step's
     * data loads.
     */
    private static void clickWhenEnabled(View page, int id) {
        waitUntil(() -> page.findViewById(id).isEnabled());
        page.findViewById(id).performClick();
    }

    /**
     * Types the page name and continues; returns only once the services step shows.
     */
    private static void namePage(RegistrationCreatePageActivity wizard, String name) {
        View page = step(wizard).getView();
        ((EditText) page.findViewById(R.id.createPageNameEditText)).setText(name);
        page.findViewById(R.id.btnCreatePageName).performClick();
        waitForStep(wizard, CreatePageEarnFragment.class);
    }

    /** From the services step, with the services loaded, to the bio step with this category chosen. */
    private static View toBio(RegistrationCreatePageActivity wizard, String category) {
        clickWhenEnabled(step(wizard).getView(), R.id.btnCreatePageEarn);
        View categories = waitForStep(wizard, CreatePageCategoryFragment.class).getView();
        View list = categories.findViewById(R.id.createPageCategoryRecyclerView);
        // Categories load asynchronously, so the row is awaited before it is clicked.
        waitUntil(() -> category(list, category) != null);
        category(list, category).performClick();
        clickWhenEnabled(categories, R.id.btnCreatePageCategory);
        return waitForStep(wizard, CreatePageBioFragment.class).getView();
    }

    /**
     * Gives the page a bio on the backend, as if written on the web, before its bio screen loads it: the load replaces
     * what was typed before it arrives, and this bio shows when it has (an empty one would arrive unseen).
     */
    private void writeBioOnTheWeb(String page) {
        // Reaches the backend's private fields by name; these must match the backend's field
        // names, or ReflectionHelpers throws.
        Object store = ReflectionHelpers.getField(backend, "store");
        // Synchronizing on the store keeps this write from interleaving with any backend code that
        // locks the same object.
        synchronized (store) {
            for (Object account : (Iterable<?>) ReflectionHelpers.getField(store, "accounts")) {
                // Every account with this profile name gets the web bio.
                if (page.equals(ReflectionHelpers.getField(account, "profileName"))) {
                    ReflectionHelpers.setField(account, "bio", WEB_BIO);
                }
            }
        }
    }

    @Test
    public void theWizardCreatesThePageAndTheProfileWelcomesIt() {
        RegistrationCreatePageActivity wizard = openWizard();
        // The active step's label is black; the test checks the other labels only for not being
        // black.
        int black = app.getResources().getColor(R.color.black);
        assertEquals(black, colorOf(wizard, R.id.progressPageNameText));
        String name = "Nora" + System.nanoTime();
        namePage(wizard, name);
        assertEquals(black, colorOf(wizard, R.id.progressServicesText));
        // After the name step its label is no longer black, so the highlight moves on rather than
        // adding up.
        assertFalse(black == colorOf(wizard, R.id.progressPageNameText));

        // Must happen before toBio, because the bio step loads the bio when it opens, and that
        // load replaces anything typed before it arrives.
        writeBioOnTheWeb(name);
        View bio = toBio(wizard, "Fitness");
        // Seeing the web bio shows that the load has finished, so the text typed next will not be
        // overwritten.
        waitUntil(() -> WEB_BIO.contentEquals(((EditText) bio.findViewById(R.id.editBioBox)).getText()));
        ((EditText) bio.findViewById(R.id.editBioBox)).setText("Hello fans");
        // The counter reads the length, a slash and 500; Hello fans is 10 characters long.
        waitUntil(() -> "10 / 500".contentEquals(((TextView) bio.findViewById(R.id.editBioCounter)).getText()));
        bio.findViewById(R.id.createPageBioNextButton).performClick();
        View socials = waitForStep(wizard, CreatePageSocialsFragment.class).getView();
        assertEquals(black, colorOf(wizard, R.id.progressSocialsText));
        // Tapping the twitter button on the last step ends the wizard, which then starts the main
        // screen.
        socials.findViewById(R.id.twitter_login).performClick();

        waitUntil(() -> started(NavigationActivity.class) != null);
        Intent main = shadowOf(app).getNextStartedActivity();
        // The main screen's intent must carry 4 under PUSH_NOTIFICATION_EXTRAS; built from it,
        // NavigationActivity goes on to start ProfileActivity.
        assertEquals(4, main.getIntExtra("PUSH_NOTIFICATION_EXTRAS", 0));
        assertTrue(wizard.isFinishing());
        Robolectric.buildActivity(NavigationActivity.class, main).setup();
        waitUntil(() -> started(ProfileActivity.class) != null);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        String tag = "RegistrationSuccessFragment";
        waitUntil(() -> profile.getSupportFragmentManager().findFragmentByTag(tag) != null);
        View success = ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
        // The welcome title is the registration_success_title string formatted with the page name.
        assertEquals(app.getString(R.string.registration_success_title, name),
                ((TextView) success.findViewById(R.id.registrationSuccessTitle)).getText().toString());
        success.findViewById(R.id.registrationSuccessSkipButton).performClick();
        // Skip dismisses the dialog, which removes its fragment from the manager.
        waitUntil(() -> profile.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    @Test
    public void backGoesToThePreviousStepAndBioAndSocialsCanBeSkipped() {
        RegistrationCreatePageActivity wizard = openWizard();
        int black = app.getResources().getColor(R.color.black);
        namePage(wizard, "Back" + System.nanoTime());
        // Back from the services step returns to the name step and gives the black highlight back
        // to its label.
        wizard.onBackPressed();
        waitForStep(wizard, CreatePageNameFragment.class);
        assertEquals(black, colorOf(wizard, R.id.progressPageNameText));
        assertFalse(black == colorOf(wizard, R.id.progressServicesText));

        namePage(wizard, "Back" + System.nanoTime());
        // Skipping the bio goes to socials; back from socials returns to the bio, where skip works
        // again; skipping socials ends the wizard in the main screen.
        toBio(wizard, "Music").findViewById(R.id.createPageBioSkipButton).performClick();
        waitForStep(wizard, CreatePageSocialsFragment.class);
        wizard.onBackPressed();
        waitForStep(wizard, CreatePageBioFragment.class).getView().findViewById(R.id.createPageBioSkipButton).performClick();
        waitForStep(wizard, CreatePageSocialsFragment.class).getView().findViewById(R.id.createPageSocialSkipButton).performClick();
        waitUntil(() -> started(NavigationActivity.class) != null);
    }

    /** The services list's row showing this service, or null while it is not bound. */
    private static View serviceRow(View list, String name) {
        View view = scrolledTo(list, name);
        // Walks up from the matched text to the row layout; returns null while the text is not
        // bound.
        while (view != null && view.getId() != R.id.rowCreatePageEarnServiceLayout) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static boolean checked(View list, String name) {
        // Throws if the row is not bound, so callers wait for the row before calling this.
        return ((CompoundButton) serviceRow(list, name).findViewById(R.id.rowCreatePageEarnCheck)).isChecked();
    }

    private SettingsServicesActivity openSettingsServices(Activity from) {
        SettingsServicesActivity.Companion.open(from);
        SettingsServicesActivity settings = Robolectric.buildActivity(SettingsServicesActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The Voice calls row being bound shows that the services have loaded.
        waitUntil(() -> serviceRow(settings.findViewById(R.id.settingsServicesRecyclerView), "Voice calls") != null);
        return settings;
    }

    @Test
    public void fanSubscriptionStaysOnAndTheChosenServicesAreSavedInTheWizardAndTheSettings() {
        RegistrationCreatePageActivity wizard = openWizard();
        namePage(wizard, "Services" + System.nanoTime());
        View services = step(wizard).getView().findViewById(R.id.createPageEarnRecyclerView);
        waitUntil(() -> serviceRow(services, "Fan subscriptions") != null);
        View fans = serviceRow(services, "Fan subscriptions");
        // Fan subscriptions has no visible checkbox, and clicking its row leaves it checked, since
        // it stays on.
        assertEquals(View.GONE, fans.findViewById(R.id.rowCreatePageEarnCheck).getVisibility());
        fans.performClick();
        assertTrue(checked(services, "Fan subscriptions"));
        // Voice calls starts unchecked; its check after the click is awaited rather than asserted
        // at once.
        assertFalse(checked(services, "Voice calls"));
        serviceRow(services, "Voice calls").performClick();
        waitUntil(() -> checked(services, "Voice calls"));
        step(wizard).getView().findViewById(R.id.btnCreatePageEarn).performClick();
        waitForStep(wizard, CreatePageCategoryFragment.class);

        // The settings screen must show what the wizard saved: voice calls on, video calls off.
        SettingsServicesActivity settings = openSettingsServices(wizard);
        View list = settings.findViewById(R.id.settingsServicesRecyclerView);
        assertTrue(checked(list, "Voice calls"));
        assertFalse(checked(list, "Video calls"));
        // Swaps voice for video; after saving, a reopened screen shows the swap, and fan
        // subscriptions is still on.
        serviceRow(list, "Voice calls").performClick();
        serviceRow(list, "Video calls").performClick();
        settings.findViewById(R.id.settingsServicesSaveBtn).performClick();
        waitUntil(settings::isFinishing);
        assertEquals(app.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        View saved = openSettingsServices(wizard).findViewById(R.id.settingsServicesRecyclerView);
        assertFalse(checked(saved, "Voice calls"));
        assertTrue(checked(saved, "Video calls"));
        assertTrue(checked(saved, "Fan subscriptions"));
    }

    private ProfileCompletionHostActivity openCompletion(Activity from, ProfileCompletionType type, Class<? extends Fragment> step) {
        ProfileCompletionHostActivity.Companion.open(from, type);
        ProfileCompletionHostActivity host = Robolectric.buildActivity(ProfileCompletionHostActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits until the host shows the expected step fragment in its container.
        waitUntil(() -> step.isInstance(host.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)));
        return host;
    }

    private static boolean selected(View list, String category) {
        // A selected category draws its text in white; this throws if the category is not bound.
        return ((TextView) find(category(list, category), category)).getCurrentTextColor() == list.getResources().getColor(R.color.white);
    }

    @Test
    public void theCompletionScreenEditsCategoriesUpToTheMaximumAndTheBioWithinItsCounter() {
        RegistrationCreatePageActivity wizard = openWizard();
        String name = "Edit" + System.nanoTime();
        namePage(wizard, name);

        ProfileCompletionHostActivity host = openCompletion(wizard, ProfileCompletionType.CATEGORY, CreatePageCategoryFragment.class);
        View list = host.findViewById(R.id.createPageCategoryRecyclerView);
        // In the completion screen the button reads done instead of next; waiting for that text
        // shows the fragment runs in completion mode.
        waitUntil(() -> app.getString(R.string.done).contentEquals(((TextView) host.findViewById(R.id.btnCreatePageCategory)).getText()));
        waitUntil(() -> category(list, "Fashion") != null);
        // Two taps on Fashion select and then deselect it, leaving nothing chosen, which disables
        // the button.
        for (int tap = 0; tap < 2; tap++) {
            category(list, "Fashion").performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(host.findViewById(R.id.btnCreatePageCategory).isEnabled());
        // The limit is reached before Gaming, the sixth tap, so Gaming stays unselected and the
        // max-categories message shows.
        for (String category : new String[] {"Fashion", "Beauty", "Fitness", "Food", "Travel", "Gaming"}) {
            waitUntil(() -> category(list, category) != null);
            category(list, category).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The message is searched across the whole window's view tree, not only the list.
        waitUntil(() -> find(host.getWindow().getDecorView(), app.getString(R.string.max_categories_error)) != null);
        assertFalse(selected(list, "Gaming"));
        host.findViewById(R.id.btnCreatePageCategory).performClick();
        waitUntil(host::isFinishing);
        View saved = openCompletion(wizard, ProfileCompletionType.CATEGORY, CreatePageCategoryFragment.class)
                .findViewById(R.id.createPageCategoryRecyclerView);
        // The reopened screen reads back what was saved: Travel and Fashion selected, Gaming not.
        waitUntil(() -> category(saved, "Travel") != null && selected(saved, "Travel"));
        assertTrue(selected(saved, "Fashion"));
        assertFalse(selected(saved, "Gaming"));

        writeBioOnTheWeb(name);
        ProfileCompletionHostActivity bio = openCompletion(wizard, ProfileCompletionType.BIO, CreatePageBioFragment.class);
        // The completion bio screen has no skip button, unlike the wizard's bio step.
        assertEquals(View.GONE, bio.findViewById(R.id.createPageBioSkipButton).getVisibility());
        EditText box = bio.findViewById(R.id.editBioBox);
        TextView counter = bio.findViewById(R.id.editBioCounter);
        waitUntil(() -> WEB_BIO.contentEquals(box.getText()));
        box.setText("Hi & bye");
        // The counter does not simply count characters: the 8-character Hi & bye shows 10, the
        // same as the 10-character Hello fans.
        waitUntil(() -> "10 / 500".contentEquals(counter.getText()));
        // Builds 100 copies of é, well under 500 characters; the box refuses it, returns to the
        // earlier text, and the counter stays at 10.
        box.setText(new String(new char[100]).replace("\0", "\u00e9"));
        waitUntil(() -> "Hi & bye".contentEquals(box.getText()));
        assertEquals("10 / 500", counter.getText().toString());
        bio.findViewById(R.id.createPageBioNextButton).performClick();
        waitUntil(bio::isFinishing);
        EditText savedBio = openCompletion(wizard, ProfileCompletionType.BIO, CreatePageBioFragment.class).findViewById(R.id.editBioBox);
        waitUntil(() -> "Hi & bye".contentEquals(savedBio.getText()));

        // Back from the services step returns to the name step, and back from the name step
        // finishes the wizard.
        wizard.onBackPressed();
        waitForStep(wizard, CreatePageNameFragment.class);
        wizard.onBackPressed();
        waitUntil(wizard::isFinishing);
    }
}
