package com.midetec.valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import com.midetec.standin.zdk.ZdkStandIn;
import com.midetec.test.AppTest;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class NetworkChangeReceiverTest extends AppTest {

    @Test
    public void behindTheActivationEveryNetworkBroadcastReachesTheEngine() {
        // Behind the licence check: what a granted activation runs.
        ReflectionHelpers.callInstanceMethod(app, "activationSuccess");
        assertTrue(app.isZdkActivated());

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, 0));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // Broadcasts are delivered on the main looper, so it is idled before the count is read.
        shadowOf(Looper.getMainLooper()).idle();

        // 2 counts the connectivity and Wi-Fi broadcasts; the screen-on broadcast is expected to
        // be left out.
        assertEquals(2, ZdkStandIn.networkChanges(app.getZdkContext()));
    }
}
