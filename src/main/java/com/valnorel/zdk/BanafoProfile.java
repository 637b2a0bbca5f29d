/*
 * Gives read-only access to a native profile whose name, role, email and status getters all return
 * strings. The handle is created by native initialize and released from finalize.
 */
package com.valnorel.zdk;

public class BanafoProfile {
    private long nativePtr = 0;

    public BanafoProfile(long ptr) {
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

    public native String name();

    public native String role();

    public native String email();

    public native String status();
}
