/*
 * A closed set of actions for the welcome-message creation flow. Every case is a data-free object
 * except ViewPhoto and PlayVideo, which carry the media path to open.
 */
package com.midetec.auto_message

sealed class CreateWelcomeMessageAction {
    object Nothing : CreateWelcomeMessageAction()

    object ShowPhotoPicker : CreateWelcomeMessageAction()

    object ShowVideoPicker : CreateWelcomeMessageAction()

    object MaxLimitError : CreateWelcomeMessageAction()

    object CloseKeyboard : CreateWelcomeMessageAction()

    object ShowFileTooLargeMessage : CreateWelcomeMessageAction()

    object CloseScreen : CreateWelcomeMessageAction()

    data class ViewPhoto(val path: String) : CreateWelcomeMessageAction()

    data class PlayVideo(val path: String) : CreateWelcomeMessageAction()

    object StartWatchingToggle : CreateWelcomeMessageAction()
}
