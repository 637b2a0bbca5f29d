/*
 * Invokes the suspending block on the receiver scope and returns its result unchanged.
 */
package com.midetec.common.async

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.asyncBlockB(blockB: suspend CoroutineScope.() -> Any?): Any? {
    return blockB()
}
