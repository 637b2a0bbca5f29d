/*
 * Runs two suspending blocks concurrently under the executor's asyncContext and returns both
 * results as a Pair.
 */
package com.midetec.common.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

@PublishedApi
internal suspend fun CoroutineScope.asyncPair(
    executor: CoroutineExecutor,
    blockA: suspend CoroutineScope.() -> Any?,
    blockB: suspend CoroutineScope.() -> Any?,
): Pair<Any?, Any?> {
    // Both start before either is awaited, so they overlap in time.
    val deferredA = async(executor.asyncContext, block = blockA)
    val deferredB = async(executor.asyncContext, block = blockB)
    val a = deferredA.await()
    val b = deferredB.await()
    return Pair(a, b)
}
