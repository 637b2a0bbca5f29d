/*
 * Returns the fanstream token from getSessionToken, passing its nullable result unchanged.
 */
package com.midetec.home

suspend fun HomeViewModel.fetchFanstreamToken(): String? = getSessionToken()
