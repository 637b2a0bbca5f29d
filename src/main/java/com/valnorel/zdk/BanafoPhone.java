/*
 * Pairs a phone number string with its PhoneType; both are read through native getters on a handle
 * that native initialize obtains and finalize releases.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Types.PhoneType;

public class BanafoPhone {
    private long nativePtr = 0;

    public BanafoPhone(long ptr) {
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

    public native String number();

    public native PhoneType type();
}
