package com.midetec.opentok

import com.midetec.opentok.domain.model.OpenTokPrivateSession

/**
 * Events the call view model posts to its observers, carrying a created private session.
 */
sealed class OpenTokCallAction {

    data class PrivateSessionCreated(val session: OpenTokPrivateSession) : OpenTokCallAction()

}
