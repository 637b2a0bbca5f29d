package com.valnorel.zdk.Configurations;

import com.valnorel.zdk.Types.TLSSecureSuiteType;

/**
 * @brief contains settings for TLS connection with SIP server
 * @category Configuration
 * @see domain
 * @see domainCert
 * @see domainCertPassphrase
 * @see secureSuite
 * @see useOnlyStrongCyphers
 * @see tlsInitialized
 */
public class TLSConfiguration
{
	/**
	 * Handle to the native TLS settings, including the client certificate path and passphrase, all
	 * read and written through it.
	 */
	private long nativePtr = 0;

	public TLSConfiguration(long classPtr)
	{
		// Keeps initialize's result; it may differ from classPtr.
		nativePtr = initialize(classPtr);
	}

	/**
	 * The returned long does not keep these settings alive; it must not be used after this wrapper
	 * is collected.
	 */
	public long handle()
	{
		return nativePtr;
	}

	/**
	 * Released only on finalization. A TLSConfiguration handed to
	 * EncryptionConfiguration.tlsConfig() is finalized on its own schedule.
	 */
	@Override
	protected void finalize() 
	{
		releaseReference();
	}

	/**
	 * Maps classPtr to the pointer kept in nativePtr.
	 */
	private native long initialize(long classPtr);
	private native void releaseReference();
	
	/**
	 * @brief Specify the domain to be used in TLS context
	 */
	public native String domain();

	/**
	 * @brief Specify the domain to be used in TLS context
	 */
	public native void domain(String domain);

	/**
	 * @brief Specify TLS standard support
	 * @details This setting might be useful with combinations of clients that may be sensitive
	 * @details to some of the policies on a specific server
	 */
	public native TLSSecureSuiteType secureSuite();

	/**
	 * @brief Specify TLS standard support
	 * @details This setting might be useful with combinations of clients that may be sensitive
	 * @details to some of the policies on a specific server
	 */
	public native void secureSuite(TLSSecureSuiteType secureSuite);

	/**
	 * @brief Specify client TLS certificate
	 */
	public native String domainCert();

	/**
	 * @brief Specify client TLS certificate
	 */
	public native void domainCert(String domainCert);

	/**
	 * @brief Specify client TLS certificate password
	 */
	public native String domainCertPassphrase();

	/**
	 * @brief Specify client TLS certificate password
	 */
	public native void domainCertPassphrase(String domainCertPassphrase);

	/**
	 * @brief Specify TLS standard strongest cyphers
	 * @details This setting might be useful with combinations of clients that may be sensitive
	 * @details to some of the policies on a specific server
	 */
	public native boolean useOnlyStrongCyphers();

	/**
	 * @brief Specify TLS standard strongest cyphers
	 * @details This setting might be useful with combinations of clients that may be sensitive
	 * @details to some of the policies on a specific server
	 */
	public native void useOnlyStrongCyphers(boolean useOnlyStrongCyphers);

	/**
	 * @brief Specify TLS standard to be used
	 */
	public native boolean tlsInitialized();

	/**
	 * @brief Specify TLS standard to be used
	 */
	public native void tlsInitialized(boolean tlsInitialized);
}
