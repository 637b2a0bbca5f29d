package com.valnorel.zdk;

import com.valnorel.zdk.EventHandlers.OSCallCordinatorEventsHandler;

/**
 * @brief represents the call from the perspective of the OS input devices
 * @category Android
 */
public class OSCallRepresentative
{
	/**
	 * Native call handle used by the listener and notify methods below; it is 0 until initialize
	 * returns.
	 */
	private long nativePtr = 0;

	public OSCallRepresentative(long classPtr)
	{
		// If initialize throws, the field stays 0, but the object can still be finalized, so
		// releaseReference may then run on an unset handle.
		nativePtr = initialize(classPtr);
	}

	/**
	 * The returned long does not keep this representative alive; do not use it once the wrapper
	 * may have been collected.
	 */
	public long handle()
	{
		return nativePtr;
	}

	/**
	 * The JVM calls finalize at most once per object, so this path releases the reference at most
	 * once.
	 */
	@Override
	protected void finalize() 
	{
		releaseReference();
	}

	private native long initialize(long classPtr);
	private native void releaseReference();

	/**
	 * @brief set the call coordination events handler for the current call
	 * @details the coordination events relate to the already active call and changes in its
	 * @details state requested from the OS
	 * @param handler must be a valid event handler implementation for the active call
	 */
	public native void setOSCallCoordinatorEventListener(OSCallCordinatorEventsHandler handler);

	/**
	 * @brief remove the call coordination listener
	 * @details must be used if the associated coordination listener is not needed anymore
	 */
	public native void dropOSCallCoordinatorEventListener(OSCallCordinatorEventsHandler handler);

	/**
	 * @brief changes call state to active
	 * @details should be called only in case OS input devices are actually used to control the call (e.g. answer it, unhold it)
	 */
	public native void notifyCallActive();

	/**
	 * @brief changes call state to held
	 * @details should be called only in case OS input devices are actually used to control the call (e.g. hold it)
	 */
	public native void notifyCallHeld();

	/**
	 * @brief changes call state to ended
	 * @details should be called only in case OS input devices are actually used to control the call (e.g. reject it, hangup it)
	 */
	public native void notifyCallEnded();
}
