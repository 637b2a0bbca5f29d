/*
 * Delegates phone status retrieval to the view model and returns its Result unchanged.
 */
package com.midetec.home

import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.PhoneStatus

internal class PhoneStatusFetch(private val viewModel: HomeViewModel) {

    suspend operator fun invoke(): Result<Unit, PhoneStatus> {
        return viewModel.getPhoneStatus()
    }
}
