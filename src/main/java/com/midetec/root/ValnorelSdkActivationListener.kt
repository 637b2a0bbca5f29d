package com.midetec.root

/**
 * Receives the result of activation started through initializeValnorelContext.
 */
interface ValnorelSdkActivationListener {

    fun onActivationSuccess()

    fun onActivationFailure()
}
