package com.valnorel.zdk.Configurations;

/**
 * @brief configuration options relating to the STUN protocol
 * @category Configuration
 * @see stunEnabled
 * @see stunServer
 * @see stunPort
 * @see stunRefresh
 * @see allowOnPrivateAddress
 * @see useDnsSrvRequests
 * @see allowWithPrivateSipServer
 */
public class StunConfig
{
	/**
	 * Handle to the native STUN settings. Server, port, refresh and the private-address flags all
	 * go through it, with no Java-side copy.
	 */
	private long nativePtr = 0;

	/**
	 * classPtr is passed to initialize rather than stored, so handle() may differ from it.
	 */
	public StunConfig(long classPtr)
	{
		// If initialize throws, nativePtr stays 0, but the object can still be finalized and call
		// releaseReference.
		nativePtr = initialize(classPtr);
	}

	/**
	 * A copy of the pointer that does not keep this wrapper reachable; it must not be used once
	 * the wrapper may have been collected.
	 */
	public long handle()
	{
		return nativePtr;
	}

	/**
	 * Release waits for garbage collection. A StunConfig passed to SIPConfig.stun() has its own
	 * finalize, separate from the SIP configuration.
	 */
	@Override
	protected void finalize() 
	{
		releaseReference();
	}

	/**
	 * Returns the pointer kept for the life of this wrapper.
	 */
	private native long initialize(long classPtr);
	private native void releaseReference();
	
	/**
	 * @brief get STUN support status
	 * @details indicate whether the switch from VoIP connections to RTP/SRTP will be handled via STUN protocol for the accounts
	 * @return @c true if STUN is enabled, @c false otherwise
	 */
	public native boolean stunEnabled();

	/**
	 * @brief set STUN support status
	 * @details indicate whether the switch from VoIP connections to RTP/SRTP will be handled via STUN protocol for the accounts
	 * @param stunEnabled is the STUN activation/deactivation state
	 */
	public native void stunEnabled(boolean stunEnabled);

	/**
	 * @brief get the raw host of the STUN server (@b not SRV)
	 */
	public native String stunServer();

	/**
	 * @brief set preferred STUN server
	 * @details the port of the STUN server must be explicitly specified with @ref stunPort
	 * @param stunServer must be a string
	 */
	public native void stunServer(String stunServer);

	/**
	 * @brief get STUN server port
	 */
	public native int stunPort();

	/**
	 * @brief set STUN server port
	 * @details must be an integer in range from 1024 to 65535
	 * @param stunPort must be in the correct range
	 */
	public native void stunPort(int stunPort);

	/**
	 * @brief get STUN refresh time interval
	 * @details the STUN refresh is given in seconds and specifies the refresh frequency for the switching to STUN server connections
	 * @return the STUN refresh time interval in seconds
	 */
	public native int stunRefresh();

	/**
	 * @brief set STUN refresh frequency
	 * @details the STUN refresh is given in seconds and specifies the refresh frequency for the switching to STUN server connections
	 * @param stunRefresh must be in seconds
	 */
	public native void stunRefresh(int stunRefresh);

	/**
	 * @brief get the STUN initialization on private addresses
	 * @details indicate whether the STUN use would be established on private addresses or it would be disabled
	 * @return @c true in case STUN is allowed to function on private addresses, @c false otherwise
	 */
	public native boolean allowOnPrivateAddress();

	/**
	 * @brief set the STUN initialization on private addresses
	 * @details indicate whether the STUN use would be established on private addresses or it would be disabled
	 * @param allowOnPrivateAddress @c true for enabling or @c false for disabling
	 */
	public native void allowOnPrivateAddress(boolean allowOnPrivateAddress);

	/**
	 * @brief get DNS SRV resolution for STUN
	 * @details indicate whether the STUN connection process must be handled via SRV pre-collection
	 * @return @c true is the DNS SRV requests should be issued, @c false otherwise
	 */
	public native boolean useDnsSrvRequests();

	/**
	 * @brief set DNS SRV resolution for STUN
	 * @details indicate whether the STUN connection process must be handled via SRV pre-collection
	 * @param useDnsSrvRequests @c true for enable the usage, @c false otherwise
	 */
	public native void useDnsSrvRequests(boolean useDnsSrvRequests);

	/**
	 * @brief get the STUN initialization for private SIP server address
	 * @details the STUN functionality should be allowed along with private SIP server address
	 * @details <b>example:</b> a private server and public internet address for the settings - in this case STUN is meaningless to use
	 * @return @c true for allowing the STUN functionality with a private SIP server assigned service
	 */
	public native boolean allowWithPrivateSipServer();

	/**
	 * @brief set the STUN initialization for private SIP server address
	 * @details the STUN functionality should be allowed along with private SIP server address
	 * @details <b>example:</b> a private server and public internet address for the settings - in this case STUN is meaningless to use
	 * @param allowWithPrivateSipServer @c true for allowing this mode
	 */
	public native void allowWithPrivateSipServer(boolean allowWithPrivateSipServer);

	/**
	 * @brief is the instance of these STUN performing @b same activities
	 * @param other the STUN configuration to compare with
	 */
	public native boolean isEqual(StunConfig other);
}
