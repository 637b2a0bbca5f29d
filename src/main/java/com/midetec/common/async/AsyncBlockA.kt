/*
 * Calls the block inline in the receiver scope and returns its result.
 */
package com.midetec.common.async

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.asyncBlockA(blockA: suspend CoroutineScope.() -> Any?): Any? {
    return blockA()
}
