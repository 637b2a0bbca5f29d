/*
 * Builds CreateWelcomeMessageViewModel on request from ViewModelProvider. It receives eleven
 * dependencies by injection and passes them to the view model's constructor in the order declared
 * here. Those dependencies are a coroutine context, an Android Context, the welcome-message get,
 * add, activate and attachment-removal use cases, and the use cases for media paths, size limits,
 * file splitting and uploads.
 */
package com.midetec.auto_message.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.auto_message.CreateWelcomeMessageViewModel
import com.midetec.auto_message.domain.usecase.ActivateWelcomeMessage
import com.midetec.auto_message.domain.usecase.AddWelcomeMessage
import com.midetec.auto_message.domain.usecase.GetWelcomeMessage
import com.midetec.auto_message.domain.usecase.RemoveAutoMessagesAttachment
import com.midetec.common.media.domain.usecase.GetPathFromUri
import com.midetec.messages.domain.usecase.UploadMediaChunk
import com.midetec.messages.domain.usecase.UploadMediaMessage
import com.midetec.user.domain.usecase.IsFileSizeWithinLimits
import com.midetec.user.domain.usecase.ShouldFileSplit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class CreateWelcomeMessageViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val context: Context,
    private val getWelcomeMessage: GetWelcomeMessage,
    private val addWelcomeMessage: AddWelcomeMessage,
    private val activateWelcomeMessage: ActivateWelcomeMessage,
    private val getPathFromUri: GetPathFromUri,
    private val uploadMediaMessage: UploadMediaMessage,
    private val isFileSizeWithinLimits: IsFileSizeWithinLimits,
    private val shouldFileSplit: ShouldFileSplit,
    private val uploadMediaChunk: UploadMediaChunk,
    private val removeAutoMessagesAttachment: RemoveAutoMessagesAttachment
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked. Every call builds a new CreateWelcomeMessageViewModel and casts
     * it to T without checking, so a request for any other class gets this view model regardless.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CreateWelcomeMessageViewModel(
            coroutineContext, context, getWelcomeMessage, addWelcomeMessage, activateWelcomeMessage,
            getPathFromUri, uploadMediaMessage, isFileSizeWithinLimits, shouldFileSplit,
            uploadMediaChunk, removeAutoMessagesAttachment
        ) as T
    }
}
