/*
 * Sends the earnings and payments requests through the shared ApiClient with safeExecute and wraps
 * each outcome in a Result. Only an HTTP 200 whose body has a status (and, for earnings, an
 * earnings list) becomes Success; every other case becomes GetEarningsError.Unknown. Earnings
 * bodies are unpacked here and mapped item by item. Payments bodies are passed whole to
 * EarningsApiMapper.
 */
package com.midetec.earnings.data.api

import com.midetec.common.api.ApiClient
import com.midetec.common.api.safeExecute
import com.midetec.common.error.FeedInvalidException
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.earnings.domain.model.Earnings
import com.midetec.earnings.domain.model.GetEarningsError
import com.midetec.earnings.domain.model.Payments
import javax.inject.Inject

class EarningsApiClient @Inject constructor(private val apiClient: ApiClient) {

    fun getEarnings(
        startDate: String, endDate:String, type: String, account: String, page: Int, limit: Int
    ): Result<GetEarningsError, Earnings> {

        LogUtils.logError(TAG, "getEarnings: $startDate to $endDate")

        val call = apiClient.earningsApi.getEarnings(startDate, endDate, type, account, page, limit)
        val result = call.safeExecute()
        LogUtils.logError(TAG, "response: ${result.body()}")

        return if (result.code() == 200) {
            // Only the presence of status is checked, not its value; a missing status or a missing
            // earnings list fails the whole request.
            val status = result.body()?.status ?: return Result.Failure(GetEarningsError.Unknown())
            val jsonEarningArray = result.body()?.earnings ?: return Result.Failure(GetEarningsError.Unknown())
            val accountIds = result.body()?.accountFilter
            val serviceTypes = result.body()?.serviceFilter
            val totalEarnings = result.body()?.pendingEarnings
            val totalEarnings2 = result.body()?.total
            // totalPages arrives as text, so a non-numeric value becomes null and mapEarnings
            // later counts it as 1 page.
            val totalPages = result.body()?.totalPages?.toIntOrNull()
            // Argument order matters: pendingEarnings fills the pending slot and total fills the
            // total slot.
            val chartData = mapEarnings(accountIds, serviceTypes, totalEarnings, totalEarnings2, totalPages, jsonEarningArray )
            Result.Success(chartData)
        } else {
            Result.Failure(GetEarningsError.Unknown())
        }
    }



    fun getPayments(
        startDate: String, endDate: String, type: String, account: String
    ): Result<GetEarningsError, Payments> {

        LogUtils.logError(TAG, "getPayments: $startDate to $endDate Account: $account")

        val call = apiClient.earningsApi.getPayments(startDate, endDate, type, account)
        val result = call.safeExecute()
        return if (result.code() == 200) {
            LogUtils.logError(TAG, "response: ${result.body()?.payments}")
            val status = result.body()?.status ?: return Result.Failure(GetEarningsError.Unknown())
            // The whole body is handed on, so the pending amount, next payment, frequency, filters
            // and items are all read from it.
            val payment = result.body() ?: return Result.Failure(GetEarningsError.Unknown())
            val chartData = EarningsApiMapper.mapPayments(payment)
            Result.Success(chartData)
        } else {
            Result.Failure(GetEarningsError.Unknown())
        }
    }

    private fun mapEarnings(
        accountFilters: Map<String, String>?,
        serviceFilters: Map<String, String>?,
        pending: String?,
        total: String?,
        totalPages: Int?, items: List<EarningsResponse.Earning>): Earnings {
        // An item whose mapping throws FeedInvalidException is logged and skipped. For example, 10
        // items with 2 missing timestamps yield 8 earnings.
        val earningsItems = items.mapNotNull {
            try {
                EarningsApiMapper.toEarning(it)
            } catch (e: FeedInvalidException) {
                e.printStackTrace()
                null
            }
        }

        // Missing values fall back here: pending to "-", total to an empty string, and page count
        // to 1.
        return Earnings(
            EarningsApiMapper.mapAccountFilter(accountFilters),
            EarningsApiMapper.mapServiceFilter(serviceFilters),
            pending ?: "-",
            total ?: "",
            totalPages ?: 1,
            earningsItems
        )
    }



    companion object {
        private const val TAG = "EarningsApiClient"
        private const val LIMIT_PER_PAGE = 30

    }
}
