/*
 * Exposes the view model's line test call as an extension that returns getVoIPLineTest's result
 * unchanged.
 */
package com.midetec.valnorel

import com.midetec.common.kotlin.Result
import com.midetec.valnorel.domain.model.VoIPLineTestResult

suspend fun VoipCallSetupViewModel.lineTestCallResult(): Result<Unit, VoIPLineTestResult> {
    return getVoIPLineTest()
}
