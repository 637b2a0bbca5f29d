/*
 * Runs three suspending blocks concurrently under the executor's asyncContext and collects their
 * results into a Tuple3.
 */
package com.midetec.common.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

@PublishedApi
internal suspend fun CoroutineScope.asyncTriple(
    executor: CoroutineExecutor,
    blockA: suspend CoroutineScope.() -> Any?,
    blockB: suspend CoroutineScope.() -> Any?,
    blockC: suspend CoroutineScope.() -> Any?,
): CoroutineExecutor.Tuple3<Any?, Any?, Any?> {
    // All three are started before any await, so they can overlap in time.
    val deferredA = async(executor.asyncContext, block = blockA)
    val deferredB = async(executor.asyncContext, block = blockB)
    val deferredC = async(executor.asyncContext, block = blockC)
    // Awaiting in the order A, B, C only fixes each result's position; the slowest block sets the
    // total wait.
    val a = deferredA.await()
    val b = deferredB.await()
    val c = deferredC.await()
    return CoroutineExecutor.Tuple3(a, b, c)
}
