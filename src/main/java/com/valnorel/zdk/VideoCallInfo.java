package com.valnorel.zdk;

import com.valnorel.zdk.Types.AudioVideoCodecs;
import com.valnorel.zdk.Types.OriginType;

/**
 * @brief stores information about a call that contains video
 * @category Calls video
 */
public class VideoCallInfo
{
	/**
	 * Handle to the native video call state. All getters and setters below go through it, so a
	 * setter changes native state, not a Java field.
	 */
	private long nativePtr = 0;

	public VideoCallInfo(long classPtr)
	{
		// If initialize throws, nativePtr stays 0 while the object can still be finalized and
		// reach releaseReference.
		nativePtr = initialize(classPtr);
	}

	/**
	 * Returns a bare copy that does not keep the video state alive; do not use it after this
	 * wrapper may have been collected.
	 */
	public long handle()
	{
		return nativePtr;
	}

	/**
	 * The JVM runs finalize at most once and at a time it chooses, so release is neither immediate
	 * nor guaranteed.
	 */
	@Override
	protected void finalize() 
	{
		releaseReference();
	}

	private native long initialize(long classPtr);
	private native void releaseReference();
	
	/**
	 * @brief start view on one/both direction(s)
	 */
	public native void start(OriginType dir,boolean allow_outgoing_video);

	/**
	 * @brief set user reaction when a new video is offered by the other party
	 */
	public native void answerWithVideo(boolean answerWithVideo);

	/**
	 * @brief check the user reaction to a new video offered by the other party
	 */
	public native boolean answerWithVideo();

	/**
	 * @brief has the video session started (one or both directions)
	 */
	public native boolean anyStarted();

	/**
	 * @brief has the local session started
	 */
	public native boolean outStarted();

	/**
	 * @brief has the remote session started
	 */
	public native boolean incStarted();

	/**
	 * @brief what are the current media streams
	 */
	public native OriginType dir();

	/**
	 * @brief set which media streams are started
	 */
	public native void dir(OriginType dir);

	/**
	 * @brief the thread responsible for video moving and processing
	 */
	public native long threadID();

	/**
	 * @brief set which thread processes the video
	 */
	public native void threadID(long threadID);

	/**
	 * @brief set whether hardware decoding/encoding is used
	 */
	public native void hwdAccelerated(boolean hwdAccelerated);

	/**
	 * @brief check if a hardware decoding/encoding is supported
	 */
	public native boolean hwdAccelerated();

	/**
	 * @brief answer the hang up request initiated by the other party
	 */
	public native void hangUpRequested(boolean hangUpRequested);

	/**
	 * @brief a hang-up was initiated by the other party
	 */
	public native boolean hangUpRequested();

	/**
	 * @brief the width of the video feed
	 */
	public native int width();

	/**
	 * @brief set the video feed width
	 */
	public native void width(int width);

	/**
	 * @brief the height of the video feed
	 */
	public native int height();

	/**
	 * @brief set the video feed height
	 */
	public native void height(int height);

	/**
	 * @brief frames per second of the video feed
	 */
	public native float fps();

	/**
	 * @brief set the video feed framerate
	 */
	public native void fps(float fps);

	/**
	 * @brief video codec
	 */
	public native AudioVideoCodecs codec();

	/**
	 * @brief set video codec
	 */
	public native void codec(AudioVideoCodecs codec);
}
