/*
 * Row models for the social edit list: a selectable follower range or the delete button.
 */
package com.midetec.profile.renderer

sealed class EditProfileSocialItem {
    data class Followers(
        val range: String,
        val isSelected: Boolean
    ) : EditProfileSocialItem()
    object DeleteButton : EditProfileSocialItem()
}
