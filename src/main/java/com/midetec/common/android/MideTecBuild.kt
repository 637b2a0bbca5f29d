/*
 * Exposes fixed platform, app version and device facts, read from android.os.Build when the object
 * is first accessed.
 */
package com.midetec.common.android

import android.os.Build
import com.midetec.common.kotlin.sanitizeVersionName

object MideTecBuild {
    const val platform: String = "Android"
    val version: String = "1.3.6".sanitizeVersionName()
    val device: String = Build.MODEL
    val deviceOs: String = "Android ${Build.VERSION.RELEASE}"

    val isAndroid12OrAbove: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
