/*
 * Reports a native request's state through five getters: a BanafoRequestStateType, an
 * UploadProgress object, a reason string, the network status code as an int and the raw response
 * string. The handle comes from native initialize and is released in finalize.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Types.BanafoRequestStateType;

public class BanafoRequestState {
    private long nativePtr = 0;

    public BanafoRequestState(long ptr) {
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

    public native BanafoRequestStateType state();

    public native UploadProgress progress();

    public native String reason();

    public native int networkStatusCode();

    public native String response();
}
