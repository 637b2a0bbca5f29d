// Stand-in for com.valnorel.zdk.Configurations.EncryptionConfiguration (native, zdk.jni): a
// Robolectric shadow that hands out one TLS configuration; its other natives do nothing.
package com.midetec.standin.zdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.valnorel.zdk.Configurations.EncryptionConfiguration", isInAndroidSdk = false)
public class ShadowZdkEncryptionConfiguration {
    private Object tlsConfig;

    @Implementation
    protected synchronized Object tlsConfig() {
        if (tlsConfig == null) {
            tlsConfig = ZdkStandIn.create("com.valnorel.zdk.Configurations.TLSConfiguration");
        }
        return tlsConfig;
    }
}
