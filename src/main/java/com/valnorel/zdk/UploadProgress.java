package com.valnorel.zdk;

/**
 * @brief Provides access to fetching the progress of an ongoing account upload (prese status or personal note)
 * @category Account
 */
public class UploadProgress
{
	/**
	 * Handle to the native progress object; all three counters are read through it.
	 */
	private long nativePtr = 0;

	public UploadProgress(long classPtr)
	{
		// Stores what initialize returns for classPtr.
		nativePtr = initialize(classPtr);
	}

	public long handle()
	{
		return nativePtr;
	}

	/**
	 * Release happens only when the collector finalizes this wrapper, possibly never.
	 */
	@Override
	protected void finalize() 
	{
		releaseReference();
	}

	private native long initialize(long classPtr);
	private native void releaseReference();
	
	/**
	 * @brief Get the uploaded percentage
	 * @return The percentage of completion for the borrowed opration
	 */
	public native int percentComplete();

	/**
	 * @brief Get the current uploaded size
	 * @return The size of current upload operation
	 */
	public native long octetsComplete();

	/**
	 * @brief Get the total size of the upload operation
	 * @return The total size of upload operation
	 */
	public native long totalOctets();
}
