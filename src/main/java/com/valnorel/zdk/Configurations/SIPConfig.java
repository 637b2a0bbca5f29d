package com.valnorel.zdk.Configurations;

import com.valnorel.zdk.HeaderField;
import com.valnorel.zdk.Types.RPortType;
import com.valnorel.zdk.Types.RTCPFeedbackType;
import com.valnorel.zdk.Types.RTPCollisionResolutionType;
import com.valnorel.zdk.Types.SessionTimerModeType;
import com.valnorel.zdk.Types.TransportType;

import java.util.List;

/**
 * @brief configuration options relating to the SIP protocol
 * @category Configuration
 */
public class SIPConfig
{
	/**
	 * Handle to the native SIP configuration. All getters and setters below act through it,
	 * including those that exchange nested MSRP, push, ZRTP and STUN wrappers.
	 */
	private long nativePtr = 0;

	/**
	 * classPtr is handed to initialize, so the pointer kept and returned by handle() need not
	 * match it.
	 */
	public SIPConfig(long classPtr)
	{
		// If initialize throws, nativePtr keeps its initial 0 while the object can still be
		// finalized, so releaseReference may run with nothing set.
		nativePtr = initialize(classPtr);
	}

	/**
	 * Returns a bare copy of the pointer. It does not keep this configuration reachable, so
	 * callers holding only this long cannot rely on the native side after collection.
	 */
	public long handle()
	{
		return nativePtr;
	}

	/**
	 * The native reference is released only through garbage collection, at an unspecified time or
	 * never. The wrappers returned by msrp(), push(), zrtp() and stun() are separate objects, each
	 * with its own finalize, so they are not released together with this one.
	 */
	@Override
	protected void finalize() 
	{
		// The JVM calls finalize at most once per object, so this path releases the reference at
		// most once.
		releaseReference();
	}

	/**
	 * Maps the caller's pointer to the one stored in nativePtr.
	 */
	private native long initialize(long classPtr);
	/**
	 * Called without arguments on this instance; nativePtr is not cleared afterwards.
	 */
	private native void releaseReference();

	/**
	 * @brief get the domain of the account
	 * @return the current domain
	 * @note this call is important as an account may have the need to determine to the extend of
	 * @note required realm mapping
	 */
	public native String domain();

	/**
	 * @brief set the domain of the account
	 * @details the domain set can also be the real SIP server @b not the domain to connect to, if
	 * @details the SRV query is not resolving properly
	 * @param domain must be a string
	 * @note <b>Example:</b> testdomain.example
	 */
	public native void domain(String domain);

	/**
	 * @brief get the caller ID
	 * @details this value would be present as the source caller number in the CLIP screen of the
	 * @details remote party if it is presented
	 * @return the associated with the account name
	 */
	public native String callerID();

	/**
	 * @brief set the caller ID
	 * @details this value would be present as the source caller number in the CLIP screen of the
	 * @details remote party
	 * @param callerID may be the number or name of the user
	 */
	public native void callerID(String callerID);

	/**
	 * @brief get the session timer mode
	 * @return the session timer mode
	 */
	public native SessionTimerModeType sessionTimerMode();

	/**
	 * @brief set the session timer mode
	 * @param sessionTimerMode valid mode to use for the SIP session
	 */
	public native void sessionTimerMode(SessionTimerModeType sessionTimerMode);

	/**
	 * @brief get the session timer expiration period
	 * @return the session timer refresh period
	 */
	public native int sessionTimerExpiry();

	/**
	 * @brief set the session timer expiration period
	 * @param sessionTimerExpiry valid period to use for the SIP session
	 */
	public native void sessionTimerExpiry(int sessionTimerExpiry);

	/**
	 * @brief get the application keep alive support
	 * @details if set Voice Engine would use mechanisms to notify, to the server, not the network in order to be kept alive
	 * @details <b>note:</b> this is useful for short period keep alive scenarios
	 * @return the time in seconds between keep alive notifications
	 */
	public native int keepAlive();

	/**
	 * @brief set the application keep alive support
	 * @details if set Voice Engine would use mechanisms to notify, to the server, not the network in order to be kept alive
	 * @details <b>note:</b> this is useful for short period keep alive scenarios
	 * @param keepAlive must be set in seconds
	 */
	public native void keepAlive(int keepAlive);

	/**
	 * @brief get the RTP collision behavior
	 * @return the behavior of Voice Engine in collision cases
	 */
	public native RTPCollisionResolutionType rtpCollisionResolution();

	/**
	 * @brief set the RTP collision behavior
	 * @param rtpCollisionResolution must be one of the defined in @ref RTPCollisionResolutionType values
	 */
	public native void rtpCollisionResolution(RTPCollisionResolutionType rtpCollisionResolution);

	/**
	 * @brief get the support of PRIVACY extension
	 * @return @c true if PRIVACY is enabled, @c false otherwise
	 */
	public native boolean enablePrivacy();

	/**
	 * @brief set the support of PRIVACY extension
	 * @param enablePrivacy defines the status of privacy support
	 */
	public native void enablePrivacy(boolean enablePrivacy);

	/**
	 * @brief get the support of preconditions extension
	 * @return @c true if preconditions are enabled, @c false otherwise
	 */
	public native boolean enablePreconditions();

	/**
	 * @brief set the support of preconditions extension
	 * @param enablePreconditions defines the status of preconditions support
	 */
	public native void enablePreconditions(boolean enablePreconditions);

	/**
	 * @brief get the support of MEDIASEC standard
	 * @details indicate whether the media exchange for this account is to be managed via MEDIASEC parameter exchange in SIP session initiation transactions
	 * @return @c true if MEDIASEC standard is supported or @c false otherwise
	 */
	public native boolean enableMediasec();

	/**
	 * @brief set the support of MEDIASEC standard
	 * @details indicate whether the media exchange for this account is to be managed via MEDIASEC parameter exchange in SIP session initiation transactions
	 * @param enableMediasec @c true for enabling it or @c false for disabling it
	 */
	public native void enableMediasec(boolean enableMediasec);

	/**
	 * @brief get the support of SRTP
	 * @details (Secure Real-time Transport Protocol) may depend on the bandwidth in some cases
	 * @details used just as information in some scenarios but Voice Engine would decide on it's own
	 * @return @c true if SRTP is enabled, @c false otherwise
	 */
	public native boolean enableSRTP();

	/**
	 * @brief disable/enable SRTP
	 * @param enableSRTP defines the status of SRTP using
	 */
	public native void enableSRTP(boolean enableSRTP);

	/**
	 * @brief provide VideoFMTP information
	 * @details enable/disable the sending and receipt of
	 * @details capabilities in the video attributes
	 * @param enableVideoFMTP specify if the functionality should be enabled
	 */
	public native void enableVideoFMTP(boolean enableVideoFMTP);

	/**
	 * @brief check for video feed status
	 * @return @c true if capability is enabled, @c false otherwise
	 */
	public native boolean enableVideoFMTP();

	/**
	 * @brief get the connection persistence
	 * @details indicate whether connection persistence should be used for the protocol (applicable for TCP and TLS)
	 * @return the connection persistence set for the account (@c true if connection would be left intact for other connections as well)
	 */
	public native boolean connectionPersistence();

	/**
	 * @brief set the connection persistence
	 * @details this indicates whether connection persistence should be used for the protocol (applicable for TCP and TLS)
	 * @param connectionPersistence should be either on or off
	 */
	public native void connectionPersistence(boolean connectionPersistence);

	/**
	 * @brief get user name in authentication header
	 * @details this indicate the sip username that will be used for the Auth header
	 * @return the sip username set for the account
	 */
	public native String authUsername();

	/**
	 * @brief set user name in authentication header
	 * @details this indicate the sip username that will be used for the Auth header
	 * @param authUsername sip user name credential
	 */
	public native void authUsername(String authUsername);

	/**
	 * @brief get the call auto reject timeout
	 * @return the timeout set
	 */
	public native int callAutoRejectTimeout();

	/**
	 * @brief set the call auto reject timeout
	 * @param callAutoRejectTimeout must be set in seconds
	 */
	public native void callAutoRejectTimeout(int callAutoRejectTimeout);

	/**
	 * @brief get the MSRP configuration
	 * @return the MSRP configuration options
	 */
	public native MSRPConfig msrp();

	/**
	 * @brief set the MSRP configuration
	 * @param msrp the reference to the new configuration options.
	 */
	public native void msrp(MSRPConfig msrp);

	/**
	 * @brief get the push configuration
	 */
	public native PushConfig push();

	/**
	 * @brief set the push configuration
	 * @param push Push object to be subscribed for this SIP config
	 */
	public native void push(PushConfig push);

	 /**
	  * @brief get the account Negotiate ZRTP protocol
	  * @see @ref account::ZRTPConfig
	  */
	 public native ZRTPConfig zrtp();

	 /**
	  * @brief set the account Negotiate ZRTP protocol
	  * @see @ref account::ZRTPConfig
	  */
	 public native void zrtp(ZRTPConfig newConfig);

	 /**
	  * @brief get preferred STUN settings
	  * @details this settings mitigate the network detection mechanisms
	  * @return the STUN configuration related to the account
	  */
	public native StunConfig stun();

	/**
	 * @brief set preferred STUN settings
	 * @param stun the reference to the new configuration options.
	 */
	public native void stun(StunConfig stun);

	/**
	 * @param other the SIP configuration to compare with
	 * @return result if two instances are 'the same'
	 */
	public native boolean isEqual(SIPConfig other);

	/**
	 * @brief Unique SIP instance parameter
	 */
	public native String sipInstance();

	/**
	 * @brief Unique SIP instance parameter
	 */
	public native void sipInstance(String sipInstance);

	/**
	 * @brief get the destination behavior to the rport parameter of the SIP request
	 * @return set the value of how to act when processing/creating the rport for the SIP request
	 */
	public native RPortType rPort();

	/**
	 * @brief set fixed behavior the account should have towards the rport parameter of SIP header parameters
	 * @param rPort behavior to the rport parameter of the SIP request
	 */
	public native void rPort(RPortType rPort);

	/**
	 * @brief get the RTCP feedback mode
	 * @return the RTCP feedback mode
	 */
	public native RTCPFeedbackType rtcpFeedback();

	/**
	 * @brief set the RTCP feedback mode
	 * @details give a fixed choice on RTCP feedback mode
	 * @param rtcpFeedback the RTCP feedback mode
	 */
	public native void rtcpFeedback(RTCPFeedbackType rtcpFeedback);

	/**
	 * @brief get Flag that indicates the account should use a SIP outbound proxy when sending requests.
	 * @return Return true if account should use a SIP outbound proxy when sending requests
	 */
	public native boolean useOutboundProxy();

	/**
	 * @brief set Flag that indicates the account should use a SIP outbound proxy when sending requests.
	 * @details If flag is true, the outbound proxy should be set by invoking outboundProxy.
	 */
	public native void useOutboundProxy(boolean useOutboundProxy);

	/**
	 * @brief get account SIP outbound proxy
	 * @details Retrieve the address (hostname and colon/port-combination) of the account's SIP outbound proxy
	 * @return the account's SIP outbound proxy hostname and port
	 * @see useOutboundProxy
	 */
	public native String outboundProxy();

	/**
	 * @brief set account SIP outbound proxy
	 * @details Set the address (hostname and colon/port-combination) of the account's SIP outbound proxy
	 * @param outboundProxy hostname and port
	 * @see useOutboundProxy
	 */
	public native void outboundProxy(String outboundProxy);

	/**
	 * @brief get the transport type of an account
	 */
	public native TransportType transport();

	/**
	 * @brief set the transport type of an account
	 * @param transport the transport to be used by an account
	 */
	public native void transport(TransportType transport);

	/**
	 * @brief get additional headers, to be sent with any SIP outgoing request. e.g. a mobile client will use the additional headers with +sip.push in a SUBSCRIBE message for SIP/3 push
	 */
	public native List<HeaderField> additionalHeaders();

	/**
	 * @brief set additional headers, to be sent with any SIP outgoing request. e.g. a mobile client will use the additional headers with +sip.push in a SUBSCRIBE message for SIP/3 push
	 */
	public native void additionalHeaders(List<HeaderField> headers);
}
