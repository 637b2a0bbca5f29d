/*
 * Holds the list of earning items returned for one page of earnings.
 */
package com.midetec.earnings.domain.usecase

import com.midetec.earnings.EarningItems

data class GetPagedEarningsResult(
    val items: List<EarningItems>
)
