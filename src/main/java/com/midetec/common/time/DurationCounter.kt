/*
 * Shows the time elapsed since start() in a TextView and refreshes it about once a second. start()
 * records the start time and posts the task, the task reposts itself while isRunning is true, and
 * stop() clears the flag and removes pending posts. Handler() with no argument binds to the
 * calling thread's Looper, so the counter must be built on a thread that has one.
 */
package com.midetec.common.time

import android.os.Handler
import android.widget.TextView
import java.util.concurrent.TimeUnit

class DurationCounter(private val textView: TextView) {
    private var isRunning = false
    private var startTime: Long = 0

    private val handler = Handler()
    private val updateTimeTask = object : Runnable {
        override fun run() {
            val currentMillis = System.currentTimeMillis()
            val diffMillis = currentMillis - startTime

            // Hours wrap at 24. For example, 3,725,000 ms gives 01:02:05, and 65,000 ms drops the
            // hour field and gives 01:05.
            val hours = TimeUnit.MILLISECONDS.toHours(diffMillis) % 24
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diffMillis) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diffMillis) % 60
            val formattedTime = if (hours > 0)
                "%02d:%02d:%02d".format(hours, minutes, seconds)
            else
                "%02d:%02d".format(minutes, seconds)

            textView.text = formattedTime

            if (isRunning) {
                handler.postDelayed(this, 1000)
            }
        }
    }

    fun start() {
        // A second start() while running is ignored, so the start time is not reset and no
        // duplicate task is posted.
        if (isRunning) {
            return
        }
        startTime = System.currentTimeMillis()
        isRunning = true
        handler.post(updateTimeTask)
    }

    fun stop() {
        isRunning = false
        // The last shown time stays in the TextView after stopping.
        handler.removeCallbacks(updateTimeTask)
    }
}
