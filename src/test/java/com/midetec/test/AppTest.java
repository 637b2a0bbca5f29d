package com.midetec.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import org.robolectric.RuntimeEnvironment;
import com.midetec.R;
import com.midetec.login.LoginActivity;
import com.midetec.navigation.NavigationActivity;
import com.midetec.navigation.NavigationActivityViewModel;
import com.midetec.opentok.domain.model.OpenTokCallRequestChecker;
import com.midetec.root.MideTecApplication;
import com.midetec.standin.backend.BackendStandIn;
import com.midetec.standin.backend.TestBackend;
import com.midetec.valnorel.domain.model.ValnorelManager;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** A test of the app as it joins itself: its application, its resources and the backend stand-in. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    protected MideTecApplication app;
    protected BackendStandIn backend;

    @Before
    public void startBackend() {
        app = (MideTecApplication) RuntimeEnvironment.getApplication();
        backend = TestBackend.start(app.getString(R.string.AES_KEY), app.getString(R.string.AES_IV));
        // What the manifest's startup provider does on a device; Robolectric starts no provider by itself.
        WorkManagerImpl.setDelegate(null);
        // initialize() keeps the first test's instance, and with it that test's application
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManager.initialize(app, new Configuration.Builder().build());
        // A new process starts with no SIP account, no call and no earlier video call request; the tests in a JVM
        // share ValnorelManager and OpenTokCallRequestChecker, while each test's clock starts again.
        ValnorelManager.INSTANCE.setValnorelAccount(null);
        ValnorelManager.INSTANCE.setActiveCall(null);
        ReflectionHelpers.setStaticField(OpenTokCallRequestChecker.class, "timestamp", 0L);
    }

    /** The backend stand-in's seeded creator, with a page, fans, messages and earnings. */
    protected static final String CREATOR_EMAIL = "creator@midetec.example";
    protected static final String CREATOR_PASSWORD = "Passw0rd!";

    /** Signs in on the login screen as a user does; returns the main shell's intent that the login opened. */
    protected Intent signIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.usernameEditText)).setText(email);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        waitUntil(() -> started(NavigationActivity.class) != null);
        return started(NavigationActivity.class);
    }

    /** Waits for the shell's start-up action: posted later, it would replace a click's action before delivery. */
    protected static NavigationActivityViewModel waitForStartUp(NavigationActivity shell) {
        NavigationActivityViewModel model = new ViewModelProvider(shell).get(NavigationActivityViewModel.class);
        waitUntil(() -> model.getAction().getValue() instanceof NavigationActivityViewModel.Action.EnableValnorelSDK);
        return model;
    }

    /** The last activity of this class that the app started, or null. */
    protected Intent started(Class<? extends Activity> activity) {
        Intent intent = shadowOf(app).peekNextStartedActivity();
        return intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().equals(activity.getName()) ? intent : null;
    }

    /** Runs the main looper until the condition holds: network replies and coroutines arrive on other threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A field of the backend stand-in's seeded creator, as the backend stored it. */
    protected Object creator(String field) {
        Object store = ReflectionHelpers.getField(backend, "store");
        synchronized (store) {
            for (Object account : (Iterable<?>) ReflectionHelpers.getField(store, "accounts")) {
                if (CREATOR_EMAIL.equals(ReflectionHelpers.getField(account, "email"))) {
                    Object value = ReflectionHelpers.getField(account, field);
                    return value instanceof java.util.List ? new java.util.ArrayList<>((java.util.List<?>) value) : value;
                }
            }
        }
        throw new AssertionError("no creator");
    }

    /** Sets a field of the backend stand-in's seeded creator, as if she had changed it elsewhere. */
    protected void setCreator(String field, Object value) {
        Object store = ReflectionHelpers.getField(backend, "store");
        synchronized (store) {
            for (Object account : (Iterable<?>) ReflectionHelpers.getField(store, "accounts")) {
                if (CREATOR_EMAIL.equals(ReflectionHelpers.getField(account, "email"))) {
                    ReflectionHelpers.setField(account, field, value);
                }
            }
        }
    }

    /** Picks an item of the androidx PopupMenu that the app showed last (a list in a popup window). */
    protected void chooseInPopupWindow(int title) {
        ListView items = listIn(shadowOf(app).getLatestPopupWindow().getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getTitle().toString().equals(app.getString(title))) {
                items.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no item " + app.getString(title));
    }

    /** The texts the activity's window shows, laid out 1080 px wide; see texts. */
    protected static String shown(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return texts(root);
    }

    /** The texts of the view's visible text views, each followed by "|". */
    protected static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = listIn(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }
}
