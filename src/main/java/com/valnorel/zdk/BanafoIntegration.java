/*
 * Gives read-only access to a native integration entry whose name, status, creation time and
 * update time all come back as strings. Its handle is obtained through native initialize and
 * released in finalize.
 */
package com.valnorel.zdk;

public class BanafoIntegration {
    private long nativePtr = 0;

    public BanafoIntegration(long ptr) {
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

    public native String status();

    public native String createdAt();

    public native String updatedAt();
}
