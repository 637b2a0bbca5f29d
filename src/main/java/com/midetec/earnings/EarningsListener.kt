package com.midetec.earnings

import com.midetec.earnings.domain.model.Earning
import com.midetec.earnings.domain.model.Payment

/**
 * Selection callbacks; currentDateRange lets a picker show the range already applied.
 */
interface EarningsListener {
    fun onDateRangeSelected(dateRange: Earning.DateRange)
    fun onAccountSelected(account: Payment.Account)
    fun onTypeSelected(serviceId: String)
    val currentDateRange: Earning.DateRange
}
