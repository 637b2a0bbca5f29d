/*
 * Callbacks from social rows: a tapped follower range, or the delete button.
 */
package com.midetec.profile.renderer

interface EditProfileSocialListener {
    fun onFollowerRangeSelected(item: EditProfileSocialItem.Followers)
    fun onFollowersDeleteButtonSelected()
}
