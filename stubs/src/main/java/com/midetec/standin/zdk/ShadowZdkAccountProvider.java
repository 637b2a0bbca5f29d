// Stand-in for com.valnorel.zdk.Providers.AccountProvider (native, zdk.jni): a Robolectric shadow
// that makes accounts of its context and blank configurations.
package com.midetec.standin.zdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(className = "com.valnorel.zdk.Providers.AccountProvider", isInAndroidSdk = false)
public class ShadowZdkAccountProvider {
    Object context;

    @Implementation
    protected Object createUserAccount() {
        Object account = ZdkStandIn.create("com.valnorel.zdk.Account");
        ShadowZdkAccount shadow = Shadow.extract(account);
        shadow.context = context;
        return account;
    }

    @Implementation
    protected Object createAccountConfiguration() {
        return ZdkStandIn.create("com.valnorel.zdk.Configurations.AccountConfig");
    }

    @Implementation
    protected Object createSIPConfiguration() {
        return ZdkStandIn.create("com.valnorel.zdk.Configurations.SIPConfig");
    }

    @Implementation
    protected Object createStunConfiguration() {
        return ZdkStandIn.create("com.valnorel.zdk.Configurations.StunConfig");
    }
}
