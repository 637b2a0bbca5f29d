/*
 * Gives read-only access to a header field. It holds one name string, a list of value strings so
 * that one name can carry several values, and the SipMethodTypes it is tied to, all read from a
 * native handle.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Types.SipMethodTypes;

import java.util.List;

public class HeaderField {
    private long nativePtr = 0;

    public HeaderField(long ptr) {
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

    public native List<String> values();

    public native SipMethodTypes method();
}
