/*
 * Holds one page of earning items with pending and total amounts as strings, the page count, and
 * the account and service filter maps.
 */
package com.midetec.earnings.domain.model

import com.midetec.earnings.domain.model.Earning.ServiceFilter
import com.midetec.earnings.domain.model.Payment.Account

data class Earnings(
        val accountFilter: Map<Account, String>,
        val serviceFilter: Map<String, ServiceFilter>,
        val pending: String,
        val total: String,
        val totalPages: Int,
        val items: List<Earning>
)
