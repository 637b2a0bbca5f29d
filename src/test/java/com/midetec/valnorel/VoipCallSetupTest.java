package com.midetec.valnorel;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import com.midetec.R;
import com.midetec.navigation.NavigationActivity;
import com.midetec.test.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;

public class VoipCallSetupTest extends AppTest {
    private NavigationActivity shell;

    private void signInToTheShell() {
        shell = Robolectric.buildActivity(NavigationActivity.class, signIn(CREATOR_EMAIL, CREATOR_PASSWORD)).create().get();
    }

    /** Opens the screen as the Home banner does and waits for the account and rate to load. */
    private VoipCallSetupActivity openSetup() {
        shadowOf(app).clearNextStartedActivities();
        VoipCallSetupActivity.Companion.open(shell);
        VoipCallSetupActivity setup = Robolectric.buildActivity(VoipCallSetupActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitUntil(() -> ((EditText) setup.findViewById(R.id.voipSetupTestLineSuccessRateEditText)).length() > 0);
        return setup;
    }

    private static boolean visible(VoipCallSetupActivity setup, int id) {
        return setup.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void settingUpIsRefusedByTheSdkActivation() {
        signInToTheShell();
        VoipCallSetupActivity setup = openSetup();

        setup.findViewById(R.id.voipSetupReadyButton).performClick();

        waitUntil(() -> visible(setup, R.id.voipSetupTestLineSdkErrorLayout));
    }
}
