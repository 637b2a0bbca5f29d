/*
 * Gives read-only access to a native call record through a handle obtained via native initialize
 * and released in finalize. Its start, accept and finish times are returned as String values
 * rather than date types. contact() returns a BanafoContact, which is another wrapper of the same
 * handle-based shape.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Types.OriginType;

public class BanafoCall {
    private long nativePtr = 0;

    public BanafoCall(long ptr) {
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

    public native String banafoId();

    public native String type();

    public native String source();

    public native OriginType origin();

    public native BanafoContact contact();

    public native String startedAt();

    public native String acceptedAt();

    public native String finishedAt();

    public native String summary();

    public native String title();

    public native String localPhone();

    public native String remotePhone();
}
