/*
 * Returns the earnings token straight from getSessionToken; null passes through unchanged.
 */
package com.midetec.home

suspend fun HomeViewModel.fetchEarningsToken(): String? {
    return getSessionToken()
}
