/*
 * Runs four suspending blocks as child coroutines of the receiver scope and collects their results
 * into a Tuple4 in argument order.
 */
package com.midetec.common.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Starts all four blocks concurrently on the executor's async context, then awaits them in order.
suspend fun CoroutineScope.awaitFour(
    executor: CoroutineExecutor,
    blockA: suspend CoroutineScope.() -> Any?,
    blockB: suspend CoroutineScope.() -> Any?,
    blockC: suspend CoroutineScope.() -> Any?,
    blockD: suspend CoroutineScope.() -> Any?
): CoroutineExecutor.Tuple4<Any?, Any?, Any?, Any?> {
    val deferredA = async(executor.asyncContext) { asyncBlockA(blockA) }
    val deferredB = async(executor.asyncContext) { asyncBlockB(blockB) }
    val deferredC = async(executor.asyncContext) { asyncBlockC(blockC) }
    val deferredD = async(executor.asyncContext) { asyncBlockD(blockD) }
    // If deferredA throws, its exception surfaces here and the later awaits are never reached.
    val resultA = deferredA.await()
    val resultB = deferredB.await()
    val resultC = deferredC.await()
    val resultD = deferredD.await()
    // Slots follow parameter order, not the order in which the blocks finished.
    return CoroutineExecutor.Tuple4(resultA, resultB, resultC, resultD)
}
