/*
 * Drives a messaging screen that shows either one conversation thread or the broadcast list. It
 * loads messages page by page and composes and sends text, an optional price and media
 * attachments. Work runs in coroutines through async/await, and results go out through LiveData:
 * uiState for progress and errors, content for each loaded page, screenType and subscriber counts
 * for the layout, and action for one-shot UI events. A send runs onSendMessage, then
 * uploadMediaAttachments (which uploads each pending attachment and collects server ids), then
 * completeSendMessage, and reloads page 1 on success. messageThreadIds and extrasData must be
 * assigned before onCreate, because loading reads both.
 */
package com.midetec.messages

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.midetec.common.android.addListener
import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.isNotEmptyOrNull
import com.midetec.common.kotlin.nothing
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.media.FileChunks
import com.midetec.common.media.data.model.EasyImageResult
import com.midetec.common.media.domain.usecase.GetPathFromUri
import com.midetec.common.view.UiState
import com.midetec.messages.MessagesThreadType.BROADCAST
import com.midetec.messages.MessagesThreadType.THREAD
import com.midetec.messages.domain.mapper.AttachmentMapper
import com.midetec.messages.domain.model.Attachment
import com.midetec.messages.domain.model.CollabRequest
import com.midetec.messages.domain.model.InboxThread
import com.midetec.messages.domain.model.MessagesError
import com.midetec.messages.domain.model.MessagesThreadModelDataSource
import com.midetec.messages.domain.model.MessagingThreadAction
import com.midetec.messages.domain.model.SendMessageError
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
import com.midetec.messages.domain.usecase.UploadMediaType
import com.midetec.messages.renderer.MessageAttachmentListener
import com.midetec.messages.renderer.MessageThreadItem
import com.midetec.messages.renderer.MessagesAttachmentItem
import com.midetec.posts.PagedItemsLoadingObserver
import com.midetec.user.domain.usecase.BlockUser
import com.midetec.user.domain.usecase.GetMessageRateRange
import com.midetec.user.domain.usecase.GetSubscribersFollowersCount
import com.midetec.user.domain.usecase.IsFileSizeWithinLimits
import com.midetec.user.domain.usecase.MessageRate
import com.midetec.user.domain.usecase.ShouldFileSplit
import java.io.File
import java.util.Calendar
import kotlin.coroutines.CoroutineContext

/**
 * Implements the media-item and attachment listener interfaces, so item renderers call back into
 * this view model directly, and each callback turns into an action for the screen.
 */
class MessagesThreadViewModel(
    override val asyncContext: CoroutineContext,
    internal val context: Context,
    private val getMessagesThread: GetMessagesThread,
    internal val sendMessage: SendMessage,
    internal val sendBroadcast: SendBroadcast,
    internal val uploadMediaMessage: UploadMediaMessage,
    internal val doOnMessagingThread: DoOnMessagingThread,
    private val getBroadcasts: GetBroadcasts,
    private val setInboxDirty: SetInboxDirty,
    private val getPathFromUri: GetPathFromUri,
    private val getMessagePriceSymbol: GetMessagePriceSymbol,
    internal val getMessageRateRange: GetMessageRateRange,
    private val getSubscribersFollowersCount: GetSubscribersFollowersCount,
    internal val blockUser: BlockUser,
    internal val deleteMessage: DeleteMessage,
    private val isFileSizeWithinLimits: IsFileSizeWithinLimits,
    private val shouldFileSplit: ShouldFileSplit,
    internal val uploadMediaChunk: UploadMediaChunk
) : ViewModel(), LifecycleObserver, CoroutineExecutor, MessageMediaItemListener,
    MessageAttachmentListener {

    /**
     * Recomputed after every successful page load; while true, loadNextPage does nothing.
     */
    var isEndOfList: Boolean = false
    /**
     * Holds the thread's next pending collab request from the latest load, or null. acceptCollab
     * reads it, and it selects the COLLAB screen type.
     */
    var collabRequest: CollabRequest? = null
    /**
     * Filled once in onCreate from getMessageRateRange, with the allowed min and max message
     * price.
     */
    private var messageRate: MessageRate? = null
    /**
     * Remembers the message chosen in deleteSelectedMessage until the user confirms, because
     * confirmDeleteMessage takes no argument.
     */
    private var selectedMessageId: Long? = null
    /**
     * Set after a successful send so the next finished load also posts ScrollToBottom;
     * loadMessages clears it after use.
     */
    private var showLastMessage = false
    /**
     * Re-entry guard for sending: set in onSendMessage and cleared on every failure path of the
     * upload and send steps, and on success.
     */
    internal var isSendingMessage = false

    internal val _isButtonEnabled = MutableLiveData<Boolean>()
    internal val _uiState = MutableLiveData<UiState>()
    private val _content = MutableLiveData<MessagesThreadViewModelContent>()
    internal val _action = MutableLiveData<MessagesThreadViewModelContent.Action>()
    private val _attachmentItems = MutableLiveData<MutableList<MessagesAttachmentItem>>()
    private val _subscribersFollowersCount = MutableLiveData<Triple<Int, Int, Int>>()
    private val _screenType = MutableLiveData<MessageThreadScreenType>()

    val isButtonEnabled: LiveData<Boolean>
        get() = _isButtonEnabled
    val uiState: LiveData<UiState>
        get() = _uiState
    val content: LiveData<MessagesThreadViewModelContent>
        get() = _content
    val action: LiveData<MessagesThreadViewModelContent.Action>
        get() = _action
    val attachmentItems: LiveData<MutableList<MessagesAttachmentItem>>
        get() = _attachmentItems
    val subscribersFollowers: LiveData<Triple<Int, Int, Int>>
        get() = _subscribersFollowersCount
    val screenType: LiveData<MessageThreadScreenType>
        get() = _screenType

    /**
     * Holds the draft price as free text. messagePriceValue parses it, and an empty or unparsable
     * value counts as 0.
     */
    val messagePrice = ObservableField<String>("")
    val messageSymbol = ObservableField<String>("")
    val textContent = ObservableField<String>("")

    /**
     * These three flags choose which audiences a broadcast goes to and are passed unchanged to
     * sendBroadcast; THREAD sends ignore them.
     */
    var subscribersSelected = true
    var followersSelected = true
    var expiredSubscribersSelected = true

    /**
     * Server ids of the uploaded attachments for the current send, in upload order, passed as the
     * attachments of the message or broadcast.
     */
    internal val attachmentIds = mutableListOf<Long>()

    /**
     * One-based page index used for both thread and broadcast requests. loadNextPage advances it
     * and refreshContent resets it to 1.
     */
    private var currentPage = 1

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = async {
        LogUtils.logError(TAG, "onCreate")
        // Every edit of the draft text recomputes whether the send button is enabled, so typing
        // alone can enable it without any attachment.
        textContent.addListener {
            _isButtonEnabled.postValue(isDataInserted())
        }
        messageSymbol.set(getMessagePriceSymbol())
        // Loads page currentPage (1 at start) without clearing, then waits for the price range, so
        // the first page does not depend on that call.
        loadMessages(false)
        messageRate = await { getMessageRateRange() }
    }

    /**
     * Must be set before onCreate. Reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException, and loading, deleting and sending all read these ids.
     */
    lateinit var messageThreadIds: MessageThreadIds

    /**
     * Its type selects THREAD or BROADCAST behaviour throughout, and targetId and name feed the
     * collab dialog.
     */
    lateinit var extrasData: MessagesThreadExtras

    private fun initializedPagedListBuilder(config: PagedList.Config): LivePagedListBuilder<Int, MessageThreadItem> {

        val pageLoadObserver = PagedItemsLoadingObserver(
            onLoading = ::onLoading, onDone = ::onLoaded, onError = ::onError
        )

        val dataSourceFactory = object : DataSource.Factory<Int, MessageThreadItem>() {
            override fun create(): DataSource<Int, MessageThreadItem> {
                LogUtils.logError(TAG, "DataSource.Factory onCreate")
                return MessagesThreadModelDataSource(
                    getMessagesThread = getMessagesThread,
                    getBroadcasts = getBroadcasts,
                    configuration = MessagesThreadModelDataSource.Configuration(
                        targetId = messageThreadIds.targetId,
                        partnerId = messageThreadIds.partnerId,
                        threadType = extrasData.type
                    ),
                    pagedItemsLoadingObserver = pageLoadObserver
                )
            }
        }

        return LivePagedListBuilder(dataSourceFactory, config)
    }

    private fun onLoading() {
        _uiState.postValue(UiState.Loading())
    }

    private fun onLoaded(numberOfItems: Int) {
        _uiState.postValue(UiState.Loaded)
        _action.postValue(MessagesThreadViewModelContent.Action.ScrollToBottom)
    }

    private fun onError(message: String?) {
        _uiState.postValue(UiState.Error(message = message))
    }

    fun loadNextPage() {
        // Once the previous load reached the total count, further scroll requests are ignored and
        // no page is fetched.
        if (isEndOfList) {
            return
        }
        // The page index is advanced before the request, and the loaded messages are handed to
        // content with clearList false so the screen appends them.
        currentPage += 1
        loadMessages(clearList = false)
    }

    fun refreshContent() {
        // Restarts from page 1 and tells the screen to replace its list. isEndOfList is recomputed
        // from the new page's totalCount.
        currentPage = 1
        loadMessages(clearList = true)
    }

    private fun loadMessages(clearList: Boolean) {
        async {
            // Runs in a coroutine, with the fetch inside await, so it reads currentPage when the
            // request is built; a page change made before that point is the one fetched.
            LogUtils.logError(TAG, "loadMessages page $currentPage")
            _uiState.postValue(UiState.Loading())
            val messagesResult = await { getMessagesResult() }
            when (messagesResult) {
                is Result.Success -> handleGetMessagesSuccessResult(messagesResult.value, clearList)
                is Result.Failure -> _uiState.postValue(UiState.Error())
            }
            // Scrolls to the newest message after a load that follows a successful send, whether
            // or not that reload succeeded.
            if (showLastMessage) {
                _action.postValue(MessagesThreadViewModelContent.Action.ScrollToBottom)
                showLastMessage = false
            }
        }
    }

    private fun handleGetMessagesSuccessResult(inboxThread: InboxThread, clearList: Boolean) {
        LogUtils.logError(TAG, "handleGetMessagesSuccessResult ${inboxThread.toJson()}")
        _uiState.postValue(UiState.Loaded)
        // Taken from the whole loaded page, so each successful load can replace or clear the
        // pending collab request.
        collabRequest = inboxThread.getNextPendingCollabRequest()
        // Paging stops once the pages loaded so far cover the server's totalCount: a
        // totalCount of 20 ends the list on page 1, while 21 lets loadNextPage request page 2.
        isEndOfList = currentPage * PAGE_LIMIT >= inboxThread.totalCount
        // Only broadcasts publish the subscriber, follower and expired counts, in that order in
        // the Triple, for the audience selectors; threads publish nothing here.
        when (extrasData.type) {
            BROADCAST -> {
                _subscribersFollowersCount.postValue(
                    Triple(
                        inboxThread.subscribersCount.subscribers,
                        inboxThread.subscribersCount.followers,
                        inboxThread.subscribersCount.expired
                    )
                )
            }
            THREAD -> nothing()
        }
        // setValue delivers synchronously and, per LiveData, must be called on the main thread,
        // unlike the postValue calls around it. clearList tells the observer whether to replace or
        // append.
        _content.setValue(
            MessagesThreadViewModelContent(inboxThread.messages, clearList)
        )
        // A pending collab request switches the screen to the collab layout; otherwise the plain
        // messages layout is shown.
        val screenType =
            if (collabRequest != null) MessageThreadScreenType.COLLAB else MessageThreadScreenType.MESSAGES
        _screenType.postValue(screenType)
    }

    internal fun getMessagesResult(): Result<MessagesError, InboxThread> {
        // Both branches request the same page and PAGE_LIMIT. A broadcast fetch needs no thread
        // ids, while a thread fetch is keyed by targetId and partnerId. A failure is returned as
        // it is.
        return when (extrasData.type) {
            BROADCAST -> {
                val result = getBroadcasts(page = currentPage, limit = PAGE_LIMIT)
                when (result) {
                    is Result.Success -> Result.Success(result.value)
                    is Result.Failure -> result
                }
            }
            THREAD -> {
                val result = getMessagesThread(
                    targetId = messageThreadIds.targetId,
                    partnerId = messageThreadIds.partnerId,
                    page = currentPage,
                    limit = PAGE_LIMIT
                )
                when (result) {
                    is Result.Success -> Result.Success(result.value)
                    is Result.Failure -> result
                }
            }
        }
    }

    fun deleteThread() {
        // Deletes the whole conversation on the server. On success the inbox is marked dirty so it
        // reloads, and the screen is asked to close. On failure only an error state is posted.
        async {
            _uiState.postValue(UiState.Loading(true))
            val result = await {
                doOnMessagingThread(
                    targetId = messageThreadIds.targetId,
                    partnerId = messageThreadIds.partnerId,
                    messagingThreadAction = MessagingThreadAction.DELETE
                )
            }
            when (result) {
                is Result.Success -> {
                    _uiState.postValue(UiState.Loaded)
                    setInboxDirty(true)
                    _action.postValue(MessagesThreadViewModelContent.Action.CloseScreen)
                }
                is Result.Failure -> _uiState.postValue(UiState.Error())
            }
        }
    }

    /**
     * Blocks the target for this partner, then marks the inbox dirty and closes the screen.
     */
    fun blockUser() {
        async {
            _uiState.postValue(UiState.Loading(true))
            // The function name is shadowed by the injected use case, so invoke is called
            // explicitly on the property to reach it.
            val result = await { blockUser.invoke(messageThreadIds.targetId, messageThreadIds.partnerId) }
            when (result) {
                is Result.Success -> {
                    _uiState.postValue(UiState.Loaded)
                    setInboxDirty(true)
                    _action.postValue(MessagesThreadViewModelContent.Action.CloseScreen)
                }
                is Result.Failure -> _uiState.postValue(UiState.Error())
            }
        }
    }

    fun onPriceSelected() {
        LogUtils.logError(TAG, "onPriceSelected")
        // Only asks the screen to show the price input; the entered value comes back through
        // messagePrice.
        _action.postValue(MessagesThreadViewModelContent.Action.ShowPrice)
    }

    fun acceptCollab() {
        // The let lambda returns Unit, so the elvis return fires only when content or its message
        // list is null; an empty list returns from inside the lambda instead. Either way nothing
        // is shown before messages exist.
        _content.value?.messagesThread?.let { messages ->
            if (messages.isEmpty()) {
                return
            }
        } ?: return
        // Without a pending collab request from the last load there is nothing to accept.
        val collab = collabRequest ?: return
        val collabAction = MessagesThreadViewModelContent.Action.ShowAcceptCollab(
            targetId = extrasData.targetId,
            collabId = collab.id,
            userName = extrasData.name,
            text = collab.message,
            reference = collab.referenceId,
            date = collab.createdOn,
            companyVerified = collab.profile?.companyVerified ?: false,
            companyName = collab.profile?.companyName,
            socialNetwork = collab.profile?.socialNetwork,
            website = collab.profile?.website,
            currencySymbol = messageSymbol.get() ?: ""
        )
        _action.postValue(collabAction)
    }

    fun messageCollab() {
        _action.postValue(MessagesThreadViewModelContent.Action.MessageCollab)
    }

    fun onPhotoPickerSelected() {
        LogUtils.logError(TAG, "onPhotoSelected")
        // AttachmentAllowance decides from the type and the current draft attachments whether
        // another one may be added; otherwise the limit error is shown instead of the picker.
        if (canAddAttachment(Attachment.Type.PHOTO)) {
            _action.postValue(MessagesThreadViewModelContent.Action.ShowPhotoPicker)
        } else {
            _action.postValue(MessagesThreadViewModelContent.Action.MaxLimitError)
        }
    }

    fun onVideoPickerSelected() {
        LogUtils.logError(TAG, "onVideoSelected")
        if (canAddAttachment(Attachment.Type.VIDEO)) {
            _action.postValue(MessagesThreadViewModelContent.Action.ShowVideoPicker)
        } else {
            _action.postValue(MessagesThreadViewModelContent.Action.MaxLimitError)
        }
    }

    private fun canAddAttachment(type: Attachment.Type): Boolean {
        // With no attachments yet, an empty list is checked.
        val currentAttachments = _attachmentItems.value ?: mutableListOf()
        return AttachmentAllowance.canAdd(type = type, items = currentAttachments)
    }

    private fun isMessagePriceValid(): Boolean {
        // 0 means free and is always accepted; any other price must lie within the loaded range
        // inclusive, and is accepted when no range has loaded yet.
        val price = messagePriceValue()
        if (price == 0F) {
            return true
        }
        val range = messageRate ?: return true
        return price >= range.min && price <= range.max
    }

    internal fun uploadMediaAttachments(targetId: Long, partnerId: Long, body: String) = async {
        // Broadcast uploads are not tied to a thread, so a null target id is passed for them.
        val threadTargetId = when (extrasData.type) {
            THREAD -> targetId
            BROADCAST -> null
        }
        // Clears ids from a previous run so a failed earlier send does not leak stale ids into
        // this message.
        attachmentIds.clear()
        val items = _attachmentItems.value ?: mutableListOf()
        items.forEach { item ->
            if (item.type == Attachment.Type.VIDEO && shouldFileSplit(item.path)) {
                val filesChunk = await { FileChunks.splitFile(context, item.path) }
                // A null chunk list means splitting failed; the run stops before sending and
                // clears the guard.
                if (filesChunk == null) {
                    _uiState.postValue(UiState.Error())
                    isSendingMessage = false
                    return@async
                }

                filesChunk.forEach {
                    LogUtils.logError(TAG, "Chunk $it")
                }

                val filePaths = filesChunk.map { it.absolutePath }
                // The size of the original file, not of any chunk, is sent as the total so the
                // chunks can be matched to one upload.
                val fileSize = File(item.path).length()
                // The current epoch time in milliseconds serves as the uuid that groups the chunks
                // of this video.
                val fileName = Calendar.getInstance().timeInMillis
                // Only videos reach this branch, so in practice this yields VIDEO; OTHER throws
                // rather than uploading with an unknown type.
                val mediaType = when (item.type) {
                    Attachment.Type.PHOTO -> UploadMediaType.PHOTO
                    Attachment.Type.VIDEO -> UploadMediaType.VIDEO
                    Attachment.Type.AUDIO -> UploadMediaType.AUDIO
                    Attachment.Type.OTHER -> throw IllegalArgumentException("No type defined for OTHER")
                }

                // A successful chunked upload yields one server id for the whole video. Any
                // failure posts an error, clears the guard and ends the run, so no message is
                // sent.
                when (val result = await { uploadMediaChunks(targetIdOrNull = threadTargetId, paths = filePaths, mediaType = mediaType, totalSize = fileSize, uuid = fileName) }) {
                    is Result.Success -> {
                        attachmentIds.add(result.value)
                    }
                    is Result.Failure -> {
                        _uiState.postValue(UiState.Error())
                        isSendingMessage = false
                        return@async
                    }
                }
            } else {
                // Each type maps to the matching UploadMediaType, with isAutoMessage false. An
                // OTHER attachment throws IllegalArgumentException out of the coroutine.
                val mediaSentResult = when (item.type) {
                    Attachment.Type.PHOTO -> await {
                        uploadMediaMessage(
                            targetId = threadTargetId,
                            partnerId = partnerId,
                            path = item.path,
                            mediaType = UploadMediaType.PHOTO, isAutoMessage = false
                        )
                    }
                    Attachment.Type.VIDEO -> await {
                        uploadMediaMessage(
                            targetId = threadTargetId,
                            partnerId = partnerId,
                            path = item.path,
                            mediaType = UploadMediaType.VIDEO, isAutoMessage = false
                        )
                    }
                    Attachment.Type.AUDIO -> await {
                        uploadMediaMessage(
                            targetId = threadTargetId,
                            partnerId = partnerId,
                            path = item.path,
                            mediaType = UploadMediaType.AUDIO, isAutoMessage = false
                        )
                    }
                    Attachment.Type.OTHER -> throw IllegalArgumentException("No type defined for OTHER")
                }
                LogUtils.logError(TAG, "media sent result $mediaSentResult")
                // Stops at the first failed upload: ids already collected stay in attachmentIds
                // until the next run clears them, and the message is not sent.
                when (mediaSentResult) {
                    is Result.Success -> attachmentIds.add(mediaSentResult.value)
                    is Result.Failure -> {
                        _uiState.postValue(UiState.Error())
                        isSendingMessage = false
                        return@async
                    }
                }
            }
        }
        // Reached only when every attachment uploaded, or there were none, so the message always
        // carries the complete id list.
        completeSendMessage(targetId = targetId, partnerId = partnerId, body = body)
    }

    private fun completeSendMessage(targetId: Long, partnerId: Long, body: String) = async {
        val result = await {
            // THREAD sends to one conversation by target and partner. BROADCAST sends to the
            // selected audience flags instead. Both carry the parsed price and the uploaded
            // attachment ids.
            when (extrasData.type) {
                THREAD -> sendMessage(
                    targetId = targetId,
                    partnerId = partnerId,
                    message = body,
                    messagePrice = messagePriceValue(),
                    attachments = attachmentIds
                )
                BROADCAST -> sendBroadcast(
                    targetSubscribers = subscribersSelected, targetFollowers = followersSelected, targetExpired = expiredSubscribersSelected,
                    message = body,
                    messagePrice = messagePriceValue(),
                    attachments = attachmentIds
                )
            }
        }
        when (result) {
            is Result.Success -> {
                Log.e(TAG, "result: $result")
                handleSendMessageSuccess()
            }
            is Result.Failure -> {
                Log.e(TAG, "result: $result")
                handleSendMessageError(result.error)
            }
        }
    }

    fun onSendMessage(targetId: Long, partnerId: Long, text: String) {
        async {
            // The check runs inside the coroutine, so a second tap during a send is dropped rather
            // than starting another upload run.
            if (isSendingMessage) {
                return@async
            }
            isSendingMessage = true
            // Loading stays shown until a success or failure handler posts a new state.
            _uiState.postValue(UiState.Loading(true))
            // This starts its own coroutine and returns at once, so this block finishes while
            // uploads continue; the guard is cleared by the upload or send handlers.
            uploadMediaAttachments(targetId = targetId, partnerId = partnerId, body = text)
        }
    }

    private fun handleSendMessageError(error: SendMessageError) {
        isSendingMessage = false
        // Unknown errors carry a server message that is shown; every other kind posts a generic
        // error.
        when (error) {
            is SendMessageError.Unknown -> {
                _uiState.postValue(UiState.Error(message = error.error))
            }
            else -> {
                _uiState.postValue(UiState.Error())
            }
        }
    }

    /**
     * attachmentIds is emptied after a successful send and at the start of each upload run. The
     * button state is recomputed after the attachment list is cleared, and the reload uses page 1
     * with clearList so the new message shows up.
     */
    private fun handleSendMessageSuccess() {
        isSendingMessage = false
        // Makes the reload started by refreshContent below scroll to the new message once it
        // loads.
        showLastMessage = true
        _action.postValue(MessagesThreadViewModelContent.Action.ClearText)
        attachmentIds.clear()
        _attachmentItems.setValue(mutableListOf())
        messagePrice.set("")
        _uiState.postValue(UiState.Loaded)
        setInboxDirty(true)
        _isButtonEnabled.postValue(isDataInserted())
        refreshContent()
    }

    internal fun messagePriceValue(): Float {
        // For example "12.5" gives 12.5, while "", "abc" or a null value give 0, which is sent as
        // a free message.
        val price = messagePrice.get() ?: return 0F
        return price.toFloatOrNull() ?: 0F
    }

    fun handleVideoUri(uri: Uri, type: Attachment.Type = Attachment.Type.VIDEO) {
        LogUtils.logError(TAG, "Video Uri $uri")
        // A URI without a resolvable path is ignored. A file above the size limit is not added,
        // and the too-large message is shown instead.
        val path = getPathFromUri(uri)
        LogUtils.logError(TAG, "Video Path $path")
        path?.apply {
            if (isFileSizeWithinLimits.invoke(path)) {
                // The current list is changed in place and set again, so observers are notified
                // with the new item. Id 0 and isUploaded false mark it as a local draft.
                val attachmentItems = _attachmentItems.value ?: mutableListOf()
                attachmentItems.add(
                    MessagesAttachmentItem(
                        id = 0,
                        thumbnail = path,
                        path = path,
                        type = type,
                        isUploaded = false
                    )
                )
                _attachmentItems.setValue(attachmentItems)
                _isButtonEnabled.postValue(isDataInserted())
            } else {
                LogUtils.logError(TAG, "handleVideoUri:File is too large")
                _action.postValue(MessagesThreadViewModelContent.Action.ShowFileTooLargeMessage)
            }
        }
    }

    fun onMediaResult(mediaResult: EasyImageResult) {
        // Media the mapper cannot turn into an attachment (null) is ignored without feedback.
        AttachmentMapper.toAttachment(mediaResult)?.let {
            // Same size check and draft-item shape as handleVideoUri, except that the type comes
            // from the mapped attachment.
            if (isFileSizeWithinLimits.invoke(it.path)) {
                val attachmentItems = _attachmentItems.value ?: mutableListOf()
                attachmentItems.add(
                    MessagesAttachmentItem(
                        id = 0,
                        thumbnail = it.path,
                        path = it.path,
                        type = it.type,
                        isUploaded = false
                    )
                )
                _attachmentItems.setValue(attachmentItems)
                _isButtonEnabled.postValue(isDataInserted())
            } else {
                LogUtils.logError(TAG, "onMediaResult:File is too large")
                _action.postValue(MessagesThreadViewModelContent.Action.ShowFileTooLargeMessage)
            }
        }
    }

    override fun onPhotoSelected(path: String) {
        _action.postValue(MessagesThreadViewModelContent.Action.ViewPhoto(path = path))
    }

    override fun onVideoSelected(path: String) {
        _action.postValue(MessagesThreadViewModelContent.Action.PlayVideo(path = path))
    }

    override fun onAudioSelected(path: String) {
        _action.postValue(MessagesThreadViewModelContent.Action.PlayAudio(path = path))
    }

    override fun onDeleteMessageSelected(messageId: Long) {
        // Deletion is never immediate: it only records the id and asks for confirmation.
        deleteSelectedMessage(messageId = messageId)
    }

    /**
     * Unlike acceptCollab, this uses the collab attached to the tapped item and that item's body
     * as the text, so older requests can be opened too.
     */
    override fun onAcceptCollab(item: MessageThreadItem) {
        val collab = item.collabMessageItem?.collabRequest ?: return
        val collabAction = MessagesThreadViewModelContent.Action.ShowAcceptCollab(
            targetId = extrasData.targetId,
            collabId = collab.id,
            userName = extrasData.name,
            text = item.body,
            reference = collab.referenceId,
            date = collab.createdOn,
            companyVerified = collab.profile?.companyVerified ?: false,
            companyName = collab.profile?.companyName,
            socialNetwork = collab.profile?.socialNetwork,
            website = collab.profile?.website,
            currencySymbol = messageSymbol.get() ?: ""
        )
        _action.postValue(collabAction)
    }

    fun deleteSelectedMessage(messageId: Long) {
        selectedMessageId = messageId
        _action.postValue(MessagesThreadViewModelContent.Action.ShowDeleteConfirmation)
    }

    fun confirmDeleteMessage() = async {
        // Without a prior deleteSelectedMessage call there is nothing to delete, and the coroutine
        // ends.
        val messageId = selectedMessageId ?: return@async
        _uiState.postValue(UiState.Loading(true))
        val result = await { deleteMessage(messageId) }
        // The loading state is cleared before the result is checked, so both outcomes leave the
        // spinner off.
        _uiState.postValue(UiState.Loaded)
        when (result) {
            is Result.Success -> {
                setInboxDirty(true)
                // On success the list is reloaded from page 1, so the deleted message disappears.
                refreshContent()
            }
            is Result.Failure -> handleApiError(result.error)
        }
    }

    private fun handleApiError(error: ApiError) {
        when (error) {
            is ApiError.Unknown -> _uiState.postValue(UiState.Error(message = error.error))
            else -> Unit
        }
    }

    override fun onAttachmentClicked(item: MessagesAttachmentItem) {
        // A tap on an audio attachment does nothing. OTHER attachments open in the photo viewer.
        when (item.type) {
            Attachment.Type.PHOTO -> _action.postValue(MessagesThreadViewModelContent.Action.ViewPhoto(item.path))
            Attachment.Type.VIDEO -> _action.postValue(MessagesThreadViewModelContent.Action.PlayVideo(item.path))
            Attachment.Type.AUDIO -> nothing()
            Attachment.Type.OTHER -> _action.postValue(MessagesThreadViewModelContent.Action.ViewPhoto(item.path))
        }
    }

    override fun onAttachmentRemoved(item: MessagesAttachmentItem) {
        val list = _attachmentItems.value ?: mutableListOf()
        // The item is removed by equality; an item not in the list leaves it unchanged, yet the
        // list is still re-emitted and the button state recomputed.
        list.remove(item)
        _attachmentItems.setValue(list)
        _isButtonEnabled.postValue(isDataInserted())
    }

    internal fun isDataInserted(): Boolean {
        val list = _attachmentItems.value ?: mutableListOf()
        // Sending is enabled when there is at least one draft attachment or non-empty text; the
        // price alone does not count.
        return list.isNotEmpty() || textContent.get().isNotEmptyOrNull()
    }

    fun resetActions() {
        // LiveData hands its last value to each new observer, so replacing the consumed action
        // with Nothing keeps it from being handled again after the observer re-subscribes.
        _action.postValue(MessagesThreadViewModelContent.Action.Nothing)
    }

    companion object {
        private const val TAG = "ThreadViewModel"
        /**
         * Used as the request page size and in the end-of-list test, so both stay in step.
         */
        private const val PAGE_LIMIT = 20
    }
}
