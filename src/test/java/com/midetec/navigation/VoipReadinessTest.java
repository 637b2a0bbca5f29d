/*
 * Robolectric tests of the creator shell's VoIP line. Each test signs the creator in and sets SIP
 * and a phone state on the backend through backend(). It then opens NavigationActivity and waits
 * for the Home call-status item and for the unique registration work to finish. Afterwards the
 * tests drive onAppToForeground and read the outcome from the application's log tag, the
 * call-status item's VoIP status and the services the application started.
 */
package com.midetec.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;
import com.midetec.R;
import com.midetec.home.HomeItem;
import com.midetec.login.data.storage.SharedPrefsSessionStorage;
import com.midetec.standin.zdk.ZdkStandIn;
import com.midetec.test.AppTest;
import com.midetec.valnorel.data.work.ValnorelCallService;
import com.midetec.valnorel.domain.model.ValnorelManager;
import com.midetec.valnorel.domain.model.ValnorelRegistrationStatus;
import com.pedrogomez.renderers.RVRendererAdapter;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

public class VoipReadinessTest extends AppTest {

    /**
     * The activity under test. openShell sets it and callStatus reads it, so openShell must run
     * first in every test.
     */
    private NavigationActivity shell;

    /** The creator, with SIP set up on the backend and the phone in this state, on Home; the shell's first registration done. */
    private void openShell(String phoneState) throws Exception {
        Intent intent = signIn(CREATOR_EMAIL, CREATOR_PASSWORD);
        backend("request_voip?phone_type=1");
        backend(phoneState);
        shell = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        waitUntil(() -> callStatus() != null);
        registrationDone();
    }

    /**
     * Fires a backend operation by opening and at once closing a stream to the op endpoint for the
     * signed-in session's bckey. The response body is never read, so only the side effect counts.
     * It reads the session from the default shared preferences, so it must run after signIn.
     */
    private void backend(String path) throws Exception {
        String bckey = new SharedPrefsSessionStorage(PreferenceManager.getDefaultSharedPreferences(app)).getSession().getBckey();
        new URL("http://feeds-host.example/feeds/" + bckey + "/op/" + path).openStream().close();
    }

    /**
     * Waits until every job of the unique work named Valnorel Registration is finished. allMatch
     * is true on an empty list, so the wait also passes when no such work was queued.
     */
    private void registrationDone() {
        waitUntil(() -> {
            try {
                return WorkManager.getInstance(app).getWorkInfosForUniqueWork("Valnorel Registration").get()
                        .stream().allMatch(work -> work.getState().isFinished());
            } catch (Exception e) {
                // The lambda cannot throw a checked exception, so a failure to read the work infos
                // is rethrown unchecked as AssertionError.
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Scans the Home list's adapter for the first CallStatusNew item. It returns null while the
     * adapter is not set or holds no such item, and openShell uses that as its readiness signal.
     */
    private HomeItem.CallStatusNew callStatus() {
        RVRendererAdapter<?> items = (RVRendererAdapter<?>) ((RecyclerView) shell.findViewById(R.id.recyclerView)).getAdapter();
        for (int i = 0; items != null && i < items.getItemCount(); i++) {
            if (items.getItem(i) instanceof HomeItem.CallStatusNew) return (HomeItem.CallStatusNew) items.getItem(i);
        }
        return null;
    }

    /**
     * True once any log line under the application's tag starts with the message. Because it is a
     * prefix match, the argument need not hold the whole line.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("MideTecApplication").stream().anyMatch(log -> log.msg.startsWith(message));
    }

    @Test
    public void onForegroundOnlyAPhoneTakingCallsWakesTheSdkWhoseRefusalLeavesTheLineUnregistered() throws Exception {
        openShell("ajax/phone/Out");
        // Clearing the log first keeps lines from openShell's own registration from satisfying the
        // waits below.
        ShadowLog.clear();
        shell.onAppToForeground();
        waitUntil(() -> logged("initializeValnorelContext:isSipEnabled false"));
        // Letting this round's registration finish keeps its work from overlapping the next
        // foreground round.
        registrationDone();

        // Switches the backend phone state, after which the next foreground round is expected to
        // log isSipEnabled true.
        backend("ajax/away?away=1");
        shell.onAppToForeground();
        waitUntil(() -> logged("initializeValnorelContext:isSipEnabled true"));
        waitUntil(() -> logged("onContextActivationCompleted: status= Failure"));
        waitUntil(() -> {
            // Each check first runs main-looper tasks due within one second, so posted work that
            // updates the Home item gets a chance to run.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return callStatus().getVoipStatus() == ValnorelRegistrationStatus.UNREGISTERED;
        });
    }

    @Test
    public void behindTheActivationTheLineRegistersAndAnIncomingCallStartsTheCallService() throws Exception {
        openShell("ajax/away?away=1");
        // Behind the licence check: the engine starts as a granted activation would start it.
        app.getZdkContext().startContext();
        shell.onAppToForeground();
        waitUntil(() -> callStatus().getVoipStatus() == ValnorelRegistrationStatus.REGISTERED);

        // Cleared so that the next started service seen is the one the incoming call causes.
        shadowOf(app).clearStartedServices();
        // The returned call object is compared below with the manager's active call.
        Object call = ZdkStandIn.deliverIncomingCall("Fan", "op9002");
        waitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ValnorelCallService.class.getName(), service.getComponent().getClassName());
        assertEquals("MIDETEC", service.getStringExtra(ValnorelCallService.NAME_KEY));
        assertEquals(call, ValnorelManager.INSTANCE.getActiveCall());
    }
}
