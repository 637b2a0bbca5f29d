package com.midetec.common.android

import android.content.Context
import javax.inject.Inject

class GetDeviceType @Inject constructor(private val context: Context) {
    /**
     * A device whose shorter screen side is at least 600 dp counts as a tablet.
     */
    operator fun invoke(): DeviceType =
        if (context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP) {
            DeviceType.TABLET
        } else {
            DeviceType.PHONE
        }

    companion object {
        private const val TABLET_MIN_WIDTH_DP = 600
    }
}
