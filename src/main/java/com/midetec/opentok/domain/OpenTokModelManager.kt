/*
 * Process-wide holder for the current public and private OpenTok credentials; reset clears both
 * together.
 */
package com.midetec.opentok.domain

import com.midetec.opentok.domain.model.OpenTokData

object OpenTokModelManager {

    var publicModel: OpenTokData? = null

    var privateModel: OpenTokData? = null

    fun reset() {
        publicModel = null
        privateModel = null
    }
}
