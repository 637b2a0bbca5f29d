/*
 * Starts a send: if data was entered, it marks the view model as sending, shows loading, closes
 * the keyboard and then starts the attachment upload.
 */
package com.midetec.messages

import android.util.Log
import com.midetec.common.view.UiState

internal class SendMessageAction(
    private val targetId: Long,
    private val partnerId: Long,
    private val text: String,
    private val viewModel: MessagesThreadViewModel
) {
    suspend operator fun invoke() {
        Log.e("ThreadViewModel", "onSendMessage targetId:$targetId, partnerId:$partnerId, text:$text" +
                " attachments: ${viewModel.attachmentItems.value}")
        // The log above runs either way, but no state changes when isDataInserted is false.
        if (!viewModel.isDataInserted()) return
        viewModel.isSendingMessage = true
        // Clearing attachmentIds removes ids left from an earlier send before the new upload
        // starts.
        viewModel.attachmentIds.clear()
        viewModel._uiState.postValue(UiState.Loading(true))
        viewModel._action.postValue(MessagesThreadViewModelContent.Action.CloseKeyboard)
        // The upload starts only after the sending flag, the loading state and the keyboard action
        // are set.
        viewModel.uploadMediaAttachments(targetId, partnerId, text)
    }

}
