/*
 * Value pairing a partner id with a subscriber count and subscriber list.
 */
package com.midetec.user.domain.model

data class UserSubscribers(val partnerId: Long, val count: Int, val list: List<Subscriber>)
