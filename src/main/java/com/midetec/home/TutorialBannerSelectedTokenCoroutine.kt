/*
 * Private wrapper that returns the view model's getSessionToken result unchanged.
 */
package com.midetec.home

private suspend fun HomeViewModel.tutorialBannerSelectedToken() = getSessionToken()
