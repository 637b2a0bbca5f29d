/*
 * Builds a gap-free daily series for the earnings chart. A run of consecutive day slots, each
 * starting at zero, is laid out from the configuration's start date, with the count chosen by its
 * date range. Each incoming item whose date parses is added onto every slot on the same day. The
 * slots are then formatted back into chart items in date order, so days with no earnings still
 * appear with amount 0.0.
 */
package com.midetec.earnings.domain.usecase

import com.midetec.common.date.DateFormatHelper
import com.midetec.common.date.isSameDay
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.earnings.domain.model.Earning
import com.midetec.earnings.domain.model.EarningsDataSource
import javax.inject.Inject
import org.threeten.bp.temporal.ChronoUnit

class AutoCompleteChartDates @Inject constructor() {

    operator fun invoke(
        configuration: EarningsDataSource.Configuration,
        chartItems: List<ChartItem>
    ): List<ChartItem> {
        LogUtils.logError("AutoCompleteChartDates", "items: ${chartItems.toJson()}")
        var temp: MutableList<ChartDate> = mutableListOf()

        // Step 1: Generate list of dates from the configured start date
        val sizeList = getSizeList(configuration)
        chartItems.forEach { DateFormatHelper.toDateOrNull(it.date, DateFormatHelper.Pattern.CompleteDate) }

        // Slot i holds startDate plus i-1 days, so the first slot is the start date itself; a size
        // of zero or less leaves the list empty.
        for (i in 1..sizeList) {
            val dateCheck = configuration.startDate.plusDays((i - 1).toLong())
            temp.add(ChartDate(dateCheck, 0.0))
        }

        // Items on the same day accumulate, so 5.0 and 2.5 on one day give that slot 7.5. Items
        // outside the slot range, or whose date text gives null, change nothing. A matched slot
        // takes the item's parsed date-time in place of the generated one.
        chartItems.forEach { chartItem ->
            val dateProcessed = DateFormatHelper.toDateOrNull(chartItem.date, DateFormatHelper.Pattern.CompleteDate)
            dateProcessed?.let {
                temp.forEachIndexed { indexTemp, item ->
                    if (item.date.isSameDay(it)) {
                        temp[indexTemp] = ChartDate(it, item.amount + chartItem.amount)
                    }
                }
            }
        }

        LogUtils.logError("AutoCompleteChartDates", "temp: ${temp.toJson()}")
        return temp.map {
            ChartItem(date = DateFormatHelper.format(it.date, DateFormatHelper.Pattern.CompleteDate), amount = it.amount)
        }
    }

    private fun getSizeList(configuration: EarningsDataSource.Configuration): Int {
        // Times of day are dropped through toLocalDate before counting, so a CustomRange from the
        // 1st to the 3rd gives DAYS.between 2 plus 1: both ends are included, for 3 slots.
        return when(configuration.dateRange){
            // Today and Yesterday also get 7 slots; a month gets one slot per day of that month and
            // CustomRange one per day from its start to its end.
            Earning.DateRange.Today, Earning.DateRange.Yesterday, Earning.DateRange.Last7Days -> 7
            Earning.DateRange.Last30Days -> 30
            // The month length comes from the start date's month, so a start in a 29-day February
            // gives 29 slots.
            Earning.DateRange.LastMonth, Earning.DateRange.ThisMonth -> configuration.startDate.toLocalDate().lengthOfMonth()
            is Earning.DateRange.CustomRange ->
                ChronoUnit.DAYS.between(configuration.startDate.toLocalDate(), configuration.endDate.toLocalDate()).toInt() + 1
        }
    }
}
