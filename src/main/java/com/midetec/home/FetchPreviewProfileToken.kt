/*
 * Supplies previewProfile's token via getSessionToken; a null result makes previewProfile post no
 * action.
 */
package com.midetec.home

suspend fun HomeViewModel.fetchPreviewProfileToken(): String? {
    return getSessionToken()
}
