/*
 * Holds the data of each kind of item in a list of earnings: a summary with filters, a chart,
 * entry rows, an empty marker, an upcoming payment and statement rows. Each variant is a value
 * holder built from already formatted strings.
 */
package com.midetec.earnings

import com.midetec.earnings.domain.model.Earning
import com.midetec.earnings.domain.model.Payment
import com.midetec.earnings.domain.usecase.ChartItem

/**
 * Because the class is sealed, every subclass is declared here, so a when over EarningItems can
 * cover all cases without an else branch.
 */
sealed class EarningItems {
    data class Information(
        val pending: String,
        val accountFilters: Map<Payment.Account, String>,
        val serviceFilter: Map<String, Earning.ServiceFilter>
    ) : EarningItems()

    data class Chart(
        val period: String,
        val data: List<ChartItem>
    ) : EarningItems()

    /**
     * isCollapsed starts as true and is the only mutable property. It is a constructor property,
     * so it counts in equals and hashCode, and changing it makes the row unequal to a copy taken
     * before.
     */
    data class Content(
        val id: String,
        val isHeader: Boolean,
        val account: Payment.Account,
        val date: String,
        val earning: String,
        val subItem: Pair<String, String>?,
        val description: String,
        val print: String?,
        val descriptionService: String?,
        val currencySymbol: String,
        var isCollapsed: Boolean = true
    ) : EarningItems()

    /**
     * One shared instance with no fields, so callers can check it by identity or by type.
     */
    object Empty : EarningItems()

    data class NextPayment(
        val date: String,
        val amount: String,
        val paymentRate: String,
        val accountFilters: Map<Payment.Account, String>
    ) : EarningItems()

    data class StatementItem(
        val account: Payment.Account,
        val dateRange: String,
        val amount: String,
        val date: String,
        val gross: String,
        val bankFees: String,
        val platformFees: String,
        val status: Payment.Status,
        val statusColor: Int,
        val icon: Int,
        val isHeader: Boolean
    ) : EarningItems()
}
