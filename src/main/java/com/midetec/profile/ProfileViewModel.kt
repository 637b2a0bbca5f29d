package com.midetec.profile

import com.midetec.profile.domain.model.ProfileInfo

/**
 * Stops at the first matching id; an empty list gives false.
 */
fun List<ProfileInfo.OpSocials>.hasSocialId(id: String): Boolean {
    forEach {
        if (it.id == id) {
            return true
        }
    }

    return false
}

/**
 * Returns the first match, or null when no id matches.
 */
fun List<ProfileInfo.OpSocials>.getSocial(id: String): ProfileInfo.OpSocials? {
    forEach {
        if (it.id == id) {
            return it
        }
    }
    return null
}
