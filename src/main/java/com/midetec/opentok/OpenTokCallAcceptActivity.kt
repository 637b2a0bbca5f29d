/*
 * Runs the inherited onCreate setup first, then writes an error-level log entry marking creation.
 */
package com.midetec.opentok

import android.os.Bundle
import com.midetec.common.log.LogUtils

class OpenTokCallAcceptActivity : OpenTokFreeCallActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        LogUtils.logError("CallAcceptActivity", "onCreate")
    }

}
