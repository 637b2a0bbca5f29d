package com.midetec.valnorel

// Fetches the session token for the help voice call.
class SessionTokenFetch(private val viewModel: VoipCallSetupViewModel) {
    /**
     * Plain String, not a Result, so callers get no error branch.
     */
    suspend operator fun invoke(): String? = viewModel.getSessionToken.invoke()
}
