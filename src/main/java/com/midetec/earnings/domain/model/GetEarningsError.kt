/*
 * Failures returned by earnings and payment lookups; Unknown may carry a message.
 */
package com.midetec.earnings.domain.model

sealed class GetEarningsError {
    object UnparsableDate: GetEarningsError()
    data class Unknown(val error: String? = null): GetEarningsError()
}
