/*
 * Supplies editProfile's token via getSessionToken; a null result makes editProfile post nothing.
 */
package com.midetec.home

suspend fun HomeViewModel.fetchEditProfileToken(): String? {
    return getSessionToken()
}
