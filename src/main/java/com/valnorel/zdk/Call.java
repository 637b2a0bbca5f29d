/*
 * Controls one call through a native handle that the constructor gets from native initialize and
 * that finalize passes to releaseReference. Every operation is native: state queries,
 * Result-returning actions such as answering, hanging up, recording and transfer, overloaded
 * toggles for hold, mute and speaker, and listener registration. acceptCallTransfer returns a
 * Call, while attendedTransfer takes another Call as its partner.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Configurations.BrandingInfo;
import com.valnorel.zdk.EventHandlers.CallEventsHandler;
import com.valnorel.zdk.EventHandlers.VideoRendererEventsHandler;
import com.valnorel.zdk.Types.AudioFileFormat;
import com.valnorel.zdk.Types.AudioVideoCodecs;
import com.valnorel.zdk.Types.CameraSensorLocation;
import com.valnorel.zdk.Types.DTMFCodes;
import com.valnorel.zdk.Types.OriginType;
import com.valnorel.zdk.Types.VideoFrameFormat;

public class Call {
    private long nativePtr = 0;

    public Call(long ptr) {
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

    /**
     * owner() returns the Account wrapper, and status() returns a CallStatus that holds the line
     * status and origin.
     */
    public native Account owner();
    public native CallStatus status();
    public native long callHandle();

    public native String calleeName();
    public native String calleeNumber();
    public native AudioVideoCodecs codecInUse();

    public native Result acceptCall();
    public native Result ringing();
    public native Result hangUp();
    public native Result startRecording();
    public native Result stopRecording();

    public native void startHandlingVoipPhoneCallEvents();
    public native void stopHandlingVoipPhoneCallEvents();

    public native boolean isFirstClass();
    public native Result notifyAccountOfOwnershipChange();

    public native Call acceptCallTransfer();
    public native boolean hasVideo(OriginType originType);
    public native Result offerVideo();
    public native Result acceptVideo(boolean acceptReOffer);
    public native Result rejectCallTransfer();
    public native Result restartVideoCapture();
    public native CameraSensorLocation videoGetCameraLocation();
    public native Result videoToggleCamera();
    public native Result blindTransfer(String remoteParty);
    public native Result attendedTransfer(Call other);

    /**
     * Hold, mute and speaker are each an overloaded pair: the boolean-argument form sets the state
     * and the no-argument form reads it back.
     */
    public native void held(boolean hold);
    public native boolean held();

    public native void muted(boolean mute);
    public native boolean muted();

    public native void onSpeaker(boolean value);
    public native boolean onSpeaker();

    public native void setCallStatusListener(CallEventsHandler callEventsHandler);
    /**
     * Takes the handler to detach, so callers keep the instance they passed to
     * setCallStatusListener; dropAllEventListeners needs no argument.
     */
    public native void dropCallStatusListener(CallEventsHandler callEventsHandler);
    public native void dropAllEventListeners();

    public native void setVideoRendererNotificationsListener(VideoRendererEventsHandler videoRendererEventsHandler);

    public native String recordFileName();
    public native void recordFileName(String path);

    public native Result sendDTMF(DTMFCodes dtmfCode);
    public native VideoCallInfo videoCallInfo();

    public native Result enableZrtp(boolean enable);
    public native Result confirmZrtpSas(boolean confirm);

    public native BrandingInfo branding();
    public native void branding(BrandingInfo branding);

    /**
     * The length is passed separately from the array, so it can differ from bytes.length;
     * videoFrameFormat names the frame layout.
     */
    public native void sendVideoFrame(byte[] bytes, int length, VideoFrameFormat videoFrameFormat);

    public native Result configureCallRecordFormat(AudioFileFormat audioFileFormat);
}
