package com.valnorel.zdk.Configurations;

import com.valnorel.zdk.Types.ProxyModeType;
import com.valnorel.zdk.Types.ProxyProtocolType;

/**
 * @brief configuration options relating to network proxy communication
 * @category Configuration
 * @see protocol
 * @see mode
 * @see hostname
 * @see port
 * @see username
 * @see password
 */
public class ProxyConfig
{
	/**
	 * Handle to the native proxy settings; this class only reads from it.
	 */
	private long nativePtr = 0;

	public ProxyConfig(long classPtr)
	{
		// Keeps initialize's result rather than classPtr.
		nativePtr = initialize(classPtr);
	}

	/**
	 * The copy does not outlive this wrapper in any reliable way.
	 */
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
	 * @brief Gets the proxy protocol
	 */
	public native ProxyProtocolType protocol();

	/**
	 * @brief Gets the proxy mode
	 */
	public native ProxyModeType mode();

	/**
	 * @brief Gets the proxy hostname
	 */
	public native String hostname();

	/**
	 * @brief Gets the proxy port
	 */
	public native int port();

	/**
	 * @brief Gets the proxy username
	 */
	public native String username();

	/**
	 * @brief Gets the proxy password
	 */
	public native String password();
}
