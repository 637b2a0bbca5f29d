/*
 * Holds four required strings with no key annotations, so their property names, device_os
 * included, stand as written.
 */
package com.midetec.user.data.api

data class UserAccountData(
    val platform: String,
    val version: String,
    val device: String,
    val device_os: String
)
