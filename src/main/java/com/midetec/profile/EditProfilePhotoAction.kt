/*
 * The two outcomes of a profile photo save that the screen reacts to.
 */
package com.midetec.profile

sealed class EditProfilePhotoAction {
    object ShowError : EditProfilePhotoAction()
    object ProfileUpdated : EditProfilePhotoAction()
}
