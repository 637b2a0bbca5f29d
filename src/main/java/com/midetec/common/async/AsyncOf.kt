/*
 * Starts a plain block as a Deferred in the receiver scope, using the executor's asyncContext.
 */
package com.midetec.common.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

@PublishedApi
internal fun CoroutineScope.asyncOf(executor: CoroutineExecutor, block: () -> Any?): Deferred<Any?> = async(executor.asyncContext) { block() }
