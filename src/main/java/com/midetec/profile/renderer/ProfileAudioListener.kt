/*
 * Callbacks to delete or edit a profile audio item.
 */
package com.midetec.profile.renderer

import com.midetec.profile.ProfileBioItem

interface ProfileAudioListener {
    fun onDeleteAudioItem(item: ProfileBioItem.AudioItem)
    fun onEditAudioItem(item: ProfileBioItem.AudioItem)
}
