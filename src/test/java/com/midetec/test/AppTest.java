package com.midetec.test;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import com.midetec.R;
import com.midetec.root.MideTecApplication;
import com.midetec.standin.backend.BackendStandIn;
import com.midetec.standin.backend.TestBackend;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;

/** A test of the app as it joins itself: its application, its resources and the backend stand-in. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    protected MideTecApplication app;
    protected BackendStandIn backend;

    @Before
    public void startBackend() {
        app = (MideTecApplication) RuntimeEnvironment.getApplication();
        backend = TestBackend.start(app.getString(R.string.AES_KEY), app.getString(R.string.AES_IV));
    }

    /** Runs the main looper until the condition holds: network replies and coroutines arrive on other threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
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
}
