/*
 * Passes getPhoneStatus's Result<Unit, PhoneStatus> straight to callers without transforming it.
 */
package com.midetec.home

import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.PhoneStatus

suspend fun HomeViewModel.fetchPhoneStatus(): Result<Unit, PhoneStatus> = getPhoneStatus()
