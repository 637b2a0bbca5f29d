/*
 * Gives read-only access to a native audio device handle, created through native initialize and
 * released from finalize. Callers read its name, its AudioDeviceType and its maximum input and
 * output channel counts as ints.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Types.AudioDeviceType;

public class AudioDevice {
    private long nativePtr = 0;

    public AudioDevice(long ptr) {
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

    public native AudioDeviceType type();

    public native int maxOutputChannels();

    public native int maxInputChannels();
}
