package com.midetec.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    private String registered(String email) {
        register(email, "Passw0rd!");
        waitUntil(() -> started(RegistrationVerificationActivity.class) != null);
        shadowOf(app).clearNextStartedActivities();
        return storage().getVerificationEmailCode().getCode();
    }

    private RegistrationVerificationActivity enterCode(String code) {
        RegistrationVerificationActivity verification =
                Robolectric.buildActivity(RegistrationVerificationActivity.class).setup().get();
        int[] boxes = {R.id.registrationVerificationBox1, R.id.registrationVerificationBox2,
                R.id.registrationVerificationBox3, R.id.registrationVerificationBox4};
        for (int i = 0; i < 4; i++) {
            type(verification, boxes[i], code.substring(i, i + 1));
        }
        verification.findViewById(R.id.btnContinue).performClick();
        return verification;
    }

    @Test
    public void registeringStoresTheServersCodeAndOpensTheCodeScreen() {
        String email = newEmail();
        String code = registered(email);
        assertTrue(code.matches("\\d{4}"));
        assertEquals(email, storage().getVerificationEmailCode().getEmail());
        assertEquals(CreateProfileStatus.CODE_VERIFICATION, storage().getCreateProfileStatus());
        assertTrue(storage().isPendingVerification());
    }

    @Test
    public void anEmailAlreadyRegisteredShowsTheServersErrorAndOneStillPendingGoesToTheCodeScreen() {
        RegistrationActivity registration = register(CREATOR_EMAIL, "Passw0rd!");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("An account with this e-mail address already exists",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(registration.isFinishing());

        String email = newEmail();
        registered(email);
        register(email, "Passw0rd!");
        waitUntil(() -> started(RegistrationVerificationActivity.class) != null);
        assertEquals("", storage().getVerificationEmailCode().getCode());
    }

    @Test
    public void theStrengthMeterAndTheSignUpButtonFollowThePasswordRules() {
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        PasswordStrengthMeter meter = registration.findViewById(R.id.passwordInputMeter);
        TextView label = (TextView) meter.getChildAt(1);
        assertEquals(View.INVISIBLE, meter.getVisibility());
        type(registration, R.id.emailEditText, "mia@midetec.example");
        type(registration, R.id.nameEditText, "Mia");

        String[][] cases = {
                {"Pass1!", "Too short", "false"}, {"password", "Weak", "true"}, {"Password", "Fair", "true"},
                {"password1", "Good", "true"}, {"Password1", "Strong", "true"}, {"Password123", "Very strong", "true"}};
        for (String[] c : cases) {
            type(registration, R.id.passwordEditText, c[0]);
            assertEquals(c[0], View.VISIBLE, meter.getVisibility());
            assertEquals(c[0], c[1], label.getText().toString());
            assertEquals(c[0], Boolean.parseBoolean(c[2]), registration.findViewById(R.id.btnRegister).isEnabled());
        }
    }

    @Test
    public void theRightCodeStoresTheSessionAndLeadsToThePageCreation() {
        String code = registered(newEmail());
        enterCode(code);
        waitUntil(() -> started(RegistrationCreatePageActivity.class) != null);
        assertEquals(32, storage().getSession().getBckey().length());
        assertEquals(CreateProfileStatus.PAGE_NAME, storage().getCreateProfileStatus());
    }

    @Test
    public void aWrongCodeIsRefusedByTheStoredCodeOrElseByTheServer() {
        registered(newEmail());
        RegistrationVerificationActivity verification = enterCode("0000");
        waitUntil(() -> snackbar(verification) != null);
        assertEquals(app.getString(R.string.verification_code_error), snackbar(verification));

        storage().saveVerificationEmailCode(new VerificationEmailCode("x@midetec.example", ""));
        RegistrationVerificationActivity second = enterCode("0000");
        waitUntil(() -> snackbar(second) != null);
        assertEquals("The code is not valid", snackbar(second));
        assertNull(storage().getSession());
    }

    @Test
    public void resendAsksThenStoresTheNewCodeAndSaysSo() {
        String email = newEmail();
        String code = registered(email);
        RegistrationVerificationActivity verification =
                Robolectric.buildActivity(RegistrationVerificationActivity.class).setup().get();
        verification.findViewById(R.id.registrationResendBtn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.resend_code_confirmation, email),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> snackbar(verification) != null);
        assertEquals(app.getString(R.string.verification_new_code_sent_body), snackbar(verification));
        String newCode = storage().getVerificationEmailCode().getCode();
        assertFalse(newCode.equals(code));

        enterCode(newCode);
        waitUntil(() -> started(RegistrationCreatePageActivity.class) != null);
    }
}
