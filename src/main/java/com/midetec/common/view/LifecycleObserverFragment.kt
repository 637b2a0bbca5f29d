package com.midetec.common.view

/**
 * A fragment that its host tells when it comes back to the foreground.
 */
interface LifecycleObserverFragment {
    fun onFragmentResume() = Unit
}
