package com.valnorel.zdk.EventHandlers;

import com.valnorel.zdk.AudioDevice;
import com.valnorel.zdk.Types.AudioDeviceState;

import java.util.List;

/**
 * Audio device related events.
 *
 */
public interface AudioEventsHandler {
    /**
     * onEnergyLevelChange - the audio input/output voice level update.
     *
     * <p> The onEnergyLevelChange callback follows the power law so the value of callerRxLevel and calleeRxLevel has a range from 0.0 to 1.0, where 0.0 is silence, and 1.0 is full energy.
     * <p> The actual range of 0.0–1.0 covers an amplitude range of 1.0–0.0 and a power range of 1.0–0.00000003, or 80 dB. <br>
     *
     * @param callerRxLevel The audio input (user) level.
     * @param calleeRxLevel The audio output (speaker/headphones) level.
     *
     */
    default void onEnergyLevelChange(double callerRxLevel, double calleeRxLevel){}

    /**
     * onOutputLevelChange - the audio output device level update.
     *
     * The onOutputLevelChange callback follows the power law so the value of outputLevel has a range from 0.0 to 1.0, where 0.0 is silence, and 1.0 is full energy.
     * The actual range of 0.0–1.0 covers an amplitude range of 1.0–0.0 and a power range of 1.0–0.00000003, or 80 dB.
     *
     * @param outputDevice The audio output device.
     * @param outputLevel The audio output device level.
     *
     * @see Call
     */
    default void onOutputLevelChange(AudioDevice outputDevice, double outputLevel){}

    /**
     * onInputLevelChange - the audio input device level update.
     *
     * The inputLevel callback follows the power law so the value of outputLevel has a range from 0.0 to 1.0, where 0.0 is silence, and 1.0 is full energy.
     * The actual range of 0.0–1.0 covers an amplitude range of 1.0–0.0 and a power range of 1.0–0.00000003, or 80 dB.
     *
     * @param inputDevice The audio input device.
     * @param outputLevel The audio input device level.
     *
     * @see Call
     */
    default void onInputLevelChange(AudioDevice inputDevice, double outputLevel){}

    /**
     * onRingLevelChange - the audio ring device level update.
     *
     * The inputLevel callback follows the power law so the value of outputLevel has a range from 0.0 to 1.0, where 0.0 is silence, and 1.0 is full energy.
     * The actual range of 0.0–1.0 covers an amplitude range of 1.0–0.0 and a power range of 1.0–0.00000003, or 80 dB.
     *
     * @param ringDevice The audio ring device.
     * @param ringLevel The audio ring device level.
     *
     * @see Call
     */
    default void onRingLevelChange(AudioDevice ringDevice, double ringLevel){}

    /**
     * onDeviceOpenError - callback when an audio device failed with an error when opening the device.
     * Called only when an error occurred during/while opening a device (when failed to open or even device was not opened)
     * @see AudioDevice
     * @param audioDevices - Broken devices.
     */
    default void onDeviceOpenError(List<AudioDevice> audioDevices){}

    /**
     * onDeviceStateChange - callback when the state of a device in use inside the audio device controller has changed.
     * @see AudioDevice
     * @param audioDevice the device that changed the state.
     * @param audioDeviceState the state of the device.
     */
    default void onDeviceStateChange(AudioDevice audioDevice, AudioDeviceState audioDeviceState){}
    
    /**
     * onDeviceError - callback when an audio device failed with an error while opening or recording using that device.
     * @see AudioDevice
     * @param audioDevice - Broken state device.
     */
    default void onDeviceError(AudioDevice audioDevice, AudioDeviceState newDeviceState){}
}
