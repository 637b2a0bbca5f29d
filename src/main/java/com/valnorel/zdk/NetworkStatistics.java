/*
 * Reads a call channel's traffic counters: packets, bytes, payload bytes, current and average
 * bitrates and input loss, each returned as an int by a native getter. The handle comes from
 * native initialize and is released in finalize.
 */
package com.valnorel.zdk;

public class NetworkStatistics {
    private long nativePtr = 0;

    public NetworkStatistics(long ptr) {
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

    public native int callChannel();

    public native int totalOutputPackets();

    /**
     * Byte totals are ints, whose largest value is 2,147,483,647, so a total can be reported only
     * up to about 2 GiB.
     */
    public native int totalOutputBytes();

    public native int currentOutputBitrate();

    public native int averageOutputBitrate();

    public native int totalInputBytes();

    public native int currentInputBitrate();

    public native int averageInputBitrate();

    public native int currentInputLossPermil();

    public native int totalOutputBytesPayload();

    public native int totalInputBytesPayload();

    public native int totalInputPackets();
}
