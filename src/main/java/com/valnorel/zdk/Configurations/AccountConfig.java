package com.valnorel.zdk.Configurations;

import com.valnorel.zdk.Types.AudioOutputDeviceType;
import com.valnorel.zdk.Types.DTMFType;
import com.valnorel.zdk.Types.ProtocolType;

/**
 * @brief Contains configuration options related to the entire account
 * @category config
 * @see type
 * @see reregistrationTime
 * @see userName
 * @see password
 * @see deviceGUID
 * @see dtmfBand
 * @see sip
 * @see iax
 * @see registrationGUID
 * @see dtmfAutoplayDevice
 * @see enableIPv6Detection
 */
public class AccountConfig
{
	/**
	 * Handle to the native account configuration. Every getter and setter below acts through it;
	 * no value is cached on the Java side.
	 */
	private long nativePtr = 0;

	/**
	 * classPtr is passed to initialize rather than kept, so the pointer from handle() may differ
	 * from the one passed in.
	 */
	public AccountConfig(long classPtr)
	{
		// If initialize throws, the field keeps its initial 0, yet the half-built object can still
		// be finalized and call releaseReference.
		nativePtr = initialize(classPtr);
	}

	/**
	 * A plain long copy; holding it does not keep this configuration reachable, so it must not
	 * outlive the wrapper.
	 */
	public long handle()
	{
		return nativePtr;
	}

	/**
	 * Release is driven only by garbage collection. The wrappers passed to sip() and iax(), or
	 * returned by them, each have their own finalize and are released on their own schedule, not
	 * with this one.
	 */
	@Override
	protected void finalize() 
	{
		// finalize runs at most once per object, so this call releases the reference at most once.
		releaseReference();
	}

	/**
	 * Takes the caller's pointer and returns the one this wrapper keeps.
	 */
	private native long initialize(long classPtr);
	/**
	 * Takes no argument, so it can only act on state the native side tied to this instance;
	 * nativePtr is not cleared afterwards.
	 */
	private native void releaseReference();
	
	/**
	 * @brief get the associated protocol type
	 * @details the protocol type defines the account options and type of the account
	 * @details here the most basic definition is available for further configuration
	 * @return one of the predefined values (for example SIP, IAX, Empty or Xfer)
	 */
	public native ProtocolType type();

	/**
	 * @brief set the associated protocol type
	 * @details use one of the predefined values to define the account
	 * @param type enum value that represents one of the available protocols (for example SIP, IAX, Empty or Xfer)
	 */
	public native void type(ProtocolType type);

	/**
	 * @brief get the re-registration grace period
	 * @details the time period before the current registration to be renewed
	 * @return return the timeout value in seconds
	 */
	public native int reregistrationTime();

	/**
	 * @brief set the re-registration period
	 * @details the time in seconds to renew the registration before the current interval expires
	 * @param reregistrationTime must be set in seconds
	 */
	public native void reregistrationTime(int reregistrationTime);

	/**
	 * @brief get the user related name
	 * @return the begin of the user information needed to authorize to the server
	 * @see account::password
	 */
	public native String userName();

	/**
	 * @brief set the user related name
	 * @details the authorization information, can be generalized as username:password,
	 * @details with the user name coming first in the information string
	 * @param userName the username part of the full authorization name
	 * @see account::password
	 */
	public native void userName(String userName);

	/**
	 * @brief get the password information
	 * @return the end of the user information needed to authorize to the server
	 * @see account::userName
	 */
	public native String password();

	/**
	 * @brief set the user related password
	 * @details the authorization information, can be generalized as username:password,
	 * @details with the password coming after the user name in the information string
	 * @param password the password part of the full authorization name
	 * @see account::userName
	 */
	public native void password(String password);

	/**
	 * @brief get a string to determine the account's device
	 * @details this string is needed for specific server scenarios that use the device to
	 * @details determine call routes and other sensitive settings for the account authentication
	 * @return the name associated to the account
	 */
	public native String deviceGUID();

	/**
	 * @brief set the account device name
	 * @details this string specifies the account's device name
	 * @param deviceGUID the device name of the account
	 */
	public native void deviceGUID(String deviceGUID);

	/**
	 * @brief get the DTMF support band
	 * @details OOB, RFC2833 or both are the supported values
	 * @return get the list of supported bands
	 * @see ::DTMFType
	 */
	public native DTMFType dtmfBand();

	/**
	 * @brief specify the band of DTMF support
	 * @param dtmfBand can be OOB, RFC2833 or both
	 * @see ::DTMFType
	 */
	public native void dtmfBand(DTMFType dtmfBand);

	/**
	 * @brief get the SIP specific account configuration
	 * @return the reference to the SIP configuration parameters
	 */
	public native SIPConfig sip();

	/**
	 * @brief set the SIP specific account configuration
	 * @details takes the desired SIP configuration needed to the account registration
	 * @param sip is a reference to the new configuration options
	 */
	public native void sip(SIPConfig sip);

	/**
	 * @brief get the IAX specific account configuration
	 * @return the reference to the IAX configuration parameters
	 */
	public native IAXConfig iax();

	/**
	 * @brief set the IAX specific account configuration
	 * @details takes the desired IAX configuration needed to the account registration
	 * @param iax is a reference to the new configuration options
	 */
	public native void iax(IAXConfig iax);

	/**
	 * @brief get the registration GUID associated to the account
	 * @return the previously set account registration GUID
	 */
	public native String registrationGUID();

	/**
	 * @brief set the account GUID
	 * @details use this string to specify the account GUID
	 * @param registrationGUID must be a correct formatted string
	 */
	public native void registrationGUID(String registrationGUID);

	/**
	 * @brief get the device selected to play DTMFs at runtime
	 * @details Multiple devices might be connected to the OS at the time DTMFs are pressed
	 * @details in order to keep the conversation percipient this must specify the default device to use
	 * @return return the selected device to be used when autoplaing DTMFs
	 * @see ::AudioOutputDeviceType
	 */
	public native AudioOutputDeviceType dtmfAutoplayDevice();

	/**
	 * @brief sets the device selected to play DTMFs at runtime
	 * @details Multiple devices might be connected to the OS at the time DTMFs are pressed
	 * @details in order to keep the conversation percipient this must specify the default device to use
	 * @param dtmfAutoplayDevice must be a device which is currently connected
	 * @see ::AudioOutputDeviceType
	 */
	public native void dtmfAutoplayDevice(AudioOutputDeviceType dtmfAutoplayDevice);

	/**
	 * @brief set whether IPv6 detection should be enabled
	 * @param enableIPv6Detection flag indicating whether IPv6 detection should be enabled
	 */
	public native void enableIPv6Detection(boolean enableIPv6Detection);

	/**
	 * @brief is IPv6 detection enabled
	 * @return IPv6 detection enabled or disabled
	 */
	public native boolean enableIPv6Detection();

	/**
	 * @brief is the instance of these account performing @b same activities
	 * @param other the account configuration to compare with
	 */
	public native boolean isEqual(AccountConfig other);
}
