/*
 * Holds the entered rate text and sends it to the view model's price setter when invoked.
 */
package com.midetec.valnorel

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result

// Saves the entered VoIP rate.
class VoipPriceSave(
    private val viewModel: VoipCallSetupViewModel,
    private val priceString: String,
) {
    /**
     * The text is passed as it is, with no parsing here.
     */
    suspend operator fun invoke(): Result<ApiError, Boolean> =
        viewModel.setVoipPrice.invoke(priceString)
}
