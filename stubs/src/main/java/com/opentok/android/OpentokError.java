// Stand-in for the OpenTok Android SDK (not served here): an error; the stand-in reports none.
package com.opentok.android;

public class OpentokError {
    private final String message;
    private final int errorCode;

    OpentokError(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
