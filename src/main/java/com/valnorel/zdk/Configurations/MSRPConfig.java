package com.valnorel.zdk.Configurations;

/**
 * @brief configuration options relating to the MSRP session protocol
 * @category Configuration
 * @see enableMSRP
 * @see enableMSRPFileTransfer
 * @see enableMSRPChat
 * @see msrpTcpPort
 * @see useMSRPRelay
 * @see msrpRelayURL
 * @see msrpRelayUserName
 * @see msrpRelayPassword
 */
public class MSRPConfig
{
	/**
	 * Handle to the native MSRP settings. The relay URL, credentials and flags are all read and
	 * written through it, with no Java-side copy.
	 */
	private long nativePtr = 0;

	/**
	 * classPtr is passed to initialize instead of being kept, so handle() may return a different
	 * value.
	 */
	public MSRPConfig(long classPtr)
	{
		// If initialize throws, nativePtr stays 0 but the object may still be finalized and call
		// releaseReference.
		nativePtr = initialize(classPtr);
	}

	/**
	 * The returned long does not keep this wrapper reachable; once the wrapper is collected the
	 * copy should no longer be used.
	 */
	public long handle()
	{
		return nativePtr;
	}

	/**
	 * Release depends on the collector. An MSRPConfig passed to or returned from SIPConfig.msrp()
	 * is a separate wrapper with its own finalize.
	 */
	@Override
	protected void finalize() 
	{
		// finalize runs at most once per object, so this release happens at most once.
		releaseReference();
	}

	/**
	 * Returns the pointer this wrapper keeps for its lifetime.
	 */
	private native long initialize(long classPtr);
	private native void releaseReference();
	
	/**
	 * @brief get MSRP support status
	 * @details indicate whether should be chosen the MSRP media exchange protocol for all communication exchanges
	 * @details <b>note:</b> needs additional configuration
	 * @return @c true in case MSRP is set, @c false otherwise
	 * @note other MSRP properties are referenced by @ref SIPConfig
	 */
	public native boolean enableMSRP();

	/**
	 * @brief set MSRP support status
	 * @details setting this to @c true would force Voice Engine to use MSRP for the communication
	 * @details <b>note:</b> other MSRP properties are referenced by @ref SIPConfig
	 * @param enableMSRP is the MSRP activation/deactivation state
	 */
	public native void enableMSRP(boolean enableMSRP);

	/**
	 * @brief get MSRP file transfer support state
	 * @details indicates whether the usage of the application defined MSRP parameters to
	 * @details connect to as receiver or caller is allowed or not
	 * @return @c true in case it is enabled, @c false otherwise
	 */
	public native boolean enableMSRPFileTransfer();

	/**
	 * @brief set MSRP file transfer support
	 * @details enabling this functionality indicates whether the usage of the application defined MSRP
	 * @details parameters to connect to as receiver or caller is allowed or not
	 * @param enableMSRPFileTransfer is the MSRP file transfer activation/deactivation
	 */
	public native void enableMSRPFileTransfer(boolean enableMSRPFileTransfer);

	/**
	 * @brief get MSRP chat support
	 * @details indicate whether should be chosen the MSRP media exchange protocol for all chat communication exchanges
	 * @return @c true in case MSRP chat is set, @c false otherwise
	 */
	public native boolean enableMSRPChat();

	/**
	 * @brief set MSRP chat support
	 * @details setting this to @c true would force Voice Engine to use MSRP for the chat communication
	 * @param enableMSRPChat is the chat MSRP activation/deactivation state
	 */
	public native void enableMSRPChat(boolean enableMSRPChat);

	/**
	 * @brief get the TCP port used for MSRP
	 * @details if in use, this port is the default one used for MSRP
	 * @return the default TCP port used for MSRP
	 * @note this must not conflict with @ref sipTlsPort and @ref sipTcpPort
	 */
	public native int msrpTcpPort();

	/**
	 * @brief set the TCP port used for MSRP
	 * @details if in use this port is the default one used for MSRP
	 * @param msrpTcpPort a valid port number
	 */
	public native void msrpTcpPort(int msrpTcpPort);

	/**
	 * @brief get the state of the use of MSRP relay
	 * @details if enabled this will force MSRP to be using relay
	 * @return If it is enabled
	 */
	public native boolean useMSRPRelay();

	/**
	 * @brief set the relay server state
	 * @details if enabled this will force MSRP to be using relay
	 * @param useMSRPRelay set if relay must be used
	 */
	public native void useMSRPRelay(boolean useMSRPRelay);

	/**
	 * @brief get the MSRP relay URL and port
	 * @details if in used this will provide an URL link to MSRP relay server
	 * @details <b>example:</b> mtls://203.0.113.1:21445
	 * @return returns the link where the client may find it's MSRP relay
	 */
	public native String msrpRelayURL();

	/**
	 * @brief set the MSRP relay URL and port
	 * @details if in used this will provide an URL link to MSRP relay server
	 * @details <b>example:</b> mtls://203.0.113.1:21445
	 * @param msrpRelayURL a correct URL to a relay
	 */
	public native void msrpRelayURL(String msrpRelayURL);

	/**
	 * @brief get the MSRP relay user name
	 * @details this user name will be used to authenticate the user against the relay
	 * @return the set user name
	 */
	public native String msrpRelayUserName();

	/**
	 * @brief set MSRP relay user name
	 * @details this user name will be used to authenticate the user against the relay
	 * @param msrpRelayUserName string credential
	 */
	public native void msrpRelayUserName(String msrpRelayUserName);

	/**
	 * @brief get MSRP relay password
	 * @details this password will be used to authenticate the user against the relay
	 * @return the set password
	 */
	public native String msrpRelayPassword();

	/**
	 * @brief set MSRP relay password
	 * @details this password will be used to authenticate the user against the relay
	 * @param msrpRelayPassword string credential
	 */
	public native void msrpRelayPassword(String msrpRelayPassword);

	/**
	 * @brief is the instance of these MSRP specific parameters performing @b same activities
	 * @param other the MSRP configuration to compare with
	 */
	public native boolean isEqual(MSRPConfig other);
}
