@file:JvmName("OperatorSubscriptionsKt")

package com.midetec.profile.domain.model

// True when every given month is offered by at least one bundle.
fun List<SubscriptionBundle>.containMonths(vararg months: Int): Boolean {
    // With bundles for months 1 and 3, (1,3) gives true and (1,6) gives false. No months gives
    // true.
    return months.all { month -> this.any { it.month == month } }
}
