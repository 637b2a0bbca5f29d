// Stand-in for com.valnorel.zdk.Call (native, zdk.jni): a Robolectric shadow of an incoming call
// that rings until answered or hung up; its status events reach its handlers on the main looper.
package com.midetec.standin.zdk;

import com.valnorel.zdk.Types.CallLineStatus;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(className = "com.valnorel.zdk.Call", isInAndroidSdk = false)
public class ShadowZdkCall {
    @RealObject
    private Object realCall;
    private final List<Object> handlers = new CopyOnWriteArrayList<>();
    private Object owner;
    private String calleeName;
    private String calleeNumber;
    private CallLineStatus status;
    private volatile boolean muted;
    private volatile boolean onSpeaker;

    void ring(Object account, String callerName, String callerNumber) {
        owner = account;
        calleeName = callerName;
        calleeNumber = callerNumber;
        status = CallLineStatus.Ringing;
    }

    @Implementation
    protected Object owner() {
        return owner;
    }

    @Implementation
    protected String calleeName() {
        return calleeName;
    }

    @Implementation
    protected String calleeNumber() {
        return calleeNumber;
    }

    @Implementation
    protected void setCallStatusListener(
            @ClassName("com.valnorel.zdk.EventHandlers.CallEventsHandler") Object callEventsHandler) {
        if (!handlers.contains(callEventsHandler)) {
            handlers.add(callEventsHandler);
        }
    }

    @Implementation
    protected synchronized Object acceptCall() {
        if (status != CallLineStatus.Ringing) {
            return ZdkStandIn.result("Failure", "Call is " + status);
        }
        changeStatus(CallLineStatus.Active);
        return ZdkStandIn.result("Ok", "Call accepted");
    }

    @Implementation
    protected synchronized Object hangUp() {
        if (status == CallLineStatus.Terminated) {
            return ZdkStandIn.result("Failure", "Call is " + status);
        }
        changeStatus(CallLineStatus.Terminated);
        return ZdkStandIn.result("Ok", "Call ended");
    }

    @Implementation
    protected boolean muted() {
        return muted;
    }

    @Implementation
    protected void muted(boolean mute) {
        muted = mute;
    }

    @Implementation
    protected boolean onSpeaker() {
        return onSpeaker;
    }

    @Implementation
    protected void onSpeaker(boolean value) {
        onSpeaker = value;
    }

    private void changeStatus(CallLineStatus lineStatus) {
        status = lineStatus;
        Object callStatus = ZdkStandIn.create("com.valnorel.zdk.CallStatus");
        ((ShadowZdkCallStatus) Shadow.extract(callStatus)).lineStatus = lineStatus;
        for (Object handler : handlers) {
            ZdkStandIn.post(() -> ZdkStandIn.notify("CallEventsHandler", handler, "onCallStatusChanged",
                    realCall, callStatus));
        }
    }
}
