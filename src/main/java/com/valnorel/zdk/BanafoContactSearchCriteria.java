/*
 * Reads a native contact search request through a handle that comes from native initialize and is
 * released in finalize. Only getters are declared, so no field can be changed through this class.
 * The values cover text and phone lookups, a list of ContactType filters, and paging either by
 * pageId or by a start and limit pair.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Types.ContactType;

import java.util.List;

public class BanafoContactSearchCriteria {
    private long nativePtr = 0;

    public BanafoContactSearchCriteria(long ptr) {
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

    public native String contactId();

    public native String provider();

    public native List<ContactType> types();

    public native String search();

    public native boolean reverseLookup();

    public native String phone();

    public native String nationalNumber();

    public native String region();

    public native String pageId();

    public native int start();

    public native int limit();
}
