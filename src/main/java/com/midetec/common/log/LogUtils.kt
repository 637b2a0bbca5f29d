/*
 * Single place for error logs, which go to Logcat at error level.
 */
package com.midetec.common.log

import android.util.Log

object LogUtils {
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
