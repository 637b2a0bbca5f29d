// The VoIP SDK's AccountProvider, which its Java side lacks: a handle over the native provider with
// the members the app calls. It needs Account and the configurations, so it lives beside them.
package com.valnorel.zdk.Providers;

import com.valnorel.zdk.Account;
import com.valnorel.zdk.Configurations.AccountConfig;
import com.valnorel.zdk.Configurations.SIPConfig;
import com.valnorel.zdk.Configurations.StunConfig;

public class AccountProvider {
    private long nativePtr = 0;

    public AccountProvider(long ptr) {
        nativePtr = initialize(ptr);
    }

    private native long initialize(long ptr);

    public native Account createUserAccount();

    public native AccountConfig createAccountConfiguration();

    public native SIPConfig createSIPConfiguration();

    public native StunConfig createStunConfiguration();

    public native void setAsDefaultAccount(Account account);
}
