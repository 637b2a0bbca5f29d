/*
 * Gives a read-only view of a native activation result whose handle comes from native initialize
 * and is released in finalize. Every accessor is a native getter returning either the status enum
 * or a string, and no setters are declared, so the result cannot be changed through this class.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Types.ActivationStatus;

public class ActivationResult {
    private long nativePtr = 0;

    public ActivationResult(long ptr) {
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

    public native ActivationStatus status();

    public native String certificate();

    public native String reason();

    public native String build();

    public native String mac();

    public native String checksum();

    public native String hddSerial();
}
