/*
 * Turns one page of earnings into the rows the earnings list shows. invoke stores the
 * configuration, fetches the page through GetEarnings and, on success, hands the Earnings to
 * mapEarnings; a failure passes through with its error untouched. Page 1 gets extra rows first: an
 * information row, a chart labelled from the date range and filled out to full day slots by
 * AutoCompleteChartDates, a header row and, if the page has no earnings, an empty marker. Each
 * page within totalPages then adds one content row per earning.
 */
package com.midetec.earnings.domain.usecase

import com.midetec.R
import com.midetec.common.android.ResourcesManager
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.earnings.EarningItems
import com.midetec.earnings.domain.model.Earning
import com.midetec.earnings.domain.model.Earnings
import com.midetec.earnings.domain.model.EarningsDataSource
import com.midetec.earnings.domain.model.GetEarningsError
import com.midetec.earnings.domain.model.Payment
import com.midetec.messages.domain.usecase.GetMessagePriceSymbol
import javax.inject.Inject

class GetPagedEarnings @Inject constructor(
    private val getEarnings: GetEarnings,
    private val getMessagePriceSymbol: GetMessagePriceSymbol,
    private val autoCompleteChartDates: AutoCompleteChartDates,
    private val resourcesManager: ResourcesManager
) {

    /**
     * Set at the start of every invoke and read later by mapEarnings through toLabel and
     * autoCompleteDate. Reading it before any invoke throws UninitializedPropertyAccessException,
     * and one instance holds only the latest configuration.
     */
    private lateinit var configuration: EarningsDataSource.Configuration

    operator fun invoke(
        configuration: EarningsDataSource.Configuration,
        page: Int,
        limit: Int
    ): Result<GetEarningsError, GetPagedEarningsResult> {
        // This must stay ahead of the fetch and the mapping, because the chart label and its slots
        // are read from this field.
        this.configuration = configuration
        return when (val result = getEarnings(
            startDate = configuration.startDate,
            endDate = configuration.endDate,
            serviceId = configuration.serviceId,
            account = configuration.account,
            page = page,
            limit = limit
        )) {
            is Result.Success -> Result.Success(
                value = GetPagedEarningsResult(
                    items = mapEarnings(earnings = result.value, page = page)
                )
            )
            is Result.Failure -> Result.Failure(
                error = result.error
            )
        }
    }

    private fun mapEarnings(
        earnings: com.midetec.earnings.domain.model.Earnings,
        page: Int
    ): List<EarningItems> {
        LogUtils.logError("GetPagedEarnings", "mapEarnings ${earnings.toJson()}")
        val items: MutableList<EarningItems> = mutableListOf()
        // Fetched once per page and reused as the currency symbol of every content row.
        val messagePriceSymbol = getMessagePriceSymbol()
        if (page == 1) {
            items += EarningItems.Information(
                pending = earnings.total,
                accountFilters = earnings.accountFilter,
                serviceFilter = earnings.serviceFilter
            )
            // Earnings are reversed before charting, and their amounts are parsed by
            // sanitizeAmount, so "(v)12.50" becomes 12.5. Anything at or below zero is dropped,
            // including text that parses to 0.0, so such a day shows only as an empty slot.
            val chartItems: MutableList<ChartItem> = earnings.items.reversed().map {
                ChartItem(date = it.date, amount = it.earning.sanitizeAmount())
            }.filter { it.amount > 0}.toMutableList()
            val label = configuration.dateRange.toLabel()
            items += EarningItems.Chart(period = label, data = autoCompleteDate(chartItems = chartItems))
            // Header row; only isHeader and the fixed id carry values, the other fields are
            // blank placeholders.
            items += EarningItems.Content(
                id = "id_header",
                isHeader = true,
                account = Payment.Account.All,
                date = "",
                earning = "",
                subItem = null,
                description = "",
                print = "",
                descriptionService = null,
                currencySymbol = ""
            )
            // The check is on the fetched items, not on the chart data, so a page holding only
            // zero amounts still gets no Empty marker.
            if(earnings.items.isEmpty()){
                items += EarningItems.Empty
            }
        }
        // With totalPages 3, page 4 adds no content rows; page 1 with totalPages 0 returns only
        // the top rows.
        if (earnings.totalPages >= page) {
            items += earnings.items.map {
                // earning is trimmed here for display, while the chart parses the untrimmed text
                // through sanitizeAmount; subItem is the account-specific pair built below.
                EarningItems.Content(
                    id = it.id,
                    isHeader = false,
                    account = it.account,
                    date = it.date,
                    earning = it.earning.trim(),
                    subItem = getEarningSubItems(it),
                    description = it.description,
                    print = it.descriptionCustomer,
                    descriptionService = it.descriptionService,
                    currencySymbol = messagePriceSymbol
                )
            }
        }
        return items
    }

    /**
     * Midetec gives amount and fees, Soscient gives payment code and applied rate; null if either
     * part is missing or for any other account.
     */
    private fun getEarningSubItems(earning: Earning): Pair<String, String>? {
        return when (earning.account) {
            Payment.Account.Midetec -> if (earning.amount != null && earning.fees != null) {
                Pair(first = earning.amount, second = earning.fees)
            } else {
                null
            }
            Payment.Account.Soscient -> if (earning.paymentCode != null && earning.appliedRate != null) {
                // appliedRate is turned into text with toString, while the other three values are
                // used as they are.
                Pair(first = earning.paymentCode, second = earning.appliedRate.toString())
            } else {
                null
            }
            else -> null
        }
    }

    /**
     * Uses the configuration stored by the latest invoke rather than taking it as a parameter.
     */
    private fun autoCompleteDate(chartItems: List<ChartItem>): List<ChartItem> {
        return autoCompleteChartDates(configuration = configuration, chartItems = chartItems)
    }

    /**
     * Resolved through resourcesManager on each call; the when has no else branch, so a new
     * DateRange subtype must be added here before the code compiles.
     */
    private fun Earning.DateRange.toLabel(): String {
       return when(this){
           Earning.DateRange.Today -> resourcesManager.getString(resourceId = R.string.date_range_today)
           Earning.DateRange.Yesterday -> resourcesManager.getString(resourceId = R.string.date_range_yesterday)
           Earning.DateRange.Last7Days -> resourcesManager.getString(resourceId = R.string.date_range_last7days)
           Earning.DateRange.LastMonth -> resourcesManager.getString(resourceId = R.string.date_range_last_month)
           Earning.DateRange.ThisMonth -> resourcesManager.getString(resourceId = R.string.date_range_this_month)
           Earning.DateRange.Last30Days -> resourcesManager.getString(resourceId = R.string.date_range_last30days)
           is Earning.DateRange.CustomRange -> resourcesManager.getString(resourceId = R.string.date_range_custom_range)
       }
    }
}
