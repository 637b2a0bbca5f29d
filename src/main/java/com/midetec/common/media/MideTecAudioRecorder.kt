/*
 * Wraps a single MediaRecorder that captures the microphone to an MPEG-4/AAC file. The isRecording
 * flag guards both startRecording and stopRecording, so a start while recording or a stop while
 * idle does nothing. After a stop, the recorder is always released and dropped, so the next start
 * builds a new one.
 */
package com.midetec.common.media

import android.media.MediaRecorder
import java.io.IOException
import javax.inject.Inject

class MideTecAudioRecorder @Inject constructor() {

    private var mediaRecorder: MediaRecorder? = null
    private var isRecording = false

    fun startRecording(outputFilePath: String) {
        if(isRecording) {
            return
        }
        try {
            // The setters run in the order MediaRecorder requires: source, then output format,
            // then encoder and output file, all before prepare.
            mediaRecorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(outputFilePath)
                setAudioEncodingBitRate(BITRATE_QUALITY)
                setAudioSamplingRate(SAMPLING_RATE)
                try {
                    prepare()
                    start()
                    isRecording = true
                }catch (e: Exception) {
                    release()
                    throw e
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun stopRecording() {
        if(!isRecording) {
            return
        }
        try {
            mediaRecorder?.apply {
                stop()
                reset()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The recorder is released and cleared even when stop throws, for example if it is
            // stopped too soon after starting.
            mediaRecorder?.release()
            mediaRecorder = null
            isRecording = false
        }
    }

    fun isRecording(): Boolean {
        return isRecording
    }

    private companion object {
        /**
         * Sets 44.1 kHz sampling and a 128 kbps encoding bitrate.
         */
        private const val SAMPLING_RATE: Int = 44100
        private const val BITRATE_QUALITY: Int = 128000
    }
}
