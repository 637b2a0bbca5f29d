/*
 * Events the profile audio editing screen reacts to; currently only audio uploaded.
 */
package com.midetec.profile

sealed class EditProfileAudioAction {
    object ShowAudioUploaded : EditProfileAudioAction()

}
