package com.midetec.valnorel

// Forwards price text changes to the view model.
class PriceChangeHandler(private val viewModel: VoipCallSetupViewModel) {
    /**
     * Not suspending, so it can run directly from a text-change callback.
     */
    operator fun invoke(it: String) {
        viewModel.onPriceChanged(it)
    }
}
