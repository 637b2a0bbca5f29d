/*
 * Private wrapper that returns the view model's areSystemNotificationsEnabled result unchanged.
 */
package com.midetec.home

private suspend fun HomeViewModel.isVideoCallStatusNotificationsEnabled() =
    areSystemNotificationsEnabled()
