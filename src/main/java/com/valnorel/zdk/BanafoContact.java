/*
 * Gives read-only access to a native contact record, using the same pattern as its sibling
 * wrappers: initialize when constructed and release in finalize. Its scalar fields come back as
 * strings plus a ContactType enum.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Types.ContactType;

import java.util.List;

public class BanafoContact {
    private long nativePtr = 0;

    public BanafoContact(long ptr) {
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

    public native ContactType type();

    public native String remoteProvider();

    public native String remoteId();

    public native String displayName();

    public native String url();

    public native String firstName();

    public native String lastName();

    public native String company();

    public native String middleName();

    /**
     * Each number is returned as a BanafoPhone wrapper that pairs the number with its PhoneType,
     * while emails() returns plain strings.
     */
    public native List<BanafoPhone> phones();

    public native List<String> emails();
}
