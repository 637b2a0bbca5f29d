// Stand-in for com.valnorel.zdk.Account (native, zdk.jni): a Robolectric shadow. The account
// registers only on a started context; its status events reach its handlers on the main looper.
package com.midetec.standin.zdk;

import com.valnorel.zdk.Types.AccountStatus;
import com.valnorel.zdk.Types.AudioVideoCodecs;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(className = "com.valnorel.zdk.Account", isInAndroidSdk = false)
public class ShadowZdkAccount {
    private static final int SIP_OK = 200;
    @RealObject
    private Object realAccount;
    Object context;
    final List<Object> handlers = new CopyOnWriteArrayList<>();
    private String accountName;
    private List<AudioVideoCodecs> mediaCodecs;
    private Object configuration;
    private volatile AccountStatus status = AccountStatus.None;

    @Implementation
    protected String accountName() {
        return accountName;
    }

    @Implementation
    protected void accountName(String accountName) {
        this.accountName = accountName;
    }

    @Implementation
    protected List<AudioVideoCodecs> mediaCodecs() {
        return mediaCodecs;
    }

    @Implementation
    protected void mediaCodecs(List<AudioVideoCodecs> mediaCodecs) {
        this.mediaCodecs = mediaCodecs;
    }

    @Implementation
    protected Object configuration() {
        return configuration;
    }

    @Implementation
    protected void configuration(
            @ClassName("com.valnorel.zdk.Configurations.AccountConfig") Object config) {
        configuration = config;
    }

    @Implementation
    protected AccountStatus registrationStatus() {
        return status;
    }

    @Implementation
    protected Object createUser() {
        return ZdkStandIn.result("Ok", "User created");
    }

    @Implementation
    protected void setStatusEventListener(
            @ClassName("com.valnorel.zdk.EventHandlers.AccountEventsHandler") Object eventsHandler) {
        if (!handlers.contains(eventsHandler)) {
            handlers.add(eventsHandler);
        }
    }

    /**
     * On a started context: Registering at once, then Registering and Registered (200) reach the
     * handlers. On a context that has not started (as after a refused activation): Failure.
     */
    @Implementation
    protected synchronized Object registerAccount() {
        if (status == AccountStatus.Registering || status == AccountStatus.Registered) {
            return ZdkStandIn.result("Ok", "Registration " + status);
        }
        if (!((ShadowZdkContext) Shadow.extract(context)).running) {
            status = AccountStatus.Failure;
            ZdkStandIn.post(() -> notifyStatus(0));
            return ZdkStandIn.result("NotInitialized", "Context not started");
        }
        status = AccountStatus.Registering;
        ZdkStandIn.post(() -> {
            notifyStatus(0);
            status = AccountStatus.Registered;
            ZdkStandIn.registeredAccounts().add(realAccount);
            notifyStatus(SIP_OK);
        });
        return ZdkStandIn.result("Ok", "Registering");
    }

    private void notifyStatus(int statusCode) {
        for (Object handler : handlers) {
            ZdkStandIn.notify("AccountEventsHandler", handler, "onAccountStatusChanged",
                    realAccount, status, statusCode);
        }
    }
}
