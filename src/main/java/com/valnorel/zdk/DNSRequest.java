/*
 * Wraps a native DNS request whose handle comes from native initialize and is released in
 * finalize. start takes the query string and returns a Result, and query() reads that string back.
 * Status events go to a DNSRequestEventsHandler attached and detached through a set and drop pair.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.EventHandlers.DNSRequestEventsHandler;

public class DNSRequest {
    private long nativePtr = 0;

    public DNSRequest(long ptr) {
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

    public native long dnsRequestHandle();

    public native void setStatusEventListener(DNSRequestEventsHandler dnsRequestEventsHandler);

    public native void dropStatusEventListener(DNSRequestEventsHandler dnsRequestEventsHandler);

    public native String query();

    public native Result start(String queryString);
}
