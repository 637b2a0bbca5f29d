package com.midetec.earnings

import com.midetec.earnings.domain.model.Earning
import com.midetec.earnings.domain.model.Payment

/**
 * Selection callbacks; getCurrentDateRange lets a picker show the range already applied.
 */
interface EarningsListener {
    fun onDateRangeSelected(dateRange: Earning.DateRange)
    fun onAccountSelected(account: Payment.Account)
    fun onTypeSelected(serviceId: String)
    fun getCurrentDateRange(): Earning.DateRange
}
