/*
 * Holds a user account as an immutable value with no logic of its own, and nested types group
 * related parts such as limits, calling status, SIP login details, referrals and an alert banner.
 * Because these are data classes, they get generated equality, copy and component functions, so an
 * update means copying with new values. Nullable properties mark sections that may be absent.
 */
package com.midetec.user.domain.model

/**
 * Domain model for a user account.
 */
data class UserAccount(
    val id: Long,
    val profileId: Long,
    val name: String,
    val email: String,
    val mainPhoto: String?,
    val externalUrl: String?,
    val currencySymbol: String,
    val personalNumber: String?,
    val pin: Long?,
    val isPending: Boolean,
    val voIPStatus: VoIPStatus?,
    val subscribersCount: Int?,
    val followersCount: Int?,
    val isPhoneEnabled: Boolean,
    val isVideoCallEnabled: Boolean,
    val hasMidetecProfile: Boolean,
    val messagesCount: Int,
    val notificationsCount: Int,
    val lastUpdated: Long,
    val validations: Validations?,
    val totalEarnings: String?,
    val currentEarnings: String?,
    val pendingPayout: String?,
    val sipAccount: SipAccount?,
    val referrals: Referrals?,
    val matiUrl: String?,
    val isIdVerified: Boolean,
    val proofIdStatus: ProofIdStatus?,
    val proofIdMessage: String?,
    val hasPhoneServices: Boolean,
    val accountCancelationReasons: AccountCancelationReasons?,
    val isMidetecExclusive: Boolean,
    val alertBanner: AlertBanner?
) {
    /**
     * Every limit is nullable, so any single rate, size or count may be missing on its own.
     */
    data class Validations(
        val minMessageRate: Double?,
        val maxMessageRate: Double?,
        val minBulkMessageRate: Double?,
        val maxBulkMessageRate: Double?,
        val maxUploadFileSizeMB: Int?,
        val minCollabRate: Double?,
        val maxCollabRate: Double?,
        val minCollabCharsCount: Int?
    )

    /**
     * All three parts are required, and each enum offers UNKNOWN for states outside its listed
     * values.
     */
    data class VoIPStatus(
        val lineTest: LineTestStatus,
        val voipType: VoIPType,
        val voipTestStatus: VoipTestStatus
    )

    enum class VoipTestStatus {
        NO_VOIP, REQUESTED, PENDING, SUCCESS, FAILED, BANNED, ADDED_TO_SIP_SERVER, PASSED, LINE_FAILED, UNKNOWN
    }

    enum class VoIPType {
        NONE, ANDROID, IPHONE, IPAD, ANDROID_TABLET, UNKNOWN
    }

    enum class LineTestStatus {
        PENDING, SUCCESS, FAILED, REDO, HOST_REQUESTED, HOST_BANNED, UNKNOWN
    }

    data class SipAccount(
        val server: String,
        val username: String,
        val password: String
    )

    /**
     * The count is always present, even when the url is null.
     */
    data class Referrals(
        val url:String?,
        val count:Int
    )

    /**
     * Unlike the VoIP enums, these constants use mixed case.
     */
    enum class ProofIdStatus{
        Unknown, Pending, Rejected
    }

    /**
     * The banner text is required, and the link is optional.
     */
    data class AlertBanner(
        val text:String,
        val url:String?
    )

}
