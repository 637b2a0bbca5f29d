/*
 * Shared helpers for the login and registration tests. They read the app's stored state through
 * the SharedPreferences-backed storage, type into form fields and then idle the main looper so
 * listeners react, submit the registration form with fixed valid name and password, and read any
 * snackbar text.
 */
package com.midetec.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;
import com.midetec.R;
import com.midetec.login.data.storage.SessionStorage;
import com.midetec.login.data.storage.SharedPrefsSessionStorage;
import com.midetec.test.AppTest;
import org.robolectric.Robolectric;

abstract class AuthTest extends AppTest {

    /**
     * Builds a new storage over the default preferences on each call, so it reads whatever the app
     * has written so far.
     */
    protected SessionStorage storage() {
        return new SharedPrefsSessionStorage(PreferenceManager.getDefaultSharedPreferences(app));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling the main looper runs the work posted by the text change, such as enabling a
        // button, before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends the registration form for a new e-mail address; the reply is left to the caller to wait for. */
    protected RegistrationActivity register(String email) {
        // The name and password are valid, so the sign-up button is enabled and the click sends
        // the form.
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        type(registration, R.id.emailEditText, email);
        type(registration, R.id.nameEditText, "Mia");
        type(registration, R.id.passwordEditText, "Passw0rd!");
        registration.findViewById(R.id.btnRegister).performClick();
        return registration;
    }

    protected static String snackbar(Activity activity) {
        TextView text = activity.findViewById(R.id.snackbar_text);
        // Null while no snackbar is shown, which lets callers wait for one to appear.
        return text == null ? null : text.getText().toString();
    }
}
