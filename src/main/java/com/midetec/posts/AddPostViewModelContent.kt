/*
 * Holds a closed set of UI actions for an add-post screen; since Action is sealed, a when over it
 * can be exhaustive, and the data subclasses carry the path, created post or date the handler
 * needs.
 */
package com.midetec.posts

import org.threeten.bp.LocalDateTime

class AddPostViewModelContent {

    sealed class Action {
        object AddPhotoIntent : Action()
        object AddVideoIntent : Action()
        object AddAudioIntent : Action()
        data class ViewPhoto(val path: String) : Action()
        data class PlayVideo(val path: String) : Action()
        data class PlayAudio(val path: String) : Action()
        object CloseKeyboard : Action()
        data class PostSuccess(val postCreated: PostCreated) : Action()
        object ShowFileTooLargeMessage : Action()
        object MaxLimitError : Action()
        object UpdateUiIdNotVerified : Action()
        data class ShowDatePicker(val date: LocalDateTime) : Action()
        object Nothing : Action()
    }
}
