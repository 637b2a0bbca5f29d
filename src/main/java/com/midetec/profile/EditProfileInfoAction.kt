/*
 * One-off results of editing profile info: error, delete prompt, or update done.
 */
package com.midetec.profile

sealed class EditProfileInfoAction {
    data class ShowErrorMessage(val message: String? = null) : EditProfileInfoAction()
    object ShowDeleteConfirmation : EditProfileInfoAction()
    object ProfileUpdated : EditProfileInfoAction()
}
