/*
 * Checks registration and e-mail code verification against the backend AppTest provides.
 * Registering stores the server's four-digit code with the e-mail and a CODE_VERIFICATION status,
 * while an address already in use is refused with the server's message. The password meter and the
 * sign-up button follow the password rules, and the right code stores a session and moves on to
 * page creation. registered puts the code in storage, so it must run before enterCode, which
 * builds a new verification activity that reads that stored state.
 */
package com.midetec.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.midetec.R;
import com.midetec.login.data.storage.VerificationEmailCode;
import com.midetec.login.domain.model.CreateProfileStatus;
import nu.zalnono.gustav.passwordstrengthmeter.PasswordStrengthMeter;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RegistrationTest extends AuthTest {

    /**
     * JUnit makes a new instance for each test method, so each test registers its own address and
     * tests do not collide on the backend.
     */
    private String email = "new" + System.nanoTime() + "@midetec.example";

    /** Registers the test's e-mail address; returns the code the app stored. */
    private String registered() {
        register(email);
        waitUntil(() -> started(RegistrationVerificationActivity.class) != null);
        // Clears the recorded start so a later wait sees only a new one.
        shadowOf(app).clearNextStartedActivities();
        return storage().getVerificationEmailCode().getCode();
    }

    private RegistrationVerificationActivity enterCode(String code) {
        RegistrationVerificationActivity verification =
                Robolectric.buildActivity(RegistrationVerificationActivity.class).setup().get();
        int[] boxes = {R.id.registrationVerificationBox1, R.id.registrationVerificationBox2,
                R.id.registrationVerificationBox3, R.id.registrationVerificationBox4};
        // Types one digit per box, idling after each so the box's listeners run before the next.
        for (int i = 0; i < 4; i++) {
            type(verification, boxes[i], code.substring(i, i + 1));
        }
        verification.findViewById(R.id.btnContinue).performClick();
        return verification;
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void registeringStoresTheServersCodeAndOpensTheCodeScreen() {
        // The stored code is exactly four digits.
        assertTrue(registered().matches("\\d{4}"));
        assertEquals(email, storage().getVerificationEmailCode().getEmail());
        assertEquals(CreateProfileStatus.CODE_VERIFICATION, storage().getCreateProfileStatus());
        assertTrue(storage().isPendingVerification());
    }

    @Test
    public void anEmailAlreadyRegisteredShowsTheServersErrorAndOneStillPendingGoesToTheCodeScreen() {
        RegistrationActivity registration = register(CREATOR_EMAIL);
        // The backend's refusal shows as a dialog, and the form stays open.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("An account with this e-mail address already exists", dialogMessage());
        assertFalse(registration.isFinishing());

        // Registering an address that is still pending reaches the code screen again, but the
        // stored code becomes empty.
        registered();
        register(email);
        waitUntil(() -> started(RegistrationVerificationActivity.class) != null);
        assertEquals("", storage().getVerificationEmailCode().getCode());
    }

    @Test
    public void theStrengthMeterAndTheSignUpButtonFollowThePasswordRules() {
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        PasswordStrengthMeter meter = registration.findViewById(R.id.passwordInputMeter);
        assertEquals(View.INVISIBLE, meter.getVisibility());
        type(registration, R.id.emailEditText, email);
        type(registration, R.id.nameEditText, "Mia");

        // Each pair is a password and the meter label expected for it; the label is the meter's
        // second child.
        String[][] cases = {{"Pass1!", "Too short"}, {"password", "Weak"}, {"Password", "Fair"},
                {"password1", "Good"}, {"Password1", "Strong"}, {"Password123", "Very strong"}};
        for (String[] c : cases) {
            type(registration, R.id.passwordEditText, c[0]);
            assertEquals(View.VISIBLE, meter.getVisibility());
            assertEquals(c[0], c[1], ((TextView) meter.getChildAt(1)).getText().toString());
            // The button turns on at 8 characters, so the 6-character Pass1! keeps it off and
            // every other case turns it on; the password is the assertion message, naming the
            // failing case.
            assertEquals(c[0], c[0].length() >= 8, registration.findViewById(R.id.btnRegister).isEnabled());
        }
    }

    @Test
    public void theRightCodeStoresTheSessionAndLeadsToThePageCreation() {
        enterCode(registered());
        waitUntil(() -> started(RegistrationCreatePageActivity.class) != null);
        // A correct code stores a session whose bckey is 32 characters and moves the status on to
        // PAGE_NAME.
        assertEquals(32, storage().getSession().getBckey().length());
        assertEquals(CreateProfileStatus.PAGE_NAME, storage().getCreateProfileStatus());
    }

    @Test
    public void aDigitTypedAfterTheOneInABoxReplacesIt() {
        RegistrationVerificationActivity verification =
                Robolectric.buildActivity(RegistrationVerificationActivity.class).setup().get();
        type(verification, R.id.registrationVerificationBox1, "5");
        // Setting 57 stands for typing 7 after 5; the box keeps only the newest digit.
        type(verification, R.id.registrationVerificationBox1, "57");
        assertEquals("7", ((TextView) verification.findViewById(R.id.registrationVerificationBox1)).getText().toString());
    }

    @Test
    public void aWrongCodeIsRefusedByTheStoredCodeOrElseByTheServer() {
        registered();
        // While a code is stored, a mismatch is refused with the app's own verification_code_error
        // text.
        RegistrationVerificationActivity verification = enterCode("0000");
        waitUntil(() -> snackbar(verification) != null);
        assertEquals(app.getString(R.string.verification_code_error), snackbar(verification));

        // With an empty stored code, the server judges the code, its message is shown, and no
        // session is stored.
        storage().saveVerificationEmailCode(new VerificationEmailCode(email, ""));
        RegistrationVerificationActivity second = enterCode("0000");
        waitUntil(() -> snackbar(second) != null);
        assertEquals("The code is not valid", snackbar(second));
        assertNull(storage().getSession());
    }

    @Test
    public void resendAsksThenStoresTheNewCodeAndSaysSo() {
        String code = registered();
        RegistrationVerificationActivity verification =
                Robolectric.buildActivity(RegistrationVerificationActivity.class).setup().get();
        // Resend first asks for confirmation with a message naming the address.
        verification.findViewById(R.id.registrationResendBtn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(app.getString(R.string.resend_code_confirmation, email), dialogMessage());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> snackbar(verification) != null);
        assertEquals(app.getString(R.string.verification_new_code_sent_body), snackbar(verification));
        String newCode = storage().getVerificationEmailCode().getCode();
        assertNotEquals(code, newCode);
        enterCode(newCode);
        waitUntil(() -> started(RegistrationCreatePageActivity.class) != null);
    }
}
