/*
 * Playback actions: start audio from a URL, or seek to a progress position.
 */
package com.midetec.profile.renderer

interface ProfileAudioDelegate {
    fun playAudio(audioUrl: String)
    fun audioPlayerSeekTo(progress: Int)
}
