/*
 * Fetches earnings between the pair's first and second dates for all payment accounts, passing an
 * empty string, 1 and 30.
 */
package com.midetec.home

import com.midetec.earnings.domain.model.Payment

import kotlin.Pair

import org.threeten.bp.LocalDateTime

suspend fun HomeViewModel.resumeEarnings(dateRange: Pair<LocalDateTime, LocalDateTime>) =
    getEarnings(
        dateRange.first,
        dateRange.second,
        "",
        Payment.Account.All,
        1,
        30
    )
