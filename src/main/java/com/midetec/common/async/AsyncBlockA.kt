package com.midetec.common.async

import kotlinx.coroutines.CoroutineScope

@PublishedApi
internal suspend fun CoroutineScope.asyncBlockA(blockA: suspend CoroutineScope.() -> Any?): Any? {
    // Runs in the caller's coroutine and context, without the executor.
    return blockA()
}
