/*
 * Holds one subscriber row's display values, already formatted as strings; type decides whether
 * the auto-renew fields are shown.
 */
package com.midetec.home.renderer

import com.midetec.home.SubscribersType

data class SubscriberItem(
    val id: String,
    val memberId: Long,
    val username: String,
    val startDate: String,
    val expireDate: String,
    val isAutoRenewing: Boolean,
    val pricePaid: String,
    val type: SubscribersType
)
