/*
 * Gives read-only detail of a native error: an int id, a message, the LayerType and ProtocolType
 * where it arose, and two int codes, q931Code and layerCode. The handle is obtained by native
 * initialize and released in finalize.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Types.LayerType;
import com.valnorel.zdk.Types.ProtocolType;

public class ExtendedError {
    private long nativePtr = 0;

    public ExtendedError(long ptr) {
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

    public native int id();

    public native String message();

    public native LayerType layer();

    public native int q931Code();

    public native ProtocolType proto();

    public native int layerCode();
}
