/*
 * Holds the callback that SubscribersDataSource calls with the total count from each successful
 * response.
 */
package com.midetec.home.domain.model

data class SubscribersTotalCountObserver (
    val onCount: (Int) -> Unit
)
