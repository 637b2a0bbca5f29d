/*
 * Wraps the view model's system-notification check as a suspend callable.
 */
package com.midetec.home

internal class NotificationsEnabledCheck(private val viewModel: HomeViewModel) {

    suspend operator fun invoke(): Boolean {
        return viewModel.areSystemNotificationsEnabled()
    }

}
