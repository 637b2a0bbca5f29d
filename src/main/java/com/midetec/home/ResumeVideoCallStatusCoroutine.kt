/*
 * Private wrapper that returns the view model's getVideoCallStatus result unchanged.
 */
package com.midetec.home

private suspend fun HomeViewModel.resumeVideoCallStatus() = getVideoCallStatus()
