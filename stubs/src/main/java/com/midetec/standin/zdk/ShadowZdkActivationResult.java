// Stand-in for com.valnorel.zdk.ActivationResult (native, zdk.jni): a Robolectric shadow; the
// stand-in activation only makes failed ones.
package com.midetec.standin.zdk;

import com.valnorel.zdk.Types.ActivationStatus;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.valnorel.zdk.ActivationResult", isInAndroidSdk = false)
public class ShadowZdkActivationResult {
    String reason;

    @Implementation
    protected ActivationStatus status() {
        return ActivationStatus.Failure;
    }

    @Implementation
    protected String reason() {
        return reason;
    }
}
