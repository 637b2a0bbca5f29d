package com.valnorel.zdk.Configurations;

/**
 * @brief configuration options relating to third party extensions
 * @category Config
 */
public class BrandingInfo
{
	/**
	 * Handle to the native branding settings; every getter and setter below goes through it, with
	 * nothing stored in Java.
	 */
	private long nativePtr = 0;

	public BrandingInfo(long classPtr)
	{
		// Keeps initialize's result, which need not equal classPtr.
		nativePtr = initialize(classPtr);
	}

	/**
	 * The copy returned here does not keep the branding data alive; it must not be used after this
	 * wrapper may have been finalized.
	 */
	public long handle()
	{
		return nativePtr;
	}

	/**
	 * Released only when the collector finalizes this object, at an unspecified time or never.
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
	 * @brief Gets the callNavigationPage
	 * @return a string representing callNavigationPage of the caller user
	 */
	public native String callNavigationPage();

	/**
	 * @brief Sets the callNavigationPage
	 * @param callNavigationPage a string representing callNavigationPage for the caller user
	 */
	public native void callNavigationPage(String callNavigationPage);

	/**
	 * @brief Gets the branding image
	 * @return path to branding image for the caller user
	 */
	public native String brandingImage();

	/**
	 * @brief Sets the branding image
	 * @param brandingImage, path to branding image for the caller user
	 */
	public native void brandingImage(String brandingImage);

	/**
	 * @brief Gets the ringtone
	 * @details The ringtone which will be displayed in the incall screen of the users' application
	 * @return path to ringtone
	 */
	public native String ringtone();

	/**
	 * @brief Sets the ringtone
	 * @details The ringtone which will be displayed in the inbound call screen of the calling user
	 * @param ringtone, path to ringtone for the caller user
	 */
	public native void ringtone(String ringtone);

	/**
	 * @brief Gets the service name
	 * @details The name of the service that is used (e.g. PBX powered service etc.)
	 * @return A service name string
	 */
	public native String serviceName();

	/**
	 * @brief Sets the service name
	 * @details The name of the service that is used (e.g. PBX powered service etc.)
	 * @param serviceName, the service name
	 */
	public native void serviceName(String serviceName);

	/**
	 * @brief Gets the fallback contact image
	 * @return path to fallback contact image for the caller user
	 */
	public native String defaultContactImage();

	/**
	 * @brief Sets the fallback contact image.
	 * @details The fallback contact image which will be displayed only in the user that is being called. If there is trusted, cloud contact for him with image, the image will not be used in the call not screens.
	 * @param defaultContactImage, path to the image
	 */
	public native void defaultContactImage(String defaultContactImage);
}
