/*
 * Registered means the status text equals Registered, ignoring case; null gives false.
 */
@file:JvmName("ValnorelManagerKt")

package com.midetec.valnorel.domain.model

import com.valnorel.zdk.Account

fun Account?.isRegistered(): Boolean {
    return this?.registrationStatus()?.toString()?.equals("Registered", true) == true
}
