/*
 * Gson deserialization target for an account payload: each property is bound to a JSON key through
 * @SerializedName, and the keys mix snake_case and PascalCase, so renaming a Kotlin property
 * leaves parsing unchanged but editing a key string does not. Every property is nullable, so a
 * missing or null key yields null rather than a parse error.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

/**
 * Several status fields arrive as Int codes rather than booleans, for example IsMidetecExclusive
 * and HasPhoneServices, so whoever maps this response must interpret those numbers. Earnings and
 * Referrals are nested objects read by the same rules.
 */
data class AccountResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("personal_number")
    val personalNumber: String?,
    @SerializedName("pin")
    val pin: Long?,
    @SerializedName("is_pending")
    val isPending: Boolean?,
    @SerializedName("LineTestStatus")
    val lineTestStatus: Int?,
    @SerializedName("VoipType")
    val voipType: Int?,
    @SerializedName("VoipTestStatus")
    val voipTestStatus: Int?,
    @SerializedName("IDVerified")
    val isIdVerified: Boolean?,
    @SerializedName("HasMidetecProfile")
    val hasMidetecProfile: Boolean?,
    @SerializedName("IsMidetecExclusive")
    val isMidetecExclusive: Int?,
    @SerializedName("VideoCallsEnabled")
    val videoCallsEnabled: Boolean?,
    @SerializedName("ProofIDStatus")
    val proofIDStatus: Int?,
    @SerializedName("ProofIDMessage")
    val proofIDMessage: String?,
    @SerializedName("subscribers_count")
    val subscribersCount: Int?,
    @SerializedName("followers_count")
    val followersCount: Int?,
    @SerializedName("phone_enabled")
    val phoneEnabled: Boolean?,
    @SerializedName("MATIUrl")
    val matiUrl: String?,
    @SerializedName("NewMessagesCount")
    val newMessagesCount: Int?,
    @SerializedName("NewNotificationsCount")
    val newNotificationsCount: Int?,
    @SerializedName("Earnings")
    val earnings: Earnings?,
    @SerializedName("Referrals")
    val referrals: Referrals?,
    @SerializedName("HasPhoneServices")
    val phoneServices: Int?
)
