/*
 * Formats date bounds into API parameter strings and forwards earnings-page and payment requests
 * to EarningsApiClient, mapping the account to its id through EarningTypeMapper. If either date
 * fails to format, the call returns UnparsableDate and never reaches the API. Otherwise it returns
 * the client's Result unchanged.
 */
package com.midetec.earnings.domain.model

import com.midetec.common.date.DateFormatHelper
import com.midetec.common.kotlin.Result
import com.midetec.earnings.data.api.EarningsApiClient
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

class EarningsModel @Inject constructor(private val api: EarningsApiClient) {

    /**
     * Page and limit are passed to the API as given, without checks.
     */
    fun getEarnings(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        serviceId: String,
        account: Payment.Account,
        page: Int,
        limit: Int
    ): Result<GetEarningsError, Earnings> {
        // The start date is formatted first, so if both dates fail the result is still a single
        // UnparsableDate.
        val startDateString: String =
            DateFormatHelper.toStringOrNull(startDate, DateFormatHelper.Pattern.ApiParameter)
                ?: return Result.Failure(GetEarningsError.UnparsableDate)
        val endDateString: String =
            DateFormatHelper.toStringOrNull(endDate, DateFormatHelper.Pattern.ApiParameter)
                ?: return Result.Failure(GetEarningsError.UnparsableDate)

        val earnings = api
            .getEarnings(
                startDateString, endDateString, serviceId, EarningTypeMapper.toAccountId(account), page, limit
            )
        return earnings
    }

    /**
     * Uses the same date handling as getEarnings, but sends no page or limit.
     */
    fun getPayments(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        serviceId: String,
        account: Payment.Account
    ): Result<GetEarningsError, Payments> {
        val startDateString: String =
            DateFormatHelper.toStringOrNull(startDate, DateFormatHelper.Pattern.ApiParameter)
                ?: return Result.Failure(GetEarningsError.UnparsableDate)
        val endDateString: String =
            DateFormatHelper.toStringOrNull(endDate, DateFormatHelper.Pattern.ApiParameter)
                ?: return Result.Failure(GetEarningsError.UnparsableDate)

        val payments = api
            .getPayments(startDateString, endDateString, serviceId, EarningTypeMapper.toAccountId(account))
        return payments
    }
}
