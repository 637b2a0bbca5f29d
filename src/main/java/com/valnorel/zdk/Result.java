package com.valnorel.zdk;

import com.valnorel.zdk.Types.ResultCode;

/**
 * @brief Holds information about the result of an operation
 * @category Result
 */
public class Result
{
	/**
	 * Handle to the native result; code() and text() both read through it.
	 */
	private long nativePtr = 0;

	public Result(long classPtr)
	{
		// The stored pointer may differ from classPtr.
		nativePtr = initialize(classPtr);
	}

	public long handle()
	{
		return nativePtr;
	}

	/**
	 * Released only when this wrapper is finalized.
	 */
	@Override
	protected void finalize() 
	{
		releaseReference();
	}

	private native long initialize(long classPtr);
	private native void releaseReference();
	
	/**
	 * @brief Get the result code
	 * @return The code of the result
	 * @see ResultCode
	 */
	public native ResultCode code();

	/**
	 * @brief Get the result text description
	 * @return The text description of the result
	 */
	public native String text();
}
