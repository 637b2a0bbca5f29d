/*
 * Defines a no-op function that ignores its optional message and returns Unit.
 */
package com.midetec.common.kotlin

fun nothing(
    @Suppress("UNUSED_PARAMETER")
    message: String? = null
) = Unit
