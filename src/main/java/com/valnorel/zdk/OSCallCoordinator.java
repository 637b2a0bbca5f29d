package com.valnorel.zdk;

import com.valnorel.zdk.Configurations.BrandingInfo;
import com.valnorel.zdk.Types.CallMediaChannel;

/**
 * @brief provides possibility to control calls from input devices
 * @category Android
 */
public class OSCallCoordinator
{
	/**
	 * Address of the native coordinator; it is 0 until initialize returns, and both request
	 * methods below act on whatever it holds.
	 */
	private long nativePtr = 0;

	/**
	 * classPtr is passed through initialize rather than stored, so handle() may return a different
	 * value than the one given here.
	 */
	public OSCallCoordinator(long classPtr)
	{
		nativePtr = initialize(classPtr);
	}

	/**
	 * Returns a plain copy of the pointer; holding it does not keep this coordinator reachable or
	 * stop its finalization.
	 */
	public long handle()
	{
		return nativePtr;
	}

	/**
	 * The native reference is released only through garbage collection, at an unspecified time or
	 * never; there is no explicit close.
	 */
	@Override
	protected void finalize() 
	{
		releaseReference();
	}

	private native long initialize(long classPtr);
	private native void releaseReference();

	/**
	 * @brief report a received incoming call to the call coordinator
	 * @details the method is used by the used account, when a new incoming call arrives
	 * @details in order to override the user interface and control the call from available sources
	 * @param phoneNumber is the caller's phone number
	 * @param callerName is the caller's name
	 * @param callId is the received call id representation
	 * @param mediaChannel is used to determine the media channel (vidoe/voice) presence in call
	 * @param callDesiredOrigin it's used to determine if the call is coming from the application or from connected device as an external call
	 * @return the osCallCoordinator used to report changes in the call state
	 */
	public native OSCallRepresentative requestNewIncomingCall(String phoneNumber,
														String callerName,String callId,CallMediaChannel mediaChannel,int callDesiredOrigin,BrandingInfo branding);

	/**
	 * @brief report a new outgoing call to be controlled
	 * @details the method is used by the used account, when a new outgoing call is initiated
	 * @details in order to override the user interface and control the call from available sources
	 * @param callTo is the address the call is to be made to
	 * @param mediaChannel is used to determine the media channel (vidoe/voice) presence in call
	 * @return the osCallCoordinator instance used to communicate call state needs and changes
	 */
	public native OSCallRepresentative requestNewOutgoingCall(String callTo,CallMediaChannel mediaChannel,BrandingInfo branding);
}
