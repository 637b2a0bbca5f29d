/*
 * Thin use case that forwards a date range, service id, account filter, page and limit unchanged
 * to EarningsModel.getEarnings. It returns that Result as is, either the Earnings or a
 * GetEarningsError, with no mapping or checks of its own.
 */
package com.midetec.earnings.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.earnings.domain.model.Earnings
import com.midetec.earnings.domain.model.EarningsModel
import com.midetec.earnings.domain.model.GetEarningsError
import com.midetec.earnings.domain.model.Payment
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

class GetEarnings @Inject constructor(
    private val earningsModel: EarningsModel
) {

    /**
     * Page numbering and the meaning of limit are decided by EarningsModel, and nothing here
     * checks them.
     */
    operator fun invoke(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        serviceId: String,
        account: Payment.Account,
        page: Int,
        limit: Int
    ): Result<GetEarningsError, Earnings> {
        return earningsModel.getEarnings(
            startDate = startDate,
            endDate = endDate,
            serviceId = serviceId,
            account = account,
            page = page,
            limit = limit
        )
    }
}
