/*
 * Wraps a native event state: native initialize supplies the handle and finalize releases it. The
 * getters return the event id as a long, a string value and a Result.
 */
package com.valnorel.zdk;

public class BanafoEventState {
    private long nativePtr = 0;

    public BanafoEventState(long ptr) {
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

    public native long eventId();

    public native String value();

    public native Result result();
}
