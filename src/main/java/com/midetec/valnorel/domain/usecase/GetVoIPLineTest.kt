/*
 * Reads the VoIP line test status from UserModel rather than the network, and returns its Result
 * unchanged, with Unit as the failure value.
 */
package com.midetec.valnorel.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.UserModel
import com.midetec.valnorel.domain.model.VoIPLineTestResult

import javax.inject.Inject

class GetVoIPLineTest @Inject constructor(
    private val userModel: UserModel
) {

    operator fun invoke(): Result<Unit, VoIPLineTestResult> {
        return userModel.getVoIPLineTestStatus()
    }
}
