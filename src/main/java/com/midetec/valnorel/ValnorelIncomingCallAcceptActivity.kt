package com.midetec.valnorel

import android.os.Bundle

import com.midetec.common.log.LogUtils

/**
 * Adds only an onCreate log entry; all call handling, views and listeners come from
 * ValnorelIncomingCallActivity.
 */
class ValnorelIncomingCallAcceptActivity : ValnorelIncomingCallActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.logError("CallAcceptActivity", "onCreate")
    }
}
