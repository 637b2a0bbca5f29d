/*
 * Holds every dependency that MessagesThreadViewModel needs and passes them to it when
 * ViewModelProvider asks for a view model. Dagger fills the constructor. The factory keeps no
 * other state, so each create call builds a fresh view model over the same injected instances. The
 * dependencies span thread loading, sending, media upload, user blocking, message deletion,
 * pricing and the inbox dirty flag. Any change to the view model's constructor has to be mirrored
 * in both this constructor and create.
 */
package com.midetec.messages.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.common.media.domain.usecase.GetPathFromUri
import com.midetec.messages.MessagesThreadViewModel
import com.midetec.messages.domain.usecase.DeleteMessage
import com.midetec.messages.domain.usecase.DoOnMessagingThread
import com.midetec.messages.domain.usecase.GetBroadcasts
import com.midetec.messages.domain.usecase.GetMessagePriceSymbol
import com.midetec.messages.domain.usecase.GetMessagesThread
import com.midetec.messages.domain.usecase.SendBroadcast
import com.midetec.messages.domain.usecase.SendMessage
import com.midetec.messages.domain.usecase.SetInboxDirty
import com.midetec.messages.domain.usecase.UploadMediaChunk
import com.midetec.messages.domain.usecase.UploadMediaMessage
import com.midetec.user.domain.usecase.BlockUser
import com.midetec.user.domain.usecase.GetMessageRateRange
import com.midetec.user.domain.usecase.GetSubscribersFollowersCount
import com.midetec.user.domain.usecase.IsFileSizeWithinLimits
import com.midetec.user.domain.usecase.ShouldFileSplit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class MessagesThreadViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val context: Context,
    private val getMessagesThread: GetMessagesThread,
    private val sendMessage: SendMessage,
    private val sendBroadcast: SendBroadcast,
    private val uploadMediaMessage: UploadMediaMessage,
    private val doOnMessagingThread: DoOnMessagingThread,
    private val getBroadcasts: GetBroadcasts,
    private val setInboxDirty: SetInboxDirty,
    private val getPathFromUri: GetPathFromUri,
    private val getMessagePriceSymbol: GetMessagePriceSymbol,
    private val getMessageRateRange: GetMessageRateRange,
    private val getSubscribersFollowersCount: GetSubscribersFollowersCount,
    private val blockUser : BlockUser,
    private val deleteMessage : DeleteMessage,
    private val isFileSizeWithinLimits : IsFileSizeWithinLimits,
    private val shouldFileSplit : ShouldFileSplit,
    private val uploadMediaChunk : UploadMediaChunk
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, and the result is cast unchecked to T, so this factory must only be
     * used to obtain MessagesThreadViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional, so their order must match the MessagesThreadViewModel
        // constructor exactly. When adding a dependency, add it here at the matching position as
        // well as to the constructor above.
        return MessagesThreadViewModel(
            coroutineContext,
            context,
            getMessagesThread,
            sendMessage,
            sendBroadcast,
            uploadMediaMessage,
            doOnMessagingThread,
            getBroadcasts,
            setInboxDirty,
            getPathFromUri,
            getMessagePriceSymbol,
            getMessageRateRange,
            getSubscribersFollowersCount,
            blockUser,
            deleteMessage,
            isFileSizeWithinLimits,
            shouldFileSplit,
            uploadMediaChunk
        ) as T
    }
}
