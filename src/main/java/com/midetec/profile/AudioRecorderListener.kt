/*
 * Callback type with one no-argument method to signal that audio has been recorded.
 */
package com.midetec.profile

interface AudioRecorderListener {
    fun onAudioRecorded()
}
