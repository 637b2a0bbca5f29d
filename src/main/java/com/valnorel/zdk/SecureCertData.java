package com.valnorel.zdk;

/**
 * @brief stores information about certificate's error in account's user certificate
 * @category Account
 * @see certDataPEM
 * @see errorMask
 * @see certIssuer
 * @see certSubject
 * @see actualNameList
 * @see expectedName
 * @see certNotBefore
 * @see certNotAfter
 */
public class SecureCertData
{
	/**
	 * Handle to the native certificate data; every getter below reads through it, and it is 0 only
	 * before initialize returns.
	 */
	private long nativePtr = 0;

	public SecureCertData(long classPtr)
	{
		// classPtr goes through initialize, so handle() need not equal classPtr.
		nativePtr = initialize(classPtr);
	}

	/**
	 * The returned long is not a reference; it does not keep the certificate data alive.
	 */
	public long handle()
	{
		return nativePtr;
	}

	/**
	 * Release waits on garbage collection; no other method here frees the native side.
	 */
	@Override
	protected void finalize() 
	{
		releaseReference();
	}

	private native long initialize(long classPtr);
	private native void releaseReference();
	
	/**
	 * @brief Gets the certificate data: the full certificate in PEM format
	 * @details This can be used to determine other certificate details
	 */
	public native String certDataPEM();

	/**
	 * @brief Gets the error mask for the certificate in PEM format.
	 */
	public native int errorMask();

	/**
	 * @brief Gets the certificate issuer information
	 */
	public native String certIssuer();

	/**
	 * @brief Gets the certificate subject information
	 */
	public native String certSubject();

	/**
	 * @brief Gets the certificate actual names (information)
	 */
	public native String actualNameList();

	/**
	 * @brief Gets the certificate expected names (information)
	 */
	public native String expectedName();

	/**
	 * @brief Gets the time when this certificate becomes valid
	 */
	public native String certNotBefore();

	/**
	 * @brief Gets the time when this certificate becomes invalid
	 */
	public native String certNotAfter();
}
