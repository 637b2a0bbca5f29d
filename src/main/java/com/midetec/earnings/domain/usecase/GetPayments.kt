/*
 * Fetches payments for one service and account between two date-times by passing every argument
 * unchanged to EarningsModel, so callers receive its Result exactly as given, either a
 * GetEarningsError or the Payments.
 */
package com.midetec.earnings.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.earnings.domain.model.EarningsModel
import com.midetec.earnings.domain.model.GetEarningsError
import com.midetec.earnings.domain.model.Payment
import com.midetec.earnings.domain.model.Payments

import javax.inject.Inject

import org.threeten.bp.LocalDateTime

class GetPayments @Inject constructor(
    private val earningsModel: EarningsModel
) {

    operator fun invoke(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        serviceId: String,
        account: Payment.Account
    ): Result<GetEarningsError, Payments> {
        return earningsModel.getPayments(startDate, endDate, serviceId, account)
    }
}
