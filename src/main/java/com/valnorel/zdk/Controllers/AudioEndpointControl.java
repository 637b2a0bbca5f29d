package com.valnorel.zdk.Controllers;

import com.valnorel.zdk.AudioDevice;
import com.valnorel.zdk.EventHandlers.AudioEventsHandler;
import com.valnorel.zdk.Result;
import com.valnorel.zdk.Sound;
import com.valnorel.zdk.Types.AudioFileFormat;
import com.valnorel.zdk.Types.AudioOutputDeviceType;
import com.valnorel.zdk.Types.AudioResampler;
import com.valnorel.zdk.Types.AudioRoutingEndpoint;
import com.valnorel.zdk.Types.AudioSourcePresetType;
import com.valnorel.zdk.Types.AutomaticGainControlType;
import com.valnorel.zdk.Types.EchoCancellationType;
import com.valnorel.zdk.Types.HostAPI;

import java.util.List;

/**
 * Manages audio output physical endpoints and logical endpoints.
 * Sets logical endpoints like "Speaker" and "Earpiece".
 * Manages physical endpoints like audio speaker and audio ring-device.
 */
public class AudioEndpointControl {
	/**
	 * Native handle returned by initialize. It is assigned only in the constructor, so it holds 0
	 * only before initialize returns. It is the only state this class keeps, so each instance maps
	 * to exactly one value from initialize.
	 */
	private long nativePtr = 0;
    
    /**
     * The ptr argument is passed to initialize and not kept; only the value initialize returns is
     * stored. Two instances built from the same ptr each make their own initialize call, and each
     * later gets its own releaseReference from finalize.
     */
    public AudioEndpointControl(long ptr)                
    {
    	this.nativePtr = initialize(ptr);
    } 
    
    /**
     * Returns the raw value, for code that has to pass it on. The caller takes no ownership of it.
     * finalize calls releaseReference once this instance becomes unreachable, so hold on to the
     * instance for as long as a copied value is in use.
     */
    public long handle()
    {
    	return this.nativePtr;
    }
    
    /**
     * The JVM runs this on its finalizer thread at an unspecified time after the instance becomes
     * unreachable. It runs it at most once per instance, and possibly not at all before the JVM
     * exits. There is no ordering between the finalizers of different instances, so code must not
     * rely on one control being released before another.
     */
    @Override protected void finalize()
    {
        this.releaseReference();
    }
    
    /**
     * Receives the constructor argument and returns the handle stored in nativePtr. It is private
     * and called only from the constructor.
     */
    private native long initialize(long nativeAudioController);
    /**
     * Called only from finalize. It takes no argument, so whatever it releases is reached through
     * this instance, not passed in.
     */
    private native void releaseReference();
    
    /** Starts playing the sound on the output device.
     * 
     *
     * @details The delegate can start multiple play instances of the sound
     * in order to check when an instance started on the output device.
     * 
     * @param sound : the sound to be played
     * @param audioOutputDeviceType : settings for the audio device used by the sound playing
     * @return Result success errors
     */
    public native Result startSound(Sound sound, AudioOutputDeviceType audioOutputDeviceType);
    
    /** 
     * Stops playing the sounds on the output device.
     * 
     *
     * @param sound The sound to be stopped
     * @param audioOutputDeviceType : settings for the audio device used by the sound playing
     * @return success, error codes
     */
    public native Result stopSound(Sound sound, AudioOutputDeviceType audioOutputDeviceType);
    
    /** 
     * Adds a sound to the endpoint control. 
     * @param fileName the name of the file to add
     * @param audioFileFormat the audio format in which the sound file is encoded.
     * @param repeat if true then this sound will play over and over again (in loop)
     * @param featureIndex If 1000 then is a generic beep other values are specific tones. For the moment these specific cases are used:
     * 	1001 - KEYPAD_TONE: tone for pressing in the dialer
     * 	1002 - IN_CALL_TONE: tone for in call sound (the old "TalkEvent")
     * 	1003 - FILE: tone present in the file. The UI level needs to start this from another API.
     *	1004 - TEXT_TO_SPEECH: tone computed and created at runtime from a given system to speech encoding
     *	If greater than 10000 then the value is referring a system sound. For Mac OS X is the file name, without the extension, located in resources/sound folder of the application
     *  and it will playDelegate a system sound in the case the it doesn't find the file in the Resources folder.
     * @return the newly added sound
     */
    public native Sound addSoundFromFile(String fileName, AudioFileFormat audioFileFormat, boolean repeat, int featureIndex);
    
    /** 
     * Adds a sound to the endpoint control. 
     * @param data the raw audio data in 16bits wav format
     * @param dataSize the size of the raw audio data buffer 
     * @param numberOfChannels the number of channels, mono (1) or dual channel (2)
     * @param sampleRate the sample rate of the raw audio data
     * @param repeat if true then this sound will play over and over again (in loop)
     * @param featureIndex the feature index of the sound
     * @return the newly added sound
     */
    public native Sound addSoundFromMemory(byte[] data, int dataSize, int numberOfChannels, int sampleRate, boolean repeat, int featureIndex);
    
    /** 
	 * Starting Audio playback. Rendering of audio input and audio output is controlled by calls.
     * Example of using startPlayback function: if playing a sound and starting playback to some audio device at the same time the sound will not be heard even though the sound code returns that it succeeded.
     */
    public native Result startPlayback(Sound sound, AudioOutputDeviceType audioOutputDeviceType);
    
    /**
     * Stopping Audio playback. 
     * 
     *
     * @return success, error codes
     */
    public native Result stopPlayback();
    
    /**
     * 
     * @return a vector containing all the audio devices (played and recorded). One device can be both one played or recorded device.
     */
    public native List<AudioDevice> audioDevices();
    
   
    /**
     * Retrieves the audio device from the library that corresponds to a certain physical audio device
     * @param physicalAudioDevice the physical audio device
     * @return the library audio device
     */
    public native AudioDevice getDeviceByName(String physicalAudioDevice);
    
    /**
     * Retrieves the current input audio device (a microphone for example).
     * @return the current audio input device
     */
    public native AudioDevice getCurrentInputDevice();
    
    /**
     * Retrieves the current output audio device (a speaker, for example).
     * @return the current audio output device
     */
    public native AudioDevice getCurrentOutputDevice();
    
    /**
     * Retrieves the current ring audio device (the ring device is use for the ring tone playback.
     * If it's not set it defaults to the audio output device.
     * @return the current audio ringing device
     */
    public native AudioDevice getCurrentRingDevice();
    
    /**
     * Mutes/Unmutes the input on all devices.
     * @param mute
     * @return Result success errors
     */
    public native Result muteInput(boolean mute);
    
    /**
     * Mutes/Unmutes the output on all devices (Center speaker, front speaker, etc.).
     * @param mute
     * @return Result success errors
     */
    public native Result muteOutput(boolean mute);
    
    /**
     * Sets the current audio input device (a microphone for example).
     * A call to this method should result in an "onDeviceStateChange" callback
     * A call to this method while a conversation is in progress will result in the the call being held while the audio device is changed. 
     * After the device is changed, the previous conversation will be automatically resumed.
     * @param audioInputDevice the audio input device (microphone, for example)
     * @return Result success errors
     */
    public native Result setCurrentInputDevice(AudioDevice audioInputDevice);
    
    /**
     * Sets the current audio output device (an speaker, for example).
     * A call to this method should result in an "onDeviceStateChange" callback
     * A call to this method while a conversation is in progress will result in the the call being held while the audio device is changed. 
     * After the device is changed, the previous conversation will be automatically resumed.
     * @param audioOutputDevice the audio input device (speaker, for example)
     * @return Result success errors
     */
    public native Result setCurrentOutputDevice(AudioDevice audioOutputDevice);
    
    /**
     * Sets the current audio ring device to be used for ring tone notifications.
     * A call to this method should result in an "onDeviceStateChange" callback.    
     * @param audioRingDevice the audio device to be used for ring tones (<b>NOT</b> the one used for voice - those are set with setCurrentOutputDevice/setCurrentInputDevice.)
     * @return true if the device will be used for ring tones. (Op, code bellow)
     * 
     * op code:
     * 	            0 - OK
     * 	                1 - ERROR GENERIC
     * 	            2 - ERROR_NULL_DEVICE,
     */
    public native Result setCurrentRingDevice(AudioDevice audioRingDevice);
    
    /**
     * Get the current mic level.
     * @return 0.0 to 1.0;
     */
    public native double micLevel();
    
    /**
     * Set the mic level.
     * @param micLevel 0.0 to 1.0;
     */
    public native void micLevel(double micLevel);
    
    /**
     * Sets the current output level.
     * @param outputLevel 0.0 to 1.0;
     */
    public native void outputLevel(double outputLevel);
    
    /**
     * Current output level.
     * @return 0.0 to 1.0;
     */
    public native double outputLevel();
    
    /**
     * Sets the current ringing output level.
     * @param ringLevel 0.0 to 1.0;
     */
    public native void ringLevel(double ringLevel);
    
    /**
     * Current ringing output level.
     * @return 0.0 to 1.0;
     */
    public native double ringLevel();
    
    /**
    * Sets the audio host api.
    * @param hostApi The host api to be used.
    * @return Result success or error
    * Device changing notes:
	 * 
	 * When this function is called, a call to terminate() is made;
	 * Every audio device instance is destroyed. Only the current audio input and output devices are saved to be used again when init() is called again.
	 * On an actual change init() is called and all the devices are re-obtained.
	 * Then a call to setCurrentInputDevice() and setCurrentOutputDevice() is made (with the same values they had before).
     */
    public native Result hostApi(HostAPI hostApi);
        
    /**
     * Set the pre-amplifier factor for input data.
     * @param inputPreamp - Range can be between 0..MAX_FLOAT.
     *  Default is 1.0(0 dB).
     *  Callback onEnergyLevel() can be used to tune correct aplification factor.
     */
    public native void preAmplifier(float inputPreamp);
    
    /**
     * Get the pre-amplifier factor for input data.
     * @return return the input preamplifier's value.
     * Returns 0 in case some error has occurred.
     */
    public native float preAmplifier();
    
    /**
     * Set the resampling algorithm type
     * By default enabled, using RESAMPLE_ALGORITHM_AUDIO_QUALITY.
     * Changing this algorithm will disable the audio by a few seconds but later, it will work as expected.
     * @param resampler - Resampling parameter.
     */
    public native Result resampler(AudioResampler resampler);
    
    /**
     * Set automatic gain controller type in order to keep microphone level constant
     * By default parameter is enabled and set to AGC_TYPE_AUTO
     * agcLevel is the target gain level used in case AGC_TYPE_FIXED_GAIN is set.
     *  Range is between 0..MAX_FLOAT // Default is 1.0
     * @param agcType - the type of gain control (automatic or maximum/fixed).
     * @param agcLevel - the gain level
     * @return success, error codes
     */
    public native Result setAutomaticGainControlMode(AutomaticGainControlType agcType, float agcLevel);
    
    /**
     * Get automatic gain controller setting from microphone.
     * @return setting type
     */
    public native AutomaticGainControlType getAutomaticGainControlMode();
    
    /**
     * Get automatic gain controller level settings for microphone.
     * @return level
     */
    public native float getAutomaticGainControlGain();
    
    /**
     * Set noise suppression algorithm for the microphone.
     * @param enable - bool value controls the state of noise suppression algorithm.
     *        It will reset the AGC calibration.
     */
    public native void noiseSuppression(boolean enable);
    
    /**
     * Get noise suppression algorithm state for the microphone.
     * @return the noise suppression state.
     */
    public native boolean noiseSuppression();
    
    /**
     * Set high pass filter algorithm for input data.
     * This only works when Noise Suppression is on, otherwise it will do nothing.
     * @param enable - bool value controls the state of high pass filter algorithm.
     *        Possible to switch off when you are sure that no lower frequencies
     *        are present in the incoming data stream.
     */
    public native void highPassFilter(boolean enable);
    
    /**
     * Get high pass filter algorithm state from microphone.
     * @return the high pass filter state.
     */
    public native boolean highPassFilter();
    
    /**
     * Set echo cancellation algorithm with labeled element only
     * @param neLabel - label for the echo cancellation algorithm.
     */
    public native void echoCancellation(EchoCancellationType neLabel);
    
    /**
     * Get echo cancellation algorithm with labeled element only
     * 
     * @return label for echo cancellation algorithm.
     */
    public native EchoCancellationType echoCancellation();
    
    /** 
     * Set Fixed Speaker Gain flag
	 * Enabling this on mobile devices will force the system to not change the speaker level on its own. 
	 * @param enable flag
	 * on mobile devices it will enable microphone auto gain
	 */
    public native void enableFixedSpeakerGain(boolean enable);
    
    /** 
     * Get if Fixed Speaker Gain enabled 
     * @returns enableFixedSpeakerGain state
     */
    public native boolean enableFixedSpeakerGain();
    
    /** 
     * Sets the value for the fixed speaker gain; This will only be used if "enableFixedSpeakerGain" is enabled.
     * @param value the fixed gain.
     */
    public native void fixedSpeakerGain(double value);
    
    /** 
     * Get the value for the fixed speaker gain; This will only be used if "enableFixedSpeakerGain" is enabled.
     * @returns the gain value.
     */
    public native double fixedSpeakerGain();
    
    /** 
     * Enable microphone booster. Might be ignored (eg. does not work for iOS). This method is used to enable gain for microphone in order to improve captured levels.
     * @param enable the boosted state on microphone.
     */
    public native void micBoost(boolean enable);
    
    /** 
     * Returns true if microphone booster is enabled. Might be ignored (eg. does not work for iOS).
     * @return the boosted state on microphone.
     */
    public native boolean micBoost();
    
    /**
	 * 
	 * @returns the audio endpoint - call this first to get the audio endpoint control;
	 */
    public native AudioRoutingEndpoint audioEndpoint();
    
    /**
	 * Sets the audio to be routed over a new endpoint.
	 * Call this from a controller in order to omit audio devices and set the desired endpoint.
	 * This can be:  VALNOREL_AUDIO_ENDPOINT_INTERNAL, VALNOREL_AUDIO_ENDPOINT_BLUETOOTH or VALNOREL_AUDIO_ENDPOINT_HEADPHONES;
	 * 
	 * @see Callback:
	 * onAudioRoutingEndpointChanged() - when new audio route has been made effective.
	 * onEnergyLevel() - available a few seconds after the route changed. It details which route it will be/is used.
	 * 
	 * @param if value is FORCED_AUDIO_ENDPOINT_INTERNAL then the audio is routed to speaker/mic; If FORCED_AUDIO_ENDPOINT_HEADPHONES then is routed to micAudio/headphones; 
	 * If FORCED_AUDIO_ENDPOINT_BLUETOOTH then is routed to Bluetooth; If FORCED_AUDIO_ENDPOINT_DEFAULT then routed to default.
	 * 	
	 * Note that this is valid until a physical endpoint is connected/disconnected.
	 * The values must match the ones used by the os.
	 * If a physical endpoint was connected and used, a call to this method with VALNOREL_AUDIO_ENDPOINT_INTERNAL will not halt the audio rendering and another value (5 for ex.)
     * Note that if the device changes (physically) the selected endpoint (keys are" volume up/down", etc...) the audio will be re-routed to that
	 * physical endpoint.
     *
	 * 
	 */
    public native void audioEndpoint(AudioRoutingEndpoint audioEndpoint);
    
    /**
     * Register for the audio state change events.
     * @param audioEventsListener - callback for events.
     */
    public native void addStatusListener(AudioEventsHandler audioEventsListener);
    
    /**
     * Unregister for the audio state change events.
     * @param audioEventsListener - callback for events.
     */
    public native void dropStatusListener(AudioEventsHandler audioEventsListener);
    
    /**
     * Sets the audio source preset of the audio processing.
     * 
	 * @param audioSourcePresetType the audio source preset
	 */
    public native void audioSourcePreset(AudioSourcePresetType audioSourcePresetType);
    
    /**
     * Gets the audio source preset of the audio processing.
     * @return the audio source preset
     */
    public native AudioSourcePresetType audioSourcePreset(); 
    
    /** 
     * Call recording Notify Audio Sound mandatory on some jurisdictions/countries
     * This audio sound can be obtained from a file contained into the library or 
     * from a .wav file located in an arbitrary path (both specified using Sound helper type).
     * If not set by the implementer, the default audio sound (embedded in the library) will be used.
     * 
     * @param callRecordingAudioSound helper type to describe the audio sound that will be played
     * @param audioOutputDeviceType helper type to: describe which media type target (microphone, speaker, etc...) and its state parameters.
     * 
     * @return the result
    */
    public native Result setCallRecordingNotifySound(Sound callRecordingAudioSound, AudioOutputDeviceType audioOutputDeviceType);   
}
