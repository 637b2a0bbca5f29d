/*
 * Controls a conference through a native handle obtained from native initialize and released
 * through releaseReference in finalize. Beyond the same call operations that Call declares, it
 * manages member Call objects: adding, muting, unmuting and removing them, counting and listing
 * them, and testing a SIP call key for membership. Conference-level events reach a
 * ConferenceEventsHandler through their own set and drop pair, which is separate from the call
 * status listener pair.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Configurations.BrandingInfo;
import com.valnorel.zdk.EventHandlers.CallEventsHandler;
import com.valnorel.zdk.EventHandlers.ConferenceEventsHandler;
import com.valnorel.zdk.EventHandlers.VideoRendererEventsHandler;
import com.valnorel.zdk.Types.AudioFileFormat;
import com.valnorel.zdk.Types.AudioVideoCodecs;
import com.valnorel.zdk.Types.CameraSensorLocation;
import com.valnorel.zdk.Types.DTMFCodes;
import com.valnorel.zdk.Types.OriginType;
import com.valnorel.zdk.Types.VideoFrameFormat;

import java.util.List;

public class Conference {
    private long nativePtr = 0;

    public Conference(long ptr) {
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

    public native Account owner();
    public native CallStatus status();
    public native long callHandle();
    /**
     * This long accessor sits next to callHandle, the same accessor that Call declares, so a
     * conference exposes two handle values.
     */
    public native long conferenceHandle();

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

    public native void held(boolean hold);
    public native boolean held();

    public native void muted(boolean mute);
    public native boolean muted();

    public native void onSpeaker(boolean value);
    public native boolean onSpeaker();

    public native void setCallStatusListener(CallEventsHandler callEventsHandler);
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

    public native void sendVideoFrame(byte[] bytes, int length, VideoFrameFormat videoFrameFormat);

    public native Result configureCallRecordFormat(AudioFileFormat audioFileFormat);

    /**
     * Takes an existing Call as its source, and the returned Result reports how the native
     * operation went.
     */
    public native Result acquireVideoSinkMngrFromCall(Call call);

    /**
     * callsCount() returns an int count, while calls() returns the members as a List of Call
     * wrappers.
     */
    public native int callsCount();

    public native Result addCall(Call call);

    public native Result muteCall(Call call);

    public native Result unmuteCall(Call call);

    /**
     * sendServerBye is a flag passed straight to native code along with the Call being removed.
     */
    public native Result removeCall(Call call, boolean sendServerBye);

    /**
     * Tests membership by a long sipCallKey rather than by a Call object, so a caller that holds
     * only the key can still check it.
     */
    public native boolean isCallFromConference(long sipCallKey);

    /**
     * This pair is separate from setCallStatusListener: it takes a ConferenceEventsHandler, and
     * the drop form needs a handler of that same type as its argument.
     */
    public native void setConferenceEventsListener(ConferenceEventsHandler conferenceEventsHandler);

    public native void dropConferenceEventsListener(ConferenceEventsHandler conferenceEventsHandler);

    public native List<Call> calls();

}
