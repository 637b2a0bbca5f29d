/*
 * Forwards connectivity and Wi-Fi state broadcasts to the SDK context, calling networkChanged for
 * every one without reading the intent.
 */
package com.midetec.valnorel

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import com.valnorel.zdk.Context

class NetworkChangeReceiver(private val zdkContext: Context) : BroadcastReceiver() {

    companion object {
        /**
         * Builds a fresh filter matching both broadcast actions, for registering this receiver.
         */
        fun intentFilter(): IntentFilter {
            return IntentFilter().apply {
                addAction("android.net.conn.CONNECTIVITY_CHANGE")
                addAction("android.net.wifi.WIFI_STATE_CHANGED")
            }
        }
    }

    override fun onReceive(context: android.content.Context?, intent: Intent?) {
        zdkContext.networkChanged()
    }
}
