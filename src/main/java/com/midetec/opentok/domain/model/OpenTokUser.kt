/*
 * Identifies a user by profile id and name, together with their current online status.
 */
package com.midetec.opentok.domain.model

data class OpenTokUser(val profileId: String, val profileName: String, val onlineStatus: OpenTokOnlineStatus)
