/*
 * Converts nullable OpenTok API responses into domain session and access models, and turns a
 * signal's comma-separated connection data into an OpenTokUser. Each map function returns null as
 * soon as a required field is missing, because the `?: return null` inside the constructor
 * arguments abandons the whole call. Expiry timestamps are converted with
 * timestampToLocalDateTime. OpenTokManagerImpl calls processSignalBundle to find out who sent an
 * incoming signal.
 */
package com.midetec.opentok.data.api

import com.midetec.common.kotlin.timestampToLocalDateTime
import com.midetec.common.log.LogUtils
import com.midetec.opentok.domain.model.OpenTokOnlineStatus
import com.midetec.opentok.domain.model.OpenTokPrivateAccess
import com.midetec.opentok.domain.model.OpenTokPrivateSession
import com.midetec.opentok.domain.model.OpenTokPublicSession
import com.midetec.opentok.domain.model.OpenTokUser

object OpenTokApiMapper {

    private const val TAG = "OpenTokApiMapper"
    private const val PROFILE_NAME = "profileName="
    private const val ID = "id="
    private const val PARTNER = "partner="
    private const val EQUALS = "="

    /**
     * The account is passed through even when it is null. Only the four opentok fields are
     * required, and a null item or a null opentok block yields null.
     */
    fun map(item: OpenTokApi.OpenTokPublicSessionResponse?) : OpenTokPublicSession? {
        item ?: return null
        val account = item.account
        return OpenTokPublicSession(
            account = account,
            id = item.opentok?.id ?: return null,
            apiKey = item.opentok?.apiKey ?: return null,
            token = item.opentok?.token ?: return null,
            username = item.opentok?.username ?: return null
        )
    }

    fun mapPrivateSession(item: OpenTokApi.OpenTokCreatePrivateSessionResponse?): OpenTokPrivateSession? {
        // The expires value is read first, so a missing item, opentok block or expiry returns null
        // before the other fields are checked.
        val timestamp = item?.opentok?.expires ?: return null
        return OpenTokPrivateSession(
            account = item.account,
            id = item.opentok?.id ?: return null,
            sessionReference = item.opentok?.sessionReference ?: return null,
            token = item.opentok?.token ?: return null,
            profileId = item.opentok?.profileId ?: return null,
            expires = timestamp.timestampToLocalDateTime()
        )
    }

    fun mapPrivateAccess(item: OpenTokApi.OpenTokPrivateAccessResponse?): OpenTokPrivateAccess? {
        // Follows the same pattern as mapPrivateSession: a missing expiry, id, token or username
        // makes the result null.
        val timestamp = item?.opentok?.expires ?: return null
        return OpenTokPrivateAccess(
            account = item.account,
            id = item.opentok?.id ?: return null,
            token = item.opentok?.token ?: return null,
            username = item.opentok?.username ?: return null,
            expires = timestamp.timestampToLocalDateTime()
        )
    }

    /**
     * For example, "profileName=user1,id=7" gives username "user1" and userId "7". A later piece
     * that matches overwrites an earlier one. replace removes every occurrence of the marker, not
     * just a leading one. contains is case-sensitive, so "profileId=7" does not match ID.
     */
    fun processSignalBundle(data: String?) : OpenTokUser? {
        LogUtils.logError(TAG, "processSignalBundle")
        var username = ""
        var userId = ""
        // map is used only for its side effects on username and userId. The elvis return fires
        // only when data is null, because split always yields at least one piece.
        data?.split(",")?.map {
            if (it.contains(PROFILE_NAME)) {
                username = it.replace(PROFILE_NAME, "")
            }
            if (it.contains(ID)) {
                userId = it.replace(ID, "")
            }
        } ?: return null
        // Both values are required. An empty input such as "" splits into one empty piece, matches
        // nothing and ends here with null.
        if (username.isEmpty() || userId.isEmpty()) {
            return null
        }
        LogUtils.logError(TAG, "username: $username, userId: $userId")
        // The parsed user is always marked ONLINE, since the data carries no status.
        return OpenTokUser(
            profileId = userId,
            profileName = username,
            onlineStatus = OpenTokOnlineStatus.ONLINE
        )
    }
}
