/*
 * Exposes an account as a Java object whose every operation is a native method tied to a handle
 * held in nativePtr. The constructor hands the incoming pointer to native initialize and keeps the
 * value it returns, and finalize later passes control to native releaseReference. Accessors come
 * in overloaded pairs: a no-argument reader and a one-argument writer. Listeners are attached and
 * detached through set and drop pairs that take the handler object.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Configurations.AccountConfig;
import com.valnorel.zdk.EventHandlers.AccountEventsHandler;
import com.valnorel.zdk.EventHandlers.SIPProbeEventsHandler;
import com.valnorel.zdk.Types.AccountStatus;
import com.valnorel.zdk.Types.AudioVideoCodecs;
import com.valnorel.zdk.Types.ContactStateType;
import com.valnorel.zdk.Types.MessageType;
import com.valnorel.zdk.Types.SecureUserConfigType;

import java.util.List;

public class Account {
    /**
     * Starts at 0 and is overwritten in the constructor by whatever initialize returns; handle()
     * exposes that value unchanged.
     */
    private long nativePtr = 0;

    public Account(long ptr) {
        nativePtr = initialize(ptr);
    }

    public long handle() {
        return nativePtr;
    }

    @Override
    protected void finalize() {
        // Runs only when the garbage collector finalizes this object, so caller code does not fix
        // the moment releaseReference is reached.
        releaseReference();
    }

    private native long initialize(long ptr);
    private native void releaseReference();

    public native String accountName();

    public native void accountName(String accountName);

    public native List<AudioVideoCodecs> mediaCodecs();

    public native void mediaCodecs(List<AudioVideoCodecs> accountName);

    public native void clearMediaCodecs();

    public native AccountStatus registrationStatus();

    public native long userHandle();

    public native long accountID();

    public native int actualRegistrationExpiry();

    public native AccountConfig configuration();

    public native void configuration(AccountConfig config);

    public native Result registerAccount();

    public native Result terminateConnection();

    public native Result unRegister();

    public native Result replaceUserRegistration();

    public native Result createUser();

    public native Result removeUser();

    public native Result chatSessionEnd(String displayName);

    public native Message createMessage(MessageType type);

    /**
     * Takes the dialed address plus two flags, one choosing video and one choosing authentication,
     * and returns a Call wrapper.
     */
    public native Call createCall(String dialedAddres, boolean withVideo, boolean authenticate);

    public native List<Call> getActiveCalls();

    public native Result setPresenceStatus(ContactStateType contactType, String displayName);

    public native Result relinquishCallOwnership(Call call);

    public native Result stopPushAndUnregister(boolean force);

    public native void setProbeEventListener(SIPProbeEventsHandler eventHandler);

    public native void setStatusEventListener(AccountEventsHandler eventsHandler);

    public native void dropProbeEventListener(SIPProbeEventsHandler eventHandler);

    public native void dropStatusEventListener(AccountEventsHandler eventsHandler);

    public native Result probeSipTransport(String tranport, String destinationUri, String proxy,
                                           String certificate, String privateKey);

    public native String generateUUID(boolean uppercase, int limit);

    public native Result setTlsConfig(SecureUserConfigType securityModel, String certificate, String privateKey);
}
