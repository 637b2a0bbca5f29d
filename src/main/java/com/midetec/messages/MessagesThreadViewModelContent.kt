/*
 * Carries what the messages thread screen shows: the thread list and a flag that says whether the
 * list already on screen must be cleared before the new one is shown. Its nested sealed Action
 * type lists one-off commands for the screen. Most are argument-free singletons, such as opening a
 * picker, scrolling or closing the screen, while the data-class cases carry a media path or the
 * details of a collaboration offer.
 */
package com.midetec.messages

import com.midetec.messages.domain.model.MessageThread
import org.threeten.bp.LocalDateTime

data class MessagesThreadViewModelContent(
    val messagesThread: List<MessageThread>,
    val shouldClearList: Boolean,
) {
    sealed class Action {
        object Nothing : Action()
        object ShowPrice : Action()
        object ShowPhotoPicker : Action()
        object ShowVideoPicker : Action()
        object ShowAudioPicker : Action()
        data class ViewPhoto(val path: String) : Action()
        data class PlayVideo(val path: String) : Action()
        data class PlayAudio(val path: String) : Action()
        object ClearText : Action()
        object CloseKeyboard : Action()
        object CloseScreen : Action()
        object ScrollToBottom : Action()
        object ShowDeleteConfirmation : Action()
        object ShowFileTooLargeMessage : Action()
        object MaxLimitError : Action()
        object MessageCollab : Action()
        /**
         * Holds the data needed to show a collaboration offer for acceptance; date, companyName,
         * socialNetwork and website may be null.
         */
        data class ShowAcceptCollab(
            val targetId: Long,
            val collabId: Long,
            val userName: String,
            val text: String,
            val reference: String,
            val date: LocalDateTime?,
            val companyVerified: Boolean,
            val companyName: String?,
            val socialNetwork: String?,
            val website: String?,
            val currencySymbol: String,
        ) : Action()
    }
}
