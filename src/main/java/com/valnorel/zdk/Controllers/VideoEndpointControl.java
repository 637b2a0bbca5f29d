package com.valnorel.zdk.Controllers;

import com.valnorel.zdk.Result;
import com.valnorel.zdk.Types.CameraSensorLocation;

/**
 * Follows the same ownership pattern as the other controls: one handle comes from initialize, and
 * it is released from finalize.
 */
public class VideoEndpointControl {
	/**
	 * Assigned only in the constructor; 0 is the default before that.
	 */
	private long nativePtr = 0;
    
    /**
     * ptr goes to initialize and is not kept.
     */
    public VideoEndpointControl(long ptr)                
    {
    	this.nativePtr = initialize(ptr);
    } 
    
    /**
     * finalize calls releaseReference once this instance is unreachable, so keep the instance
     * reachable while using the returned value.
     */
    public long handle()
    {
    	return this.nativePtr;
    }
    
    /**
     * The JVM calls this at most once per instance, and may never call it before exit.
     */
    @Override protected void finalize()
    {
        this.releaseReference();
    }
    
    private native long initialize(long videoEndpointControl);
    private native void releaseReference();
    
    /** 
     * Starts capture for the video source multimedia session.
     * <b>Important</b>: Add the video(s) input to the call multimedia session (along with the audio source) prior to invoking this method!
     * This has to be called after initializing the audio; check the CallMediaChannel.start method.
     * 
     * NOTE: If the a "preview" window is added to the multimedia session, the so called "startCapture" will trigger a call to "Multimedia.start"
     * so that the preview can be heard.
     */
    public native Result startCapture(boolean preview);
    
    /**
     * Stops capture for the video stream source multimedia session.
     */
    public native Result stopCapture();
    
    /**
     * Toggles between camera devices: front/back for example. Will start the device if it isn't started.
     */
    public native Result toggleCamera();
    
    /**
     * Gets the camera location. Front/back, etc...
     * @return CAMERA_LOCATION_UNKNOWN, CAMERA_LOCATION_BACK_FACING, CAMERA_LOCATION_FRONT_FACING
     */
    public native CameraSensorLocation getCameraLocation();
    
    /**
     * Restarts the current camera (for example: after changing dimension)
     */
    public native Result restartCamera();
    
    /**
     * Sets the streaming format for the "preview" AND the one that is sent remotely if startStreaming() is called.
     * This will force the streaming to stop and start again (if it was already streaming(
     * @param width The width of the frame
     * @param height The height of the frame
     * @param fps The frame per second
     * @return Result
     */
    public native Result setFormat(int width, int height, float fps);
    
    /**
     * Sets the streaming bitrate. (The value is sent as is. It has to be greater than 100000)
     * Different code can be used for the same meaning (you can get it from the result code attached to the EventCallback)
     * @param bitrate
     * @return  Result success or error code
     * op success codes:
        SUCCESS_BITRATE_CHANGED
        SUCCESS_PENDING_BITRATE_CHANGED
     * op error codes:
     * 	ERROR_BITRATE_LOWER_THAN_MIN_ALLOWED, // Cannot set a bitrate lower than YUV420.xxx.MIN_BITRATE (100kb) / (not used in this case)
     * 	ERROR_BITRATE_INVALID_VALUE, // The bitrate has invalid value
        ERROR_BITRATE_UNKNOWN,
     * 	ERROR_BITRATE_INVALID_VIDEO_STREAMING,
     */
    public native Result setBitrate(int bitrate);
}
