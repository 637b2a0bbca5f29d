/*
 * Holds the outcome of a version check: an update type that is always present, plus an optional
 * message, release details and alert banner.
 */
package com.midetec.splash.domain.model

import com.midetec.user.domain.model.UserAccount
import org.threeten.bp.LocalDateTime

data class VersionStatus(
    val type: Type,
    val message: String?,
    val version: Version?,
    val alertBanner: UserAccount.AlertBanner?
) {

    /**
     * Any of these fields may be null, so callers must handle a missing release date, location or
     * notes.
     */
    data class Version(val releaseDate: LocalDateTime?, val appLocation: String?, val releaseNotes: String?)

    enum class Type {
        UP_TO_DATE,
        OPTIONAL_UPDATE,
        FORCED_UPDATE
    }
}
