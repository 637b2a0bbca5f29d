package com.valnorel.zdk;

/**
 * @brief a sound buffer for voice messages, ringtones, branding related sound etc.
 * @category Sound
 */
public class Sound
{
	/**
	 * Handle to the native sound buffer; separate from soundHandle(), which comes from the native
	 * side.
	 */
	private long nativePtr = 0;

	public Sound(long classPtr)
	{
		// Stores initialize's result, which may differ from classPtr.
		nativePtr = initialize(classPtr);
	}

	/**
	 * The copy returned here stops being meaningful once this wrapper is finalized.
	 */
	public long handle()
	{
		return nativePtr;
	}

	/**
	 * Release is tied to finalization, so its timing is not predictable.
	 */
	@Override
	protected void finalize() 
	{
		releaseReference();
	}

	private native long initialize(long classPtr);
	private native void releaseReference();
	
	/**
	 * @brief returns the sound buffer length in samples
	 */
	public native int lengthSamples();

	/**
	 * @brief gets sound stream channel count
	 */
	public native int channelCount();

	/**
	 * @brief gets sound stream frequency
	 */
	public native int frequency();

	/**
	 * @brief returns the path (file or URI) to a sound buffer player
	 */
	public native String path();

	/**
	 * @brief returns the sound buffer impl handle
	 * @return handle encapsulating the native representation
	 */
	public native long soundHandle();

	/**
	 * @brief delay in milliseconds before playing the sound
	 */
	public native int pause();

	/**
	 * @brief indicates whether the sound is played repeatedly
	 */
	public native boolean repeat();

	/**
	 * @brief returns the approximate sound buffer play out length in milliseconds
	 */
	public native int approximateLengthMs();
}
