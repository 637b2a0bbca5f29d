// Stand-in for the SDK activation of com.valnorel.zdk (native, zdk.jni), a licence check against
// the SDK maker's server: a Robolectric shadow that always refuses and makes no key.
package com.midetec.standin.zdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(className = "com.valnorel.zdk.Activation", isInAndroidSdk = false)
public class ShadowZdkActivation {
    private static final String REFUSAL = "Activation refused: the licence server cannot be reached";
    Object context;

    /**
     * Whatever the credentials, the context's listener gets onContextActivationCompleted with a
     * failed ActivationResult on the main looper.
     */
    @Implementation
    protected Object startSDK(String path, String key, String overrideDomain) {
        Object activationResult = ZdkStandIn.create("com.valnorel.zdk.ActivationResult");
        ShadowZdkActivationResult resultShadow = Shadow.extract(activationResult);
        resultShadow.reason = REFUSAL;
        Object listener = ((ShadowZdkContext) Shadow.extract(context)).statusListener;
        if (listener != null) {
            ZdkStandIn.post(() -> ZdkStandIn.notify("ContextEventsHandler", listener,
                    "onContextActivationCompleted", context, activationResult));
        }
        return ZdkStandIn.result("Failure", REFUSAL);
    }
}
