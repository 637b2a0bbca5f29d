package com.valnorel.zdk;

/**
 * @brief Provides pagination information for a list of objects
 * @category Contact
 */
public class Pagination
{
	/**
	 * Handle to the native pagination data; every accessor below reads through it and it is never
	 * reset to 0 here.
	 */
	private long nativePtr = 0;

	public Pagination(long classPtr)
	{
		// Stores initialize's result, not classPtr itself.
		nativePtr = initialize(classPtr);
	}

	/**
	 * A copy of the pointer that stays valid only while this wrapper is reachable.
	 */
	public long handle()
	{
		return nativePtr;
	}

	@Override
	protected void finalize() 
	{
		releaseReference();
	}

	private native long initialize(long classPtr);
	private native void releaseReference();
	
	/**
	 * @brief Get maximum number of entries requested in the query
	 * @return Maximum number of entries requested in the query
	 */
	public native int nextLimit();

	/**
	 * @brief Get page identifier of the next page in the queried result set
	 * @return Page identifier of the next page
	 */
	public native String nextPageId();

	/**
	 * @brief Get the complete relative URL to requesting the next page in the queried result set
	 * @return Relative URL for the next page
	 */
	public native String nextPageUrl();

	/**
	 * @brief Get starting offset of the next page (zero-based)
	 * @return Starting offset of the next page
	 */
	public native int nextStart();

	/**
	 * @brief Check if the next page in the result set exists
	 * @return Returns true if the next page exists, and false otherwise
	 */
	public native boolean nextPage();
}
