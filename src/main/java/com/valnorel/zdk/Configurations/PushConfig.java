package com.valnorel.zdk.Configurations;

import com.valnorel.zdk.Types.TransportType;

/**
 * @brief configuration options relating to PushKit
 * @category Config
 */
public class PushConfig
{
	/**
	 * Handle to the native push settings; token, proxy and transport are read and written through
	 * it rather than held in Java.
	 */
	private long nativePtr = 0;

	public PushConfig(long classPtr)
	{
		// The kept pointer comes from initialize and may differ from classPtr.
		nativePtr = initialize(classPtr);
	}

	/**
	 * Returns a copy that does not keep this wrapper alive; using it after collection is not
	 * covered here.
	 */
	public long handle()
	{
		return nativePtr;
	}

	/**
	 * Release depends on garbage collection. A PushConfig passed to SIPConfig.push() still has its
	 * own finalize.
	 */
	@Override
	protected void finalize() 
	{
		releaseReference();
	}

	private native long initialize(long classPtr);
	private native void releaseReference();
	
	/**
	 * @brief Get PushKit enablement
	 * @return push enabled
	 */
	public native boolean enabled();

	/**
	 * @brief Set PushKit enablement
	 * @param enabled push enabled
	 */
	public native void enabled(boolean enabled);

	/**
	 * @brief Push notification proxy
	 * @return proxy
	 */
	public native String proxy();

	/**
	 * @brief Push notification proxy
	 * @param proxy proxy
	 */
	public native void proxy(String proxy);

	/**
	 * @brief Push notification uri format
	 * @return uri
	 */
	public native String uri();

	/**
	 * @brief Push notification uri format
	 * @param uri uri
	 */
	public native void uri(String uri);

	/**
	 * @brief Push notification cid
	 * @return cid
	 */
	public native String cid();

	/**
	 * @brief Push notification cid
	 * @param cid cid
	 */
	public native void cid(String cid);

	/**
	 * @brief Push notification type
	 * @return type
	 */
	public native String type();

	/**
	 * @brief Push notification type
	 * @param type type
	 */
	public native void type(String type);

	/**
	 * @brief Push notification transport
	 * @return transport configuration
	 */
	public native TransportType transport();

	/**
	 * @brief Push notification transport
	 * @param transport transport configuration
	 */
	public native void transport(TransportType transport);

	/**
	 * @brief Gets the value indicating if the media should be proxied by the server
	 * (if TURN or ICE is not used, for example, if a clients is behind a symmetric NAT)
	 */
	public native boolean rtpMediaProxy();

	/**
	 * @brief Sets the value indicating if the media should be proxied by the server
	 * (if TURN or ICE is not used, for example, if a clients is behind a symmetric NAT)
	 */
	public native void rtpMediaProxy(boolean rtpMediaProxy);

	/**
	 * @brief Gets the push token sent to the push proxy server
	 */
	public native String token();

	/**
	 * @brief Sets the push token sent to the push proxy server
	 */
	public native void token(String token);

	/**
	 * @param other the push configuration to compare with
	 * @return result if the two push configuration instances are 'the same'
	 */
	public native boolean isEqual(PushConfig other);
}
