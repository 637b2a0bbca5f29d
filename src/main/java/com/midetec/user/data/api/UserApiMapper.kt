/*
 * Converts the server's user-related responses (account, followers, subscribers, phone login
 * status, VoIP test status) into domain models, and turns a subscriber filter into its request
 * string. mapAccount is the main path: it merges the account response with an optional profile,
 * currency data, validation limits, SIP credentials, cancellation reasons and banners, handing
 * each piece to a private helper. Most integer codes from the server are matched against the
 * private constants below, and an unmatched code becomes an UNKNOWN or Unknown value. The object
 * keeps no state of its own, but mapAccount writes the account's ID-verification flag into
 * IDVerifiedHelper on every call. Required ids that are missing make a mapper return null, and the
 * list mappers drop incomplete entries.
 */
package com.midetec.user.data.api

import android.text.Html

import com.midetec.common.api.ApiUrlMapper
import com.midetec.common.kotlin.unixToLocalDateTime
import com.midetec.home.SubscribersType
import com.midetec.posts.domain.IDVerifiedHelper
import com.midetec.user.domain.model.AccountCancelationReasons
import com.midetec.user.domain.model.Follower
import com.midetec.user.domain.model.PhoneStatus
import com.midetec.user.domain.model.Subscriber
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.model.UserFollowers
import com.midetec.user.domain.model.UserSubscribers
import com.midetec.user.domain.model.VideoCallStatus
import com.midetec.valnorel.domain.model.VoIPLineTestResult

@Suppress("SpellCheckingInspection")
object UserApiMapper {

  /**
   * Login status codes read by mapPhoneStatus; away and setup use negative values, so the codes
   * are not a contiguous range starting at zero.
   */
  private const val LOGIN_STATUS_LOGGED_OUT = 0
  private const val LOGIN_STATUS_LOGGED_IN = 1
  private const val LOGIN_STATUS_AWAY = -1
  private const val LOGIN_STATUS_BUSY = 2
  private const val LOGIN_STATUS_SETUP = -2

  private const val MODERATION_STATE_NONE = -1
  private const val MODERATION_STATE_PENDING = 0
  private const val MODERATION_STATE_APPROVED = 1
  private const val MODERATION_STATE_REJECTED = 2
  private const val MODERATION_STATE_EXPIRES = 3
  private const val MODERATION_STATE_EXPIRED = 4

  /**
   * Device type codes read only by mapVoipType; any other value becomes VoIPType.UNKNOWN.
   */
  private const val VOIP_TYPE_NONE = 0
  private const val VOIP_TYPE_ANDROID = 1
  private const val VOIP_TYPE_IPHONE = 2
  private const val VOIP_TYPE_IPAD = 3
  private const val VOIP_TYPE_ANDROID_TABLET = 4

  /**
   * Line test codes read by mapLineTestStatus; only codes 0 to 4 have a branch there, so a code of
   * 5 maps to LineTestStatus.UNKNOWN.
   */
  private const val LINE_TEST_PENDING = 0
  private const val LINE_TEST_SUCCESS = 1
  private const val LINE_TEST_FAILED = 2
  private const val LINE_TEST_REDO = 3
  private const val LINE_TEST_HOST_REQUESTED = 4
  private const val LINE_TEST_HOST_BANNED = 5

  /**
   * VoIP test codes shared by mapVoipStatus, which keeps all nine apart, and by map, which merges
   * some of them into one result.
   */
  private const val VOIP_TEST_STATUS_NO_VOIP = 0
  private const val VOIP_TEST_STATUS_REQUESTED = 1
  private const val VOIP_TEST_STATUS_PENDING = 2
  private const val VOIP_TEST_STATUS_SUCCESS = 3
  private const val VOIP_TEST_STATUS_FAILED = 4
  private const val VOIP_TEST_STATUS_BANNED = 5
  private const val VOIP_TEST_STATUS_SIP_SERVER = 6
  private const val VOIP_TEST_STATUS_PASSED = 7
  private const val VOIP_TEST_STATUS_LINE_FAILED = 8

  /**
   * Every argument except accountResponse is optional; each missing part only leaves its own field
   * null or defaulted.
   */
  fun mapAccount(
    accountResponse: AccountResponse,
    currencyCode: String?,
    currencySymbol: String?,
    genericProfile: GenericProfile?,
    validations: Validations?,
    sip: Sip?,
    reasons: Map<String, String>?,
    banners: Map<String, UserAccountResponse.Banner>?,
  ): UserAccount? {
    // A profile's name wins whenever it is non-null; otherwise first and last names are joined and
    // trimmed, so "Ana" with no last name gives "Ana", and no names at all give an empty string
    // rather than null.
    val name = mapGenericProfileName(genericProfile) ?: ("${accountResponse.firstName ?: ""} ${accountResponse.lastName ?: ""}".trim())
    // This global flag is set before the id and email checks below, so it is updated even when
    // mapAccount returns null.
    IDVerifiedHelper.isIdVerified = accountResponse.isIdVerified ?: false

    // A missing id or email aborts the whole mapping with null. The refresh time is stamped at
    // mapping, and phoneServices and isMidetecExclusive count as enabled only when exactly 1.
    return UserAccount(
      id = accountResponse.id ?: return null,
      profileId = genericProfile?.id ?: 0,
      name = name,
      email = accountResponse.email ?: return null,
      mainPhoto = getPhoto(genericProfile?.mainPhoto),
      externalUrl = genericProfile?.externalUrl,
      currencySymbol = mapCurrencySymbol(currencyCode, currencySymbol),
      personalNumber = accountResponse.personalNumber,
      pin = accountResponse.pin,
      isPending = accountResponse.isPending ?: false,
      voIPStatus = UserAccount.VoIPStatus(
        lineTest = mapLineTestStatus(accountResponse.lineTestStatus),
        voipType = mapVoipType(accountResponse.voipType),
        voipTestStatus = mapVoipStatus(accountResponse.voipTestStatus)
      ),
      subscribersCount = accountResponse.subscribersCount,
      followersCount = accountResponse.followersCount,
      isPhoneEnabled = accountResponse.phoneEnabled ?: false,
      isVideoCallEnabled = accountResponse.videoCallsEnabled ?: false,
      hasMidetecProfile = accountResponse.hasMidetecProfile ?: false,
      messagesCount = accountResponse.newMessagesCount ?: 0,
      notificationsCount = accountResponse.newNotificationsCount ?: 0,
      lastUpdated = System.currentTimeMillis(),
      validations = mapValidations(validations),
      totalEarnings = accountResponse.earnings?.lifetimeEarnings,
      currentEarnings = accountResponse.earnings?.currentEarnings,
      pendingPayout = accountResponse.earnings?.pendingPayout,
      sipAccount = mapSipAccount(sip),
      referrals = mapReferrals(accountResponse.referrals),
      matiUrl = accountResponse.matiUrl,
      isIdVerified = accountResponse.isIdVerified ?: false,
      proofIdStatus = mapProofIdStatus(accountResponse.proofIDStatus),
      proofIdMessage = accountResponse.proofIDMessage,
      hasPhoneServices = accountResponse.phoneServices == 1,
      isMidetecExclusive = accountResponse.isMidetecExclusive == 1,
      accountCancelationReasons  = mapAccountCancelations(reasons),
      alertBanner = mapAlertBanner(banners)
    )
  }

  /**
   * Only the banner stored under the "Android" key is used. A null map, a missing key or a banner
   * without text gives null, while a null url is allowed.
   */
  fun mapAlertBanner(banners: Map<String, UserAccountResponse.Banner>?) : UserAccount.AlertBanner?{
    if (banners == null) return null
    val banner = banners["Android"] ?: return null
    val text = banner.text ?: return null
    val url = banner.url
    return UserAccount.AlertBanner(
      text = text,
      url = url
    )
  }

  /**
   * All three SIP fields are required, and any one missing gives null. Once sip?.host passes the
   * elvis check, sip is known to be non-null, so the later fields can read it directly.
   */
  private fun mapSipAccount(sip: Sip?): UserAccount.SipAccount? {
    return UserAccount.SipAccount(
      server = sip?.host ?: return null,
      username = sip.username ?: return null,
      password = sip.pin ?: return null,
    )
  }

  /**
   * A missing referral count defaults to 0, and the url is passed through even when null.
   */
  fun mapReferrals(referrals: Referrals?): UserAccount.Referrals? {
    if (referrals == null) return null
    return UserAccount.Referrals(
      url = referrals.referralUrl,
      count = referrals.referralCount ?: 0,
    )
  }

  /**
   * The fields are copied one to one with no range checks, so each limit stays null if the server
   * left it out.
   */
  private fun mapValidations(validations: Validations?): UserAccount.Validations? {
    if (validations == null) return null
    return UserAccount.Validations(
      minMessageRate = validations.minMessageRate,
      maxMessageRate = validations.maxMessageRate,
      minBulkMessageRate = validations.minBulkMessageRate,
      maxBulkMessageRate = validations.maxBulkMessageRate,
      maxUploadFileSizeMB = validations.maxUploadFileSizeMB,
      minCollabRate = validations.minCollabRate,
      maxCollabRate = validations.maxCollabRate,
      minCollabCharsCount = validations.minCollabCharsCount,
    )
  }

  /**
   * A value starting with "/" is a server-relative path and is expanded by ApiUrlMapper; any other
   * value, such as a full URL, passes through unchanged.
   */
  private fun getPhoto(mainPhoto: String?): String? {
    return when {
      mainPhoto == null -> null
      mainPhoto.startsWith("/") -> ApiUrlMapper.toFullUrl(mainPhoto)
      else -> mainPhoto
    }
  }

  private fun mapGenericProfileName(genericProfile: GenericProfile?): String? {
    if (genericProfile == null) return null
    return genericProfile.profileName
  }

  private fun mapName(firstName: String?, lastName: String?, profileName: String?): String? {
    return when {
      profileName == null -> {
        if (firstName == null && lastName == null) {
          null
        } else {
          val builder = StringBuilder()
          firstName?.let { builder.append(it).append(" ") }
          lastName?.let { builder.append(it) }
          builder.toString().trim()
        }
      }
      else -> profileName
    }
  }

  private fun mapCurrencySymbol(currencyCode: String?, currencySymbol: String?): String {
    return when {
      // A symbol is preferred and HTML-decoded, so an entity like "&euro;" becomes "€". The code
      // is the fallback, then "".
      currencySymbol != null -> Html.fromHtml(currencySymbol).toString()
      currencyCode != null -> currencyCode
      else -> ""
    }
  }

  /**
   * partnerId and count are required; a missing follower list becomes an empty list. Because
   * incomplete entries are dropped, the list can be shorter than count.
   */
  fun mapFollowers(followersResponse: UserFollowersResponse): UserFollowers? {
    val partnerId = followersResponse.partnerId ?: return null
    val count = followersResponse.count ?: return null
    val followers = mapFollowerList(followersResponse.followers.orEmpty())
    return UserFollowers(
      partnerId = partnerId,
      count = count,
      list = followers,
    )
  }

  /**
   * Works like mapFollowers: partnerId and count are required, and a missing list becomes empty.
   */
  fun mapSubscribers(subscribersResponse: UserSubscribersResponse): UserSubscribers? {
    val partnerId = subscribersResponse.partnerId ?: return null
    val count = subscribersResponse.count ?: return null
    val subscribers = mapSubscriberList(subscribersResponse.subscribers.orEmpty())
    return UserSubscribers(
      partnerId = partnerId,
      count = count,
      list = subscribers,
    )
  }

  /**
   * Entries without an id or profile name are skipped instead of failing the whole page.
   */
  private fun mapFollowerList(list: List<UserFollowersResponse.UserResponse>): List<Follower> {
    return list.mapNotNull { mapFollowerUser(it) }
  }

  private fun mapSubscriberList(list: List<UserSubscribersResponse.UserResponse>): List<Subscriber> {
    return list.mapNotNull { mapSubscriberUser(it) }
  }

  private fun mapFollowerUser(userResponse: UserFollowersResponse.UserResponse): Follower? {
    return Follower(
      id = userResponse.id ?: return null,
      profileName = userResponse.profileName ?: return null,
    )
  }

  /**
   * isRecurring is checked first and is required along with id, memId and profileName. Only the
   * value 1 counts as recurring; any other number maps to false.
   */
  private fun mapSubscriberUser(userResponse: UserSubscribersResponse.UserResponse): Subscriber? {
    val recurring = userResponse.isRecurring ?: return null
    // The price is divided by 100.0 after toInt, so 1999 becomes 19.99, and a missing price stays
    // null.
    val price = userResponse.price?.toInt()?.div(100.0)
    return Subscriber(
      id = userResponse.id ?: return null,
      memberId = userResponse.memId ?: return null,
      profileName = userResponse.profileName ?: return null,
      subscriptionName = userResponse.subscriptionName,
      isRecurring = recurring == 1,
      renewalDate = userResponse.renewalDate,
      price = price,
      currencyCode = userResponse.currencyCode,
      currencySymbol = userResponse.currencySymbol,
      status = mapStatus(userResponse.status),
      startDate = userResponse.startTimestamp?.unixToLocalDateTime(),
      endDate = userResponse.endTimestamp?.unixToLocalDateTime(),
    )
  }

  /**
   * The match is exact and case-sensitive, so "active" or a null status maps to UNKNOWN.
   */
  private fun mapStatus(status: String?): Subscriber.Status {
    return when (status) {
      "Active" -> Subscriber.Status.ACTIVE
      "Expired" -> Subscriber.Status.EXPIRED
      "Cancelled" -> Subscriber.Status.CANCELLED
      else -> Subscriber.Status.UNKNOWN
    }
  }

  /**
   * A null response and an unrecognized status both give PhoneStatus.Unknown; for known codes the
   * server's message is carried through unchanged.
   */
  fun mapPhoneStatus(response: PhoneStatusResponse?): PhoneStatus {
    if (response == null) return PhoneStatus.Unknown
    return when (response.status) {
      LOGIN_STATUS_LOGGED_OUT -> PhoneStatus.LoggedOut(response.message)
      LOGIN_STATUS_LOGGED_IN -> PhoneStatus.LoggedIn(response.message)
      LOGIN_STATUS_AWAY -> PhoneStatus.Away(response.message)
      LOGIN_STATUS_BUSY -> PhoneStatus.Busy(response.message)
      LOGIN_STATUS_SETUP -> PhoneStatus.SetUp(response.message)
      else -> PhoneStatus.Unknown
    }
  }

  /**
   * This when is used as a value, so it must cover every SubscribersType; adding a new enum value
   * will not compile until a branch is added here. EXPIRED is sent as "inactive".
   */
  fun mapSubscriberType(type: SubscribersType): String {
    return when (type) {
      SubscribersType.ACTIVE -> "active"
      SubscribersType.EXPIRED -> "inactive"
    }
  }

  /**
   * Each code from 0 to 8 maps to its own value, and null or any other number gives UNKNOWN.
   */
  private fun mapVoipStatus(status: Int?): UserAccount.VoipTestStatus {
    return when (status) {
      VOIP_TEST_STATUS_NO_VOIP -> UserAccount.VoipTestStatus.NO_VOIP
      VOIP_TEST_STATUS_REQUESTED -> UserAccount.VoipTestStatus.REQUESTED
      VOIP_TEST_STATUS_PENDING -> UserAccount.VoipTestStatus.PENDING
      VOIP_TEST_STATUS_SUCCESS -> UserAccount.VoipTestStatus.SUCCESS
      VOIP_TEST_STATUS_FAILED -> UserAccount.VoipTestStatus.FAILED
      VOIP_TEST_STATUS_BANNED -> UserAccount.VoipTestStatus.BANNED
      VOIP_TEST_STATUS_SIP_SERVER -> UserAccount.VoipTestStatus.ADDED_TO_SIP_SERVER
      VOIP_TEST_STATUS_PASSED -> UserAccount.VoipTestStatus.PASSED
      VOIP_TEST_STATUS_LINE_FAILED -> UserAccount.VoipTestStatus.LINE_FAILED
      else -> UserAccount.VoipTestStatus.UNKNOWN
    }
  }

  /**
   * A null type or any code outside 0 to 4 gives VoIPType.UNKNOWN.
   */
  private fun mapVoipType(type: Int?): UserAccount.VoIPType {
    return when (type) {
      VOIP_TYPE_NONE -> UserAccount.VoIPType.NONE
      VOIP_TYPE_ANDROID -> UserAccount.VoIPType.ANDROID
      VOIP_TYPE_IPHONE -> UserAccount.VoIPType.IPHONE
      VOIP_TYPE_IPAD -> UserAccount.VoIPType.IPAD
      VOIP_TYPE_ANDROID_TABLET -> UserAccount.VoIPType.ANDROID_TABLET
      else -> UserAccount.VoIPType.UNKNOWN
    }
  }

  /**
   * A null status or any code outside 0 to 4 gives LineTestStatus.UNKNOWN.
   */
  private fun mapLineTestStatus(status: Int?): UserAccount.LineTestStatus {
    return when (status) {
      LINE_TEST_PENDING -> UserAccount.LineTestStatus.PENDING
      LINE_TEST_SUCCESS -> UserAccount.LineTestStatus.SUCCESS
      LINE_TEST_FAILED -> UserAccount.LineTestStatus.FAILED
      LINE_TEST_REDO -> UserAccount.LineTestStatus.REDO
      LINE_TEST_HOST_REQUESTED -> UserAccount.LineTestStatus.HOST_REQUESTED
      else -> UserAccount.LineTestStatus.UNKNOWN
    }
  }

  /**
   * Coarser than mapVoipStatus: SUCCESS (3) and PASSED (7) both become SUCCESS, and BANNED becomes
   * REJECTED. LINE_FAILED (8) has no branch, so it becomes UNKNOWN, as do a null response and any
   * other code.
   */
  fun map(response: VoIPStatusResponse?): VoIPLineTestResult.Status {
    if (response == null) return VoIPLineTestResult.Status.UNKNOWN
    return when (response.voipTestStatus) {
      VOIP_TEST_STATUS_NO_VOIP -> VoIPLineTestResult.Status.NO_VOIP
      VOIP_TEST_STATUS_REQUESTED -> VoIPLineTestResult.Status.REQUESTED
      VOIP_TEST_STATUS_PENDING -> VoIPLineTestResult.Status.PENDING
      VOIP_TEST_STATUS_SUCCESS, VOIP_TEST_STATUS_PASSED -> VoIPLineTestResult.Status.SUCCESS
      VOIP_TEST_STATUS_FAILED -> VoIPLineTestResult.Status.FAILED
      VOIP_TEST_STATUS_BANNED -> VoIPLineTestResult.Status.REJECTED
      VOIP_TEST_STATUS_SIP_SERVER -> VoIPLineTestResult.Status.SIP_SERVER
      else -> VoIPLineTestResult.Status.UNKNOWN
    }
  }

  /**
   * Each map entry becomes an Item whose id is the key and whose text is the value, in the map's
   * iteration order. A null map gives null, while an empty map gives an empty reason list.
   */
  private fun mapAccountCancelations(
    reasonsMap: Map<String, String>?,
  ) : AccountCancelationReasons? {
    if (reasonsMap == null) return null
    val list = mutableListOf<AccountCancelationReasons.Item>()
    reasonsMap.entries.forEach {
      if (it.key != null && it.value != null) {
        list.add(
          AccountCancelationReasons.Item(
            id = it.key ?: "",
            text = it.value ?: ""
          )
        )
      }
    }
    return AccountCancelationReasons(list)
  }

  /**
   * A null value returns null rather than Offline, so callers can tell an unknown state from an
   * offline one.
   */
  fun mapVideoCallStatus(online: Int?): VideoCallStatus? {
    if (online == null) return null
    // Any non-zero value counts as online
    return if (online != 0) VideoCallStatus.Online else VideoCallStatus.Offline
  }

  /**
   * Only 0 (Pending) and 2 (Rejected) are recognized; every other value, including 1 and null,
   * gives Unknown.
   */
  private fun mapProofIdStatus(status: Int?): UserAccount.ProofIdStatus {
    if (status == null) return UserAccount.ProofIdStatus.Unknown

    return when (status) {
      0 -> UserAccount.ProofIdStatus.Pending
      2 -> UserAccount.ProofIdStatus.Rejected
      else -> UserAccount.ProofIdStatus.Unknown
    }
  }
}
