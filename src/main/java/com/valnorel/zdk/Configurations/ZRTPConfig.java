package com.valnorel.zdk.Configurations;

import com.valnorel.zdk.Types.Zrtp.ZRTPAuthTag;
import com.valnorel.zdk.Types.Zrtp.ZRTPCipherAlgorithm;
import com.valnorel.zdk.Types.Zrtp.ZRTPHashAlgorithm;
import com.valnorel.zdk.Types.Zrtp.ZRTPKeyAgreement;
import com.valnorel.zdk.Types.Zrtp.ZRTPSASEncoding;

import java.util.List;

/**
 * @brief configuration options relating to the ZRTP protocol
 * @category Configuration
 * @see enableZRTP
 * @see hash
 * @see cipher
 * @see keyAgreement
 * @see auth
 * @see sasEncoding
 * @see cacheExpiry
 */
public class ZRTPConfig
{
	/**
	 * Handle to the native ZRTP settings. The algorithm lists below are passed in and out as Java
	 * Lists through it.
	 */
	private long nativePtr = 0;

	/**
	 * classPtr goes through initialize, so handle() need not return the same value.
	 */
	public ZRTPConfig(long classPtr)
	{
		// If initialize throws, the field stays 0 while the object remains eligible for
		// finalization.
		nativePtr = initialize(classPtr);
	}

	/**
	 * A plain copy; holding it does not keep this wrapper reachable.
	 */
	public long handle()
	{
		return nativePtr;
	}

	/**
	 * Release is driven by garbage collection. A ZRTPConfig given to SIPConfig.zrtp() keeps its
	 * own finalize.
	 */
	@Override
	protected void finalize() 
	{
		releaseReference();
	}

	/**
	 * The returned pointer, not classPtr, is what this wrapper keeps.
	 */
	private native long initialize(long classPtr);
	private native void releaseReference();
	
	/**
	 * @brief get the ZRTP support status
	 * @details this option specifies whether to establish the ZRTP connected with every SIP server
	 * @return the ZRTP status @c true if enabled, @c false otherwise
	 */
	public native boolean enableZRTP();

	/**
	 * @brief set the ZRTP support status
	 * @details this option specifies whether to establish the ZRTP connected with every SIP server
	 * @param enableZRTP specifies the status of support
	 */
	public native void enableZRTP(boolean enableZRTP);

	/**
	 * @brief get supported ZRTP hash algorithms by the client
	 */
	public native List<ZRTPHashAlgorithm> hash();

	/**
	 * @brief set supported ZRTP hash algorithms by the client
	 * @param hash is a valid collection of supported algorithms
	 */
	public native void hash(List<ZRTPHashAlgorithm> hash);

	/**
	 * @brief get supported ZRTP cipher algorithms by the client
	 */
	public native List<ZRTPCipherAlgorithm> cipher();

	/**
	 * @brief set supported ZRTP cipher algorithms by the client
	 * @param cipher is a valid collection of supported algorithms
	 */
	public native void cipher(List<ZRTPCipherAlgorithm> cipher);

	/**
	 * @brief get supported ZRTP key agreement by the client
	 */
	public native List<ZRTPKeyAgreement> keyAgreement();

	/**
	 * @brief set supported ZRTP key agreement by the client
	 * @param keyAgreement is a valid parameter to be used for the client
	 */
	public native void keyAgreement(List<ZRTPKeyAgreement> keyAgreement);

	/**
	 * @brief get supported ZRTP auth tags by the client
	 */
	public native List<ZRTPAuthTag> auth();

	/**
	 * @brief set supported ZRTP auth tags by the client
	 * @param auth is a valid parameter to be used for the client
	 */
	public native void auth(List<ZRTPAuthTag>  auth);

	/**
	 * @brief get ZRTP supported SAS encoding scheme
	 */
	public native List<ZRTPSASEncoding> sasEncoding();

	/**
	 * @brief set ZRTP supported SAS encoding scheme
	 */
	public native void sasEncoding(List<ZRTPSASEncoding> sasEncoding);

	/**
	 * @brief the number of seconds ZRTP cache information would be kept
	 */
	public native int cacheExpiry();

	/**
	 * @brief the number of seconds ZRTP cache information would be kept
	 */
	public native void cacheExpiry(int cacheExpiry);

	/**
	 * @brief is the instance of these ZRTP specific parameters performing @b same activities
	 * @param other the ZRTP configuration to compare with
	 */
	public native boolean isEqual(ZRTPConfig other);
}
