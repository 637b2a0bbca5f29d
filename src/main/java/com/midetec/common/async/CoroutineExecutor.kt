/*
 * Runs work either as fire-and-forget jobs on the main dispatcher or as concurrent child
 * coroutines on an implementer-supplied asyncContext, joined into a list, Pair or tuple.
 * asyncContext is also the scope's coroutineContext, so launched jobs inherit its elements. Each
 * awaitMultiple starts every block before awaiting any, inside coroutineScope, so it returns only
 * after all finish, and a failure in one cancels the rest and is rethrown.
 */
package com.midetec.common.async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Basic executor interface; the executor is its own coroutine scope.
 */
interface CoroutineExecutor : CoroutineScope {
  /**
   * Tuple3 to Tuple5 carry the typed results of the three- to five-block awaitMultiple overloads,
   * in argument order.
   */
  data class Tuple3<A, B, C>(val a: A, val b: B, val c: C)

  data class Tuple4<A, B, C, D>(val a: A, val b: B, val c: C, val d: D)

  data class Tuple5<A, B, C, D, E>(val a: A, val b: B, val c: C, val d: D, val e: E)

  /**
   * Context for concurrent work and, through coroutineContext, the context every launch here
   * inherits.
   */
  val asyncContext: CoroutineContext

  /**
   * Implementation of [CoroutineScope] interface, since the executor should be the scope.
   */
  override val coroutineContext: CoroutineContext get() = asyncContext

  fun async(block: suspend CoroutineScope.() -> Unit) {
    // Main replaces only the dispatcher of asyncContext; the call returns at once with no job
    // handle, so results and errors stay inside block.
    launch(Dispatchers.Main) {
      block()
    }
  }

  suspend fun <T> CoroutineScope.awaitMultiple(blocks: List<() -> T>): List<T> {
    return coroutineScope {
      // An empty list starts nothing and yields an empty list; otherwise results keep list order,
      // e.g. blocks [f, g] give [f(), g()] even if g finishes first.
      val deferred = blocks.map {
        // Blocks are plain functions, so each runs to completion without suspending.
        async(asyncContext) { it() }
      }
      deferred.map {
        it.await()
      }
    }
  }

  suspend fun <A, B> CoroutineScope.awaitMultiple(
    blockA: suspend CoroutineScope.() -> A,
    blockB: suspend CoroutineScope.() -> B
  ): Pair<A, B> {
    return coroutineScope {
      val a = async(asyncContext) { blockA() }
      val b = async(asyncContext) { blockB() }
      // Both are already running; awaiting a then b orders only the results, not the work.
      Pair(a.await(), b.await())
    }
  }

  suspend fun <A, B, C> CoroutineScope.awaitMultiple(
    blockA: suspend CoroutineScope.() -> A,
    blockB: suspend CoroutineScope.() -> B,
    blockC: suspend CoroutineScope.() -> C
  ): Tuple3<A, B, C> {
    return coroutineScope {
      val a = async(asyncContext) { blockA() }
      val b = async(asyncContext) { blockB() }
      val c = async(asyncContext) { blockC() }
      Tuple3(a.await(), b.await(), c.await())
    }
  }

  suspend fun <A, B, C, D> CoroutineScope.awaitMultiple(
    blockA: suspend CoroutineScope.() -> A,
    blockB: suspend CoroutineScope.() -> B,
    blockC: suspend CoroutineScope.() -> C,
    blockD: suspend CoroutineScope.() -> D
  ): Tuple4<A, B, C, D> {
    return coroutineScope {
      val a = async(asyncContext) { blockA() }
      val b = async(asyncContext) { blockB() }
      val c = async(asyncContext) { blockC() }
      val d = async(asyncContext) { blockD() }
      Tuple4(a.await(), b.await(), c.await(), d.await())
    }
  }

  suspend fun <A, B, C, D, E> CoroutineScope.awaitMultiple(
    blockA: suspend CoroutineScope.() -> A,
    blockB: suspend CoroutineScope.() -> B,
    blockC: suspend CoroutineScope.() -> C,
    blockD: suspend CoroutineScope.() -> D,
    blockE: suspend CoroutineScope.() -> E
  ): Tuple5<A, B, C, D, E> {
    return coroutineScope {
      val a = async(asyncContext) { blockA() }
      val b = async(asyncContext) { blockB() }
      val c = async(asyncContext) { blockC() }
      val d = async(asyncContext) { blockD() }
      val e = async(asyncContext) { blockE() }
      Tuple5(a.await(), b.await(), c.await(), d.await(), e.await())
    }
  }

  suspend fun <T> CoroutineScope.await(block: suspend CoroutineScope.() -> T): T {
    // Suspends the caller until block finishes on asyncContext, then resumes in the caller's
    // context with the result.
    return withContext(asyncContext) {
      block()
    }
  }
}
