package com.valnorel.zdk.Controllers;

import com.valnorel.zdk.Result;
import com.valnorel.zdk.Sound;

/**
 * Control the ringback-tone (the tone heard by the caller while got "busy" or "ringing" from the callee.
 * 
 *
 */
public class RingBackToneControl {
	/**
	 * Handle from initialize, assigned once in the constructor.
	 */
	private long nativePtr = 0;
    
    /**
     * Stores the value initialize returns for ptr, not ptr itself.
     */
    public RingBackToneControl(long ptr)                
    {
    	this.nativePtr = initialize(ptr);
    } 
    
    public long handle()
    {
    	return this.nativePtr;
    }
    
    /**
     * The JVM calls this at most once, at an unspecified time after the instance is unreachable.
     * It is the only caller of releaseReference.
     */
    @Override protected void finalize()
    {
        this.releaseReference();
    }
    
    private native long initialize(long ringback);
    private native void releaseReference();
    
    /**
     * Automatically play/stop local ringback tone started by a call
     * @param enable turns on/off
     */
    public native void enable(boolean enable);
    
    /**
     * Return automatic local ringback tone state
     * @return  enable value
     */
    public native boolean enable();
    
    /**
    
     * @return The audio sound used by the ringback tone mechanism. This has to be a repeating sound (it has to be added with the repeat parameter set to "true").
     * By default the ringback tone uses an internal bundled "beep" sound played on the output audio device. 
     * <b>It also uses a separate audio device in ring mode, so the ring tone can be played on a different audio device: see AudioEndpointControl.setCurrentRingDevice</b> 
     * 
     * @see #ringBackSound(Sound)
     */
    public native Sound ringBackSound();
    
    /**
     * Set the ringBack audio sound used by RingBackManager.
     * @see ringBackSound
     * @param ringbackAudioSound the sound to be used.
     */
    public native void ringBackSound(Sound ringbackAudioSound);
    
    /**
     * Play locally a ringback tone
     * @see Sound
     * @return result success or errors
     */
    public native Result play();
    
    /**
     * Stop playing the ringback tone
     * @return result
     */
    public native Result stop();
}
