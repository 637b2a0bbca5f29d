/*
 * Sealed action set with a single case, Done, carrying no payload.
 */
package com.midetec.settings.rates

sealed class CreateBundleAction {
    object Done : CreateBundleAction()
}
