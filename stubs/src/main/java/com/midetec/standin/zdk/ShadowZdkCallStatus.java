// Stand-in for com.valnorel.zdk.CallStatus (native, zdk.jni): a Robolectric shadow holding the line
// status of a call status event.
package com.midetec.standin.zdk;

import com.valnorel.zdk.Types.CallLineStatus;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.valnorel.zdk.CallStatus", isInAndroidSdk = false)
public class ShadowZdkCallStatus {
    CallLineStatus lineStatus;

    @Implementation
    protected CallLineStatus lineStatus() {
        return lineStatus;
    }
}
