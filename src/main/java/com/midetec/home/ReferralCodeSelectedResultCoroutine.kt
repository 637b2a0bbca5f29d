/*
 * Activates the referral code via activateReferralCode and returns its result unchanged.
 */
package com.midetec.home

internal suspend fun HomeViewModel.referralCodeSelectedResult() = activateReferralCode()
