package com.valnorel.zdk.EventHandlers;

import com.valnorel.zdk.Call;
import com.valnorel.zdk.CallStatus;
import com.valnorel.zdk.ExtendedError;
import com.valnorel.zdk.HeaderField;
import com.valnorel.zdk.NetworkStatistics;
import com.valnorel.zdk.Result;
import com.valnorel.zdk.Types.CallMediaChannel;
import com.valnorel.zdk.Types.CallSecurityLevel;
import com.valnorel.zdk.Types.DTMFCodes;
import com.valnorel.zdk.Types.NetworkQualityLevel;
import com.valnorel.zdk.Types.OriginType;
import com.valnorel.zdk.Types.Zrtp.ZRTPAuthTag;
import com.valnorel.zdk.Types.Zrtp.ZRTPCipherAlgorithm;
import com.valnorel.zdk.Types.Zrtp.ZRTPHashAlgorithm;
import com.valnorel.zdk.Types.Zrtp.ZRTPKeyAgreement;
import com.valnorel.zdk.Types.Zrtp.ZRTPSASEncoding;

import java.util.List;

/**
 * Delegate for calls events.
 */
public interface CallEventsHandler {

    /**
     * Every callback in this interface has an empty default body, so an implementation overrides
     * only the events it wants and the rest are dropped without notice. Failures arrive as an
     * ExtendedError object, the same type used by onCallZrtpFailed and onCallTransferFailure.
     */
    default void onCallExtendedError(Call call, ExtendedError error){}

    /**
     * Delivered as a List, so one event can carry several header fields.
     */
    default void onCallSipHeaderFields(Call call, List<HeaderField> headerFields){}

    /**
     * The level is reported per CallMediaChannel, so one call can report different levels on
     * different channels. Track the level per channel, not per call.
     */
    default void onCallSecurityLevelChanged(Call call, CallMediaChannel callMediaChannel, CallSecurityLevel callSecurityLevel){}

    /**
     * The new status comes as a CallStatus object alongside the call, so the handler does not have
     * to query the call for it.
     */
    default void onCallStatusChanged(Call call, CallStatus callStatus){}


     /**
     * onCallZrtpSuccess - summary information for a successful ZRTP bound to a specific call
     */
    default void onCallZrtpSuccess(Call call, String peerIdentifier,
                                                         int peerValid,
                                                         int peerPQAlgorithm,
                                                         int cacheMismatch,
                                                         ZRTPSASEncoding zRTPSASEncoding,
                                                         String naturalLanguageSAS,
                                                         ZRTPHashAlgorithm hashAlgorithm,
                                                         ZRTPCipherAlgorithm cipherAlgorithm,
                                                         ZRTPAuthTag authTag,
                                                         ZRTPKeyAgreement keyAgreement){}

    /**
     * onZrtpFailed - error details
     */
    default void onCallZrtpFailed(Call call, ExtendedError extendedError){}

   /**
    * onCallZrtpSecondaryError - warnings/infos that are not signaling a problem.
    */
    default void onCallZrtpSecondaryError(Call call, int inReplyToString, ExtendedError extendedError){}


    /**
     *  onCallTransferStarted - Generated when call transfer starts.
     *
     * @param {target} - the Call receiver, may be a SIP URI, telephone number or account name as supported by the Call cloud.
     * @param {replaces} - SIP Replaces header value,
     * @param {referrer} - the URI of the current call.
     */
    default void onCallTransferStarted(Call call, String target, String replaces, String referrer){}

    /**
     *   onCallTransferSucceeded - Generated when call has been successfully transferred.
     *
     * @param {call} - Call that succeeded with the call transfer.
     *
     * @see call.transfer(String target, String replaces, String referrer)
     */
    default void onCallTransferSucceeded(Call call){}

    /**
     * onCallTransferFailed - Generated when call failed to be transferred.
     *
     * @param {call} - the Call that was initiating the transfer.
     * @param {error} - ExtendedError
     */
    default void onCallTransferFailure(Call call, ExtendedError error){}

    /**
     * onDTMFReceived - Generated when DTMF used in call is received.
     *
     * Receives string as unicode.
     * Receives ducimal bytes as string (eg. 49 is received as "49", not as "1").
     *
     * @param {call} - the call emitting the DTMF indications
     * @param {dtmfValue} - which can hold the received DTMF values
     */
    default void onCallDTMFReceived(Call call, DTMFCodes dtmfValue){}

    /**
     * onDTMFResult - Generated when DTMF used in call is sent.
     *
     * <b>iOS only</b>
     * 
     *
     * @param {call} - the Call emitting the DTMF indications
     * @result result - information about the sent DTMF result
     * 
     */
    default void onCallDTMFResult(Call call, Result result){}

    /**
     * onNetworkStatistics - Generated during the call and after-call.
     *
     * Generated every ~5 seconds after a call is established, on a timer.
     *
     * Summary of various parameters value sent on every call notification
     *		- averageJitter (expressed as delay in milliseconds)
     *	 	- jitterPerTime (expressed as delay in milliseconds)
     *	 	- rtt (round trip time expressed as milliseconds)
     *	 	- lossInPercentage (expressed as percentage of loss([0..100])
     *	 	- networkJitteroverflowEvents (increases with every event of the jitter buffer reaching its maximum depth and a packet is dropped as a result)
     *	 	- bitrate (bits per second)
     *	 	- endpoint (the values of the endpoint)
     *
     * @param {call} - the Call emitting those event notifications
     * @param {networkStatistics} - call statistics (see NetworkStatistics)
     * @see NetworkStatistics
     */
    default void onCallNetworkStatistics(Call call, NetworkStatistics networkStatistics){}
    
    /**
     * onVideoOffered - the call offered a video capability to remote peer 
     * 
     * @param {call} - the Call emitting those event notifications
     */
    default void onVideoOffered(Call call){}
    
    /**
     * onVideoStarted - the video of the call has started
     * 
     * @param {call} - the Call emitting those event notifications
     */
    default void onVideoStarted(Call call, OriginType videoOriginType){}
    
    /**
     * onVideoStopped - the video of the call has stopped
     * 
     * @param {call} - the Call emitting those event notifications
     */
    default void onVideoStopped(Call call, OriginType videoOriginType)
    {
    }
    
    /**
     * onVideoCameraChanged - the camera used by the call has changed
     * 
     * @param {call} - the Call emitting those event notifications
     */
    default void onVideoCameraChanged(Call call)
    {
    }
    
    /** Generated when the media format is changed
     *  @param {call} - the Call emitting those event notifications
     * */
    default void onVideoFormatSelected(Call call, OriginType videoOriginType, int width, int height, float fps)
    {
    }
    
    /**
     * Notification about the the quality of the network in the current call
     * @param {call} - current call
     * @param	connectionQuality	  - a percentage representing global quality of the connection [0..100]
     * @param	networkQualityLevel   - the quality level of the network
     */
    default void onCallNetworkQualityLevel(Call call, int connectionQuality, NetworkQualityLevel networkQualityLevel){}
}
