package com.valnorel.zdk;

import com.valnorel.zdk.Types.RecordingType;

/**
 * @brief Interface for storing information about a recordings
 * @category Contact
 */
public class RecordingStream
{
	/**
	 * Handle to the native recording data that the accessors below read; set once by the
	 * constructor.
	 */
	private long nativePtr = 0;

	public RecordingStream(long classPtr)
	{
		// The kept pointer is whatever initialize returns for classPtr.
		nativePtr = initialize(classPtr);
	}

	public long handle()
	{
		return nativePtr;
	}

	/**
	 * Release runs on the finalizer thread whenever the collector gets to it, if ever.
	 */
	@Override
	protected void finalize() 
	{
		releaseReference();
	}

	private native long initialize(long classPtr);
	private native void releaseReference();
	
	/**
	 * @brief Get the recording origin type
	 * @return The origin of the recording
	 * @see RecordingType
	 */
	public native RecordingType origin();

	/**
	 * @brief Get MIME format of the file data
	 * @return The MIME format of the file data
	 */
	public native String type();

	/**
	 * @brief Get the URI of the recording file
	 * @return The URI of the recording file
	 */
	public native String fileName();

	/**
	 * @brief Get the language of the recording
	 * @return The language of the recording
	 */
	public native String languageCode();
}
