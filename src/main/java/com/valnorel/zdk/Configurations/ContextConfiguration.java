package com.valnorel.zdk.Configurations;

import com.valnorel.zdk.Types.IpVersionType;

/**
 * @brief configuration options relating to the application environment
 * @category Configuration
 * @see signalDSCP
 * @see mediaDSCP
 * @see sipUdpPort
 * @see sipTlsPort
 * @see sipTcpPort
 * @see userAgent
 * @see rtpPort
 * @see rtpUrl
 * @see rtpEmail
 * @see rtpUsername
 * @see rtpSessionName
 * @see ipVersionPreference
 * @see sipUdpPortInUse
 * @see sipTlsPortInUse
 * @see sipTcpPortInUse
 * @see iaxUdpPortInUse
 * @see enableSIPReliableProvisioning
 */
public class ContextConfiguration
{
	/**
	 * Handle to the native context configuration. Both the settable ports and the read-only
	 * "InUse" ports are read through it, so the two kinds of value come from the same native
	 * object at call time.
	 */
	private long nativePtr = 0;

	/**
	 * classPtr is not stored directly; handle() returns what initialize produced from it.
	 */
	public ContextConfiguration(long classPtr)
	{
		// If initialize throws, nativePtr remains 0 while the object is still eligible for
		// finalization, so releaseReference can run without a handle ever having been set.
		nativePtr = initialize(classPtr);
	}

	/**
	 * Returns a copy of the pointer. It does not hold this wrapper reachable, so code that keeps
	 * only this long may find the native side released after collection.
	 */
	public long handle()
	{
		return nativePtr;
	}

	/**
	 * There is no explicit close; the native reference lives until this wrapper is garbage
	 * collected and finalized, which may be long after last use or never.
	 */
	@Override
	protected void finalize() 
	{
		// The JVM invokes finalize at most once per object, so the reference is released at most
		// once by this path.
		releaseReference();
	}

	/**
	 * Returns the pointer kept in nativePtr for the lifetime of the wrapper.
	 */
	private native long initialize(long classPtr);
	/**
	 * Acts on this instance without arguments; nativePtr keeps its old value after the call.
	 */
	private native void releaseReference();
	
	/**
	 * @brief the application signal DSCP level (QoS)
	 * @return the signal DSCP value
	 */
	public native int signalDSCP();

	/**
	 * @brief the application signal DSCP level (QoS)
	 * @details this must be set to determine the priority of the SIP signals at call setup and call finalization
	 * @param signalDSCP supported value
	 */
	public native void signalDSCP(int signalDSCP);

	/**
	 * @brief the application media DSCP level (QoS)
	 * @return the media DSCP value
	 */
	public native int mediaDSCP();

	/**
	 * @brief the application media DSCP level (QoS)
	 * @details this must be set to determine the priority of the media at call setup and final
	 * @param mediaDSCP supported value
	 */
	public native void mediaDSCP(int mediaDSCP);

	/**
	 * @brief the default UDP port used for UDP signaling
	 * @details if in use this port is the default one used for signaling exchange
	 * @return the default UDP port used for signaling
	 */
	public native int sipUdpPort();

	/**
	 * @brief the default UDP port used for UDP signaling
	 * @details if in use this port is the default one used for signaling exchange
	 * @param sipUdpPort is the port to be used for signaling
	 */
	public native void sipUdpPort(int sipUdpPort);

	/**
	 * @brief the default TLS port used for TLS signaling
	 * @details this port is the default one used for TLS signaling exchange, but it keeps not being used
	 * @details when the application is not implementing TLS transport scheme
	 * @return the default TLS port used for signaling
	 */
	public native int sipTlsPort();

	/**
	 * @brief the default TLS port used for TLS signaling
	 * @details if in use this port is the default one used for signaling exchange
	 * @param sipTlsPort is the port to be used for signaling
	 */
	public native void sipTlsPort(int sipTlsPort);

	/**
	 * @brief the default TCP port used for TCP signaling
	 * @details if in use this port is the default one used for signaling exchange
	 * @return the default TCP port used for signaling
	 */
	public native int sipTcpPort();

	/**
	 * @brief the default TCP port used for TCP signaling
	 * @details if in use this port is the default one used for signaling exchange
	 * @param sipTcpPort is the port to be used for signaling
	 */
	public native void sipTcpPort(int sipTcpPort);

	/**
	 * @brief the UA name of the application
	 * @details returns the application agent name specified from the developer
	 * @note these may be set by the developer in order to define the application behaviour in scenarios with @ref SubscriptionContext
	 * @return the user agent string
	 */
	public native String userAgent();

	/**
	 * @brief the user agent name of the application
	 * @details sets the application agent name specified from the developer
	 * @details <b>Format:</b> type/version date
	 * @details where
	 *  - type is an application type
	 *  - version is the version in the following notation major.minor.revision.build
	 * @param userAgent must be set as mentioned above
	 * @note these may be set by the developer in order to define the application behaviour in scenarios with @ref SubscriptionContext
	 */
	public native void userAgent(String userAgent);

	/**
	 * @brief the default RTP port used for media exchange
	 * @details the default RTP port if there is just one media stream
	 * @details <b>note:</b> application might use different port for different scenarios
	 * @return the default RTP port if there is just one media stream
	 */
	public native int rtpPort();

	/**
	 * @brief the default RTP port used for media exchange
	 * @details it is possible to use a least significant bit (LSB) bitmask here
	 * @details this may help to stem-able per application RTP port range
	 * @details <b>note:</b> may negatively influence the application
	 * @param rtpPort is the default RTP port
	 */
	public native void rtpPort(int rtpPort);

	/**
	 * @brief additional parameter in @c a=tool SDP body part
	 * @details it represents the application name in the exchanged SDP of the audio stream
	 * @return the application data in the exchanged SDP
	 */
	public native String rtpUrl();

	/**
	 * @brief additional parameter in @c a=tool SDP body part
	 * @details it is possible to use URI to the local application storage to provide information about the application
	 * @param rtpUrl is used as the mentioned additional parameter in @c a=tool
	 */
	public native void rtpUrl(String rtpUrl);

	/**
	 * @brief additional parameter in @c a=tool SDP body part
	 * @details letters developer Email linked to the application (along with the application name)
	 * @return the configured application developer email
	 */
	public native String rtpEmail();

	/**
	 * @brief additional parameter in @c a=tool SDP body part
	 * @details specify the developer Email linked to the application (along with the application name)
	 * @param rtpEmail is the developer email
	 */
	public native void rtpEmail(String rtpEmail);

	/**
	 * @brief additional parameter in @c a=tool SDP body part
	 * @details letters both developer's userId and user's email
	 * @return the configured developer user name
	 */
	public native String rtpUsername();

	/**
	 * @brief additional parameter in @c a=tool SDP body part
	 * @details used to specify the developer's userId and user's email linked to the application (along with the application name)
	 * @param rtpUsername is the developer user data
	 */
	public native void rtpUsername(String rtpUsername);

	/**
	 * @brief additional parameter in @c a=tool SDP body part
	 * @details component representing the marketing name of the application (or the application name)
	 * @return the marketing application name
	 */
	public native String rtpSessionName();

	/**
	 * @brief additional parameter in @c a=tool SDP body part
	 * @details use in-line with @c rtpUrl and @c rtpEmail to
	 * @details describe the developer's application after full registration
	 * @param rtpSessionName
	 */
	public native void rtpSessionName(String rtpSessionName);

	/**
	 * @brief IP version preference
	 * @details Used to specify if preference of IPv4 or IPv6 is important to the application
	 * @details and also if hostname solving should differ from IP
	 * @return IPv4, IPv6 or either
	 */
	public native IpVersionType ipVersionPreference();

	/**
	 * @brief IP version preference
	 * @details Used to specify if preference of IPv4 or IPv6 is important to the application
	 * @details and also if hostname solving should differ from IP
	 * @param ipVersionPreference specify one of the supported values by the client
	 */
	public native void ipVersionPreference(IpVersionType ipVersionPreference);

	/**
	 * @brief The UDP port that is currently being used.
	 */
	public native int sipUdpPortInUse();

	/**
	 * @brief The TLS port that is currently being used.
	 */
	public native int sipTlsPortInUse();

	/**
	 * @brief The TCP port that is currently being used.
	 */
	public native int sipTcpPortInUse();

	/**
	 * @brief The IAX port that is currently being used.
	 */
	public native int iaxUdpPortInUse();

	/**
	 * @brief Get Status of IPv6 support
	 */
	public native boolean enableIPv6();

	/**
	 * @brief Set Status of IPv6 support
	 */
	public native void enableIPv6(boolean enableIPv6);

	/**
	 * @brief Get the status of SIP reliable provisional responses (PRACK)
	 * @details Indicates whether PRACK messages are supported
	 */
	public native boolean enableSIPReliableProvisioning();

	/**
	 * @brief Set the status of SIP reliable provisional responses (PRACK)
	 * @param enable indicates whether PRACK messages are supported
	 */
	public native void enableSIPReliableProvisioning(boolean enable);

	/**
	 * @brief Get SIP instance parameter after push registration
	 */
	public native String userSipInstance();
}
