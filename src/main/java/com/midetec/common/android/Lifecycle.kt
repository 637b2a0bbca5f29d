/*
 * Registers the observer on a lifecycle and returns it, for chaining.
 */
package com.midetec.common.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

fun <T : LifecycleObserver> T.bindTo(lifecycle: Lifecycle): T {
    lifecycle.addObserver(this)
    return this
}
