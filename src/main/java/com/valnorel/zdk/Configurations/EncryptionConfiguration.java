package com.valnorel.zdk.Configurations;

import com.valnorel.zdk.Result;
import com.valnorel.zdk.Types.SecureCertStatus;

/**
 * @brief configuration options relating to context wide media exchange security
 * @category Configuration
 */
public class EncryptionConfiguration
{
	/**
	 * Handle to the native encryption configuration that tlsConfig and the certificate methods act
	 * on.
	 */
	private long nativePtr = 0;

	public EncryptionConfiguration(long classPtr)
	{
		// The stored pointer comes from initialize and may differ from classPtr.
		nativePtr = initialize(classPtr);
	}

	/**
	 * Holding this long does not keep the configuration or its certificates alive on the Java
	 * side.
	 */
	public long handle()
	{
		return nativePtr;
	}

	/**
	 * Release waits for finalization. The TLSConfiguration wrapper returned by tlsConfig() is
	 * finalized separately from this one.
	 */
	@Override
	protected void finalize() 
	{
		releaseReference();
	}

	private native long initialize(long classPtr);
	private native void releaseReference();
	
	/**
	 * @brief returns the controller tweaking the encryption specifics
	 */
	public native TLSConfiguration tlsConfig();

	/**
	 * @brief sets the controller tweaking the encryption specifics
	 */
	public native void tlsConfig(TLSConfiguration tlsConfig);

	/**
	 * @brief loads TLS certificates from a folder that will be accessible to all accounts
	 */
	public native Result addCertificates(String path);

	/**
	 * @brief loads TLS certificates directly from a buffer.
	 * @details Use direct mode to add certificates from sources other than the filesystem.
	 */
	public native Result addCertificatesDirect(byte[] data,int length);

	/**
	 * @brief add user might trust certificate fingerprint
	 */
	public native Result addKnownCertificate(String fingerprint);

	/**
	 * @brief evaluates the specified certificate against the trusted list.
	 */
	public native SecureCertStatus evaluateCertificateTrust(String certData,String certHostNameExpectation);

	/**
	 * @brief verifies the specified user certificate against the expected host name.
	 */
	public native SecureCertStatus verifyUserCertificate(String certData,String certHostNameExpectation);

	/**
	 * @brief This function is used to set a path to a cache file to be used by a the ZRTP protocol for ZID assignment.
	 * @note If you set empty string this is interpreted that there will not be a cache file in use
	 * @note This function should be used before any account is created.
	 */
	public native Result globalZrtpCache(String cachePath);
}
