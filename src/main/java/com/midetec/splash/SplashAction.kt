package com.midetec.splash

/**
 * UI actions the splash screen can handle. The view model emits these as one-time events and
 * it's up to the Activity to consume them.
 */
sealed class SplashAction {
    /**
     * A null message falls back to default text, and isOptional adds a close button.
     */
    data class ShowUpgradeMessage(
        val isOptional: Boolean,
        val message: String?,
        val link: String?
    ) : SplashAction()

    data class ShowAlertBanner(
        val message: String,
        val url: String?
    ) : SplashAction()
}
