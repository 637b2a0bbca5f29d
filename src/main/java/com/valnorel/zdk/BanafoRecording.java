/*
 * Wraps a native recording whose ids, including banafoCallId, and whose start and finish times are
 * all strings. streams() returns a list of RecordingStream wrappers, and the handle follows the
 * initialize-and-finalize pattern.
 */
package com.valnorel.zdk;

import java.util.List;

public class BanafoRecording {
    private long nativePtr = 0;

    public BanafoRecording(long ptr) {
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

    public native String banafoCallId();

    public native String startedAt();

    public native String finishedAt();

    public native List<RecordingStream> streams();
}
