/*
 * Exposes the view model's current-price lookup as a callable object that suspends until the
 * lookup finishes.
 */
package com.midetec.valnorel

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.valnorel.domain.model.VoIPPrice

// Fetches the current VoIP price on create.
class CurrentPriceFetch(private val viewModel: VoipCallSetupViewModel) {
    /**
     * The Result holds either an ApiError or the VoIPPrice.
     */
    suspend operator fun invoke(): Result<ApiError, VoIPPrice> =
        viewModel.getVoipCurrentPrice.invoke()
}
