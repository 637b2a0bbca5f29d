/*
 * Returns the live cam token via getSessionToken; null passes through unchanged.
 */
package com.midetec.home

suspend fun HomeViewModel.fetchLiveCamToken(): String? {
    return getSessionToken()
}
