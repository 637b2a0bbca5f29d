/*
 * Writes an error-level creation log entry before running the inherited onCreate, the reverse
 * order from the accept activity.
 */
package com.midetec.opentok

import android.os.Bundle
import com.midetec.common.log.LogUtils

class OpenTokPendingCallActivity : OpenTokFreeCallActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.logError("CallPendingActivity", "onCreate")
        super.onCreate(savedInstanceState)
    }

}
