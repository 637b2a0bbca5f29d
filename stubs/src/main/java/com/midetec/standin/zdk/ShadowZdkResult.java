// Stand-in for com.valnorel.zdk.Result (native, zdk.jni): a Robolectric shadow holding the code and
// text that the SIP engine's stand-in gives.
package com.midetec.standin.zdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.valnorel.zdk.Result", isInAndroidSdk = false)
public class ShadowZdkResult {
    Object code;
    String text;

    @Implementation
    protected Object code() {
        return code;
    }

    @Implementation
    protected String text() {
        return text;
    }
}
