/*
 * Private wrapper that returns the view model's getFirebaseToken result unchanged.
 */
package com.midetec.home

private suspend fun HomeViewModel.resumeTokenResult() = getFirebaseToken()
