/*
 * Wraps the native logger. logOpen takes an identifier, a file name, a LoggingLevel and a long
 * flags value, and logClose ends logging. Facility filtering is read and replaced as a List of
 * LoggingFacility values, or tested one facility at a time with shouldLogFacility.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Types.LoggingFacility;
import com.valnorel.zdk.Types.LoggingLevel;

import java.util.List;

public class Log {
    private long nativePtr = 0;

    public Log(long ptr) {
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

    public native Result logOpen(String identifier, String fileName, LoggingLevel loggingLevel, long flags);

    public native Result logClose();

    public native boolean shouldLogFacility(LoggingFacility facility);

    public native List<LoggingFacility> activeFacilities();

    public native void activeFacilities(List<LoggingFacility> types);

    /**
     * The source location is passed in as explicit function, file and line arguments rather than
     * being derived inside this class.
     */
    public native void logMessage(LoggingLevel level, LoggingFacility facility, String function, String file, int line, String logString);
}
