/*
 * Checks the login screen against the backend AppTest provides. A successful sign-in stores a
 * session and enqueues token registration work. An empty field keeps login disabled, and a wrong
 * password shows the server's message. An account still pending verification goes to the code
 * screen, while the forgot-password and register buttons go where the stored registration state
 * says. The login helper builds a fresh LoginActivity and types both fields, so callers only
 * click.
 */
package com.midetec.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import androidx.work.WorkManager;
import com.midetec.R;
import com.midetec.common.android.UrlProvider;
import com.midetec.login.data.storage.VerificationEmailCode;
import com.midetec.login.domain.model.CreateProfileStatus;
import com.midetec.navigation.NavigationActivity;
import com.midetec.web.WebViewActivity;
import com.midetec.web.WebViewConfiguration;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AuthTest {

    private LoginActivity login(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.usernameEditText, email);
        type(login, R.id.passwordEditText, password);
        return login;
    }

    @Test
    public void signingInStoresTheSessionAndSchedulesTheTokenRegistration() throws Exception {
        signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        // The stored session's bckey must be 32 characters long.
        assertEquals(32, storage().getSession().getBckey().length());
        // get blocks on the future; a non-empty list means work was enqueued under the unique name
        // Token Registration.
        assertFalse(WorkManager.getInstance(app).getWorkInfosForUniqueWork("Token Registration").get().isEmpty());
    }

    @Test
    public void anEmptyFieldKeepsLoginOffAndAWrongPasswordShowsTheServersMessage() {
        LoginActivity login = login(CREATOR_EMAIL, "");
        // With the password empty the button stays off, even though the e-mail is filled in.
        assertFalse(login.findViewById(R.id.btnLogin).isEnabled());

        type(login, R.id.passwordEditText, "wrong");
        login.findViewById(R.id.btnLogin).performClick();
        waitUntil(() -> snackbar(login) != null);
        // The text is the server's reply, shown as it came.
        assertEquals("The e-mail address or the password is wrong", snackbar(login));
        assertNull(started(NavigationActivity.class));
        // Neither the main screen nor a session follows the failure.
        assertNull(storage().getSession());
    }

    @Test
    public void anAccountPendingVerificationGoesToTheCodeScreen() {
        String email = "pending" + System.nanoTime() + "@midetec.example";
        register(email);
        waitUntil(() -> started(RegistrationVerificationActivity.class) != null);
        // Clearing recorded starts and the preferences removes the stored code and status, so the
        // later redirect must come from the login reply alone.
        shadowOf(app).clearNextStartedActivities();
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();

        login(email, "Passw0rd!").findViewById(R.id.btnLogin).performClick();
        waitUntil(() -> started(RegistrationVerificationActivity.class) != null);
        // The login reply stores the e-mail and the code-verification status again.
        assertEquals(email, storage().getVerificationEmailCode().getEmail());
        assertEquals(CreateProfileStatus.CODE_VERIFICATION, storage().getCreateProfileStatus());
    }

    @Test
    public void forgotPasswordOpensItsPageAndRegisterGoesWhereTheStoredStatusSays() {
        login("", "").findViewById(R.id.btnForgotPassword).performClick();
        waitUntil(() -> started(WebViewActivity.class) != null);
        // The page settings travel as a parcelable under WEB_VIEW_KEY.
        WebViewConfiguration page = shadowOf(app).getNextStartedActivity().getParcelableExtra("WEB_VIEW_KEY");
        assertEquals(UrlProvider.INSTANCE.getForgotPassword(), page.getUrl());

        // With nothing stored, register opens the registration form; a PAGE_NAME status then sends
        // it to the page wizard, and once a verification code is also stored, to the code screen.
        login("", "").findViewById(R.id.registerButton).performClick();
        waitUntil(() -> started(RegistrationActivity.class) != null);
        // Each branch clears the recorded starts so the next started check cannot see the previous
        // activity.
        shadowOf(app).clearNextStartedActivities();

        storage().saveCreateProfileStatus(CreateProfileStatus.PAGE_NAME);
        login("", "").findViewById(R.id.registerButton).performClick();
        waitUntil(() -> started(RegistrationCreatePageActivity.class) != null);
        shadowOf(app).clearNextStartedActivities();

        storage().saveVerificationEmailCode(new VerificationEmailCode("mia@midetec.example", "4821"));
        login("", "").findViewById(R.id.registerButton).performClick();
        waitUntil(() -> started(RegistrationVerificationActivity.class) != null);
    }
}
