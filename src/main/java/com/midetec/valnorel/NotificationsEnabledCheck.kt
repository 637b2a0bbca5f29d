package com.midetec.valnorel

// Reads whether system notifications are enabled on create.
class NotificationsEnabledCheck(private val viewModel: VoipCallSetupViewModel) {
    /**
     * Plain Boolean with no error branch, unlike the Result-returning fetches here.
     */
    suspend operator fun invoke(): Boolean = viewModel.areSystemNotificationsEnabled.invoke()
}
