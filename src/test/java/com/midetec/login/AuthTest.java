package com.midetec.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.midetec.R;
import com.midetec.login.data.storage.SessionStorage;
import com.midetec.login.data.storage.SharedPrefsSessionStorage;
import com.midetec.test.AppTest;
import org.robolectric.Robolectric;

/** The login and registration screens' tests: the app's session storage, a registration, and the snackbar's text. */
abstract class AuthTest extends AppTest {

    protected SessionStorage storage() {
        return new SharedPrefsSessionStorage(PreferenceManager.getDefaultSharedPreferences(app));
    }

    protected static String newEmail() {
        return "new" + System.nanoTime() + "@midetec.example";
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the registration form and sends it; the reply is left to the caller to wait for. */
    protected RegistrationActivity register(String email, String password) {
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        type(registration, R.id.emailEditText, email);
        type(registration, R.id.nameEditText, "Mia");
        type(registration, R.id.passwordEditText, password);
        registration.findViewById(R.id.btnRegister).performClick();
        return registration;
    }

    /** The text of the snackbar the activity shows, or null. */
    protected static String snackbar(Activity activity) {
        return snackbar(activity.getWindow().getDecorView());
    }

    private static String snackbar(View view) {
        if (view.getId() == R.id.snackbar_text) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = snackbar(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
