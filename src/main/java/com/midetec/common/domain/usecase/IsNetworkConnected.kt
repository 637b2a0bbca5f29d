/*
 * Reports whether the device has a connected active network. With no active network the info is
 * null, which gives false.
 */
package com.midetec.common.domain.usecase

import android.content.Context
import android.net.ConnectivityManager

class IsNetworkConnected(private val context: Context) {
    operator fun invoke(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
