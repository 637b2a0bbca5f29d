package com.valnorel.zdk.Configurations;

/**
 * @brief configuration options relating to the IAX protocol
 * @category Configuration
 * @see context
 * @see host
 */
public class IAXConfig
{
	/**
	 * Handle to the native IAX configuration; every getter and setter below acts through it.
	 */
	private long nativePtr = 0;

	public IAXConfig(long classPtr)
	{
		// If initialize throws, the field stays 0, yet finalization can still reach
		// releaseReference.
		nativePtr = initialize(classPtr);
	}

	/**
	 * A plain copy of the pointer; it does not keep this wrapper reachable, so it must not be used
	 * after the wrapper can be collected.
	 */
	public long handle()
	{
		return nativePtr;
	}

	/**
	 * Release is tied to garbage collection. An IAXConfig handed to AccountConfig.iax() keeps its
	 * own finalize and is released on its own schedule.
	 */
	@Override
	protected void finalize() 
	{
		releaseReference();
	}

	/**
	 * The pointer returned here, not classPtr, is the one kept.
	 */
	private native long initialize(long classPtr);
	private native void releaseReference();
	
	/**
	 * @brief get the IAX server context
	 * @details gets the IAX server context for internal address resolution to external resources
	 * @return return an internal address
	 */
	public native String context();

	/**
	 * @brief set the IAX server context
	 * @details this can be also set to specify internal address resolution to external resources
	 * @param context must be a valid non-null string
	 * @note <b>Example:</b> 00001
	 */
	public native void context(String context);

	/**
	 * @brief get the raw host of the account
	 * @details the host is the server to connect the account to
	 * @return the current host of the account (it hasn't any reference to the IP version preference set in @ref context)
	 * @note this call is important as an account may have the need to determine its internal network identity (host)
	 * @note  to establish a call
	 */
	public native String host();

	/**
	 * @brief set the raw host of the account
	 * @details the host set can also be the domain @b not the server to connect to as it requires in some cases SRV look-up
	 * @details this is handled internally by Voice Engine
	 * @param host must be a string containing a fully qualified domain name @b (FQDN) or an IP with primary and secondary parts separated via a single dot
	 * @note <b>Example:</b> IPv4: "XXX.XXX.XXX.XXX"\n IPv6: "xx80: :cxb4:cxc6:852f:81e6" \n FQDN: "testdomain.example"\n
	 */
	public native void host(String host);

	/**
	 * @brief get the IAX caller ID
	 * @details this value would be present as the source caller number in the CLIP screen of the
	 * @details remote party if it is presented
	 * @return the set IAX caller name
	 */
	public native String callerID();

	/**
	 * @brief set the IAX caller ID
	 * @details this value would be present as the source caller number in the CLIP screen of the
	 * @details remote party in the order of this parameter and the @ref callerNumber
	 * @param callerID may be the number or name of the user she/his first name
	 */
	public native void callerID(String callerID);

	/**
	 * @brief get the IAX caller number
	 * @return the set IAX caller number associated with the caller ID
	 */
	public native String callerNumber();

	/**
	 * @brief set the IAX caller number
	 * @details this string contains caller specification that can be used in IAX routes
	 * @param callerNumber can be a numeric data that can describe the account
	 */
	public native void callerNumber(String callerNumber);

	/**
	 * @brief is the instance of these extra IAX parameters performing @b same activities
	 * @param other the IAX configuration to compare with
	 */
	public native boolean isEqual(IAXConfig other);
}
