/*
 * Wraps a native service state made up of a BanafoServiceStateType and a separate
 * BanafoServiceErrorType. Alongside these it carries a reason, an int network error code, and
 * strings for a user code, a verification URI and access and refresh tokens. Only getters are
 * declared, and the handle follows the native initialize and finalize-release pattern.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Types.BanafoServiceErrorType;
import com.valnorel.zdk.Types.BanafoServiceStateType;

public class BanafoServiceState {
    private long nativePtr = 0;

    public BanafoServiceState(long ptr) {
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

    public native BanafoServiceStateType state();

    public native String userCode();

    public native String verificationURI();

    public native String reason();

    public native BanafoServiceErrorType serviceErrorType();

    public native int networkErrorCode();

    public native String accessToken();

    public native String refreshToken();
}
