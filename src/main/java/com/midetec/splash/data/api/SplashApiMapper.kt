/*
 * Converts the version status reply into the domain VersionStatus. A missing body or status gives
 * null. The numeric status picks the update type, and the release date is parsed with a fallback.
 * Banner mapping is handed to UserApiMapper.
 */
package com.midetec.splash.data.api

import com.midetec.common.date.toLocalDateTime
import com.midetec.common.log.LogUtils
import com.midetec.splash.domain.model.VersionStatus
import com.midetec.user.data.api.UserApiMapper
import org.threeten.bp.LocalDateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object SplashApiMapper {

    /**
     * Single shared formatter with the default locale, tried first by parseFeedDate for
     * date-plus-hours-and-minutes strings.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    fun map(response: VersionStatusResponse?): VersionStatus? {
        if (response == null) return null

        // Without a status the whole reply is treated as unusable, while message, version and
        // banners may each stay null.
        val statusId = response.status ?: return null

        val type = mapStatus(statusId)
        val message = response.message
        val version = response.version
        val releaseDate = parseFeedDate(version?.releaseDate)
        val appLocation = response.version?.appLocation
        val releaseNotes = response.version?.releaseNotes
        val versionStatusVersion = VersionStatus.Version(releaseDate, appLocation, releaseNotes)

        val banner = UserApiMapper.mapAlertBanner(response.banners)
        return VersionStatus(type, message, versionStatusVersion, banner)
    }

    private fun mapStatus(statusId: Int): VersionStatus.Type {
        return when (statusId) {
            STATUS_UP_TO_DATE -> VersionStatus.Type.UP_TO_DATE
            STATUS_OPTIONAL -> VersionStatus.Type.OPTIONAL_UPDATE
            STATUS_FORCED -> VersionStatus.Type.FORCED_UPDATE
            else -> VersionStatus.Type.UP_TO_DATE
        }
    }

    private fun parseFeedDate(dateString: String?): LocalDateTime? {
        if (dateString == null) return null
        val date: Date?
        try {
            date = dateFormat.parse(dateString)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            LogUtils.logError("PostApiMapper", "parseFeedDate failed $dateString")
            // When the pattern does not match, ISO-8601 LocalDateTime parsing is tried next, for
            // example a value with a 'T' separator and seconds. If that also fails, the date
            // becomes null and the rest of the mapping carries on.
            return try {
                LocalDateTime.parse(dateString)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
        }
        return date?.toLocalDateTime()
    }

    private const val STATUS_UP_TO_DATE = 1
    private const val STATUS_OPTIONAL = 2
    private const val STATUS_FORCED = 3
}
