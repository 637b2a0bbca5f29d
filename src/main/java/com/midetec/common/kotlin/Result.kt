/*
 * Holds either a success value or a failure error.
 */
package com.midetec.common.kotlin

sealed class Result<out F, out S> {
    data class Success<out S>(val value: S): Result<Nothing, S>()
    data class Failure<out F>(val error: F): Result<F, Nothing>()

    /**
     * A Success holding null also yields null here, so null does not prove Failure.
     */
    val forcedValue: S?
        get() = when (this) {
            is Success -> this.value
            is Failure -> null
        }

    val failure: F?
        get() = when (this) {
            is Success -> null
            is Failure -> this.error
        }
}
