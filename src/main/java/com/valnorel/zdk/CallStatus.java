/*
 * Gives read-only access to a call's CallLineStatus and OriginType. Both are read through native
 * getters on a handle that native initialize obtains and finalize releases.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Types.CallLineStatus;
import com.valnorel.zdk.Types.OriginType;

public class CallStatus {
    private long nativePtr = 0;

    public CallStatus(long ptr) {
        nativePtr = initialize(ptr);
    }

    public long handle() {
        return nativePtr;
    }

    @Override
    protected void finalize() {
        releaseReference();
    }

    private native long initialize(long ptr);
    private native void releaseReference();

    public native CallLineStatus lineStatus();

    public native OriginType origin();
}
