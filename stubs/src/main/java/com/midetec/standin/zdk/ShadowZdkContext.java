// Stand-in for the SIP engine behind com.valnorel.zdk.Context (native, zdk.jni): a Robolectric
// shadow. The context starts without activation, so that tests can begin behind the licence check.
package com.midetec.standin.zdk;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

@Implements(className = "com.valnorel.zdk.Context", isInAndroidSdk = false)
public class ShadowZdkContext {
    @RealObject
    private Object realContext;
    Object statusListener;
    volatile boolean running;
    volatile int networkChanges;
    private Object activation;
    private Object configuration;
    private Object encryptionConfiguration;
    private Object accountProvider;

    /**
     * Leaves out System.loadLibrary("zdk.jni").
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void setStatusListener(
            @ClassName("com.valnorel.zdk.EventHandlers.ContextEventsHandler") Object handler) {
        statusListener = handler;
    }

    @Implementation
    protected Object startContext() {
        running = true;
        return ZdkStandIn.result("Ok", "Context started");
    }

    @Implementation
    protected Object networkChanged() {
        networkChanges++;
        return ZdkStandIn.result("Ok", "Network change taken");
    }

    @Implementation
    protected synchronized Object activation() {
        if (activation == null) {
            activation = ZdkStandIn.create("com.valnorel.zdk.Activation");
            ShadowZdkActivation shadow = Shadow.extract(activation);
            shadow.context = realContext;
        }
        return activation;
    }

    @Implementation
    protected synchronized Object configuration() {
        if (configuration == null) {
            configuration = ZdkStandIn.create("com.valnorel.zdk.Configurations.ContextConfiguration");
        }
        return configuration;
    }

    @Implementation
    protected synchronized Object encryptionConfiguration() {
        if (encryptionConfiguration == null) {
            encryptionConfiguration =
                    ZdkStandIn.create("com.valnorel.zdk.Configurations.EncryptionConfiguration");
        }
        return encryptionConfiguration;
    }

    @Implementation
    protected synchronized Object accountProvider() {
        if (accountProvider == null) {
            accountProvider = ZdkStandIn.create("com.valnorel.zdk.Providers.AccountProvider");
            ShadowZdkAccountProvider shadow = Shadow.extract(accountProvider);
            shadow.context = realContext;
        }
        return accountProvider;
    }
}
