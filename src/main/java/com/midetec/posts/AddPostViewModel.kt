/*
 * Backs a compose-post screen that gathers text, photo, video and audio attachments, an optional
 * schedule time and pin and public flags, then either creates a new post or updates an existing
 * one. The view writes text into an observable field and opens media pickers through one-shot
 * actions. Picked files are size-checked and kept as attachment items in live data, and the send
 * button follows whether any text or attachments exist. On send, each item without a server id is
 * uploaded, either whole or split into chunk files, and the returned ids are collected in a shared
 * id list that goes to the create or update use case along with the text. Assigning an edit item
 * switches to update mode and preloads its text and existing media ids, while onCreate sets up the
 * text listener and the profile id used by chunked uploads.
 */
package com.midetec.posts

import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.common.android.addListener
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.date.DateFormatHelper
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.isNotEmptyOrNull
import com.midetec.common.kotlin.toHtml
import com.midetec.common.log.LogUtils
import com.midetec.common.media.FileChunks
import com.midetec.common.media.data.model.EasyImageResult
import com.midetec.common.media.domain.usecase.GetPathFromUri
import com.midetec.common.view.UiState
import com.midetec.messages.domain.mapper.AttachmentMapper
import com.midetec.messages.domain.model.Attachment
import com.midetec.messages.domain.model.ChunkConfiguration
import com.midetec.messages.domain.model.UploadChunkType
import com.midetec.messages.domain.usecase.UploadMediaChunk
import com.midetec.messages.domain.usecase.UploadMediaType
import com.midetec.messages.renderer.MessageAttachmentListener
import com.midetec.messages.renderer.MessagesAttachmentItem
import com.midetec.posts.AddPostViewModelContent.Action
import com.midetec.posts.data.api.SendPostError
import com.midetec.posts.domain.model.Post
import com.midetec.posts.domain.usecase.EditPostText
import com.midetec.posts.domain.usecase.MakePostPublic
import com.midetec.posts.domain.usecase.PinPost
import com.midetec.posts.domain.usecase.SendPost
import com.midetec.posts.domain.usecase.SetPostsDirty
import com.midetec.posts.domain.usecase.UpdatePost
import com.midetec.posts.domain.usecase.UploadMediaPost
import com.midetec.user.domain.usecase.GetUserAccount
import com.midetec.user.domain.usecase.IsFileSizeWithinLimits
import com.midetec.user.domain.usecase.ShouldFileSplit
import org.threeten.bp.LocalDateTime
import java.io.File
import kotlin.coroutines.CoroutineContext

/**
 * Also acts as the listener for the screen's buttons and attachment list, so clicks arrive here
 * directly; background work runs through async and await from CoroutineExecutor on asyncContext.
 */
class AddPostViewModel(
    override val asyncContext: CoroutineContext,
    private val context: Context,
    private val getUserAccount: GetUserAccount,
    private val getPathFromUri: GetPathFromUri,
    private val sendPost: SendPost,
    private val updatePost: UpdatePost,
    private val editPostText: EditPostText,
    private val pinPost: PinPost,
    private val makePostPublic: MakePostPublic,
    private val uploadMediaPost: UploadMediaPost,
    private val setPostsDirty: SetPostsDirty,
    private val isFileSizeWithinLimits: IsFileSizeWithinLimits,
    private val shouldFileSplit: ShouldFileSplit,
    private val uploadMediaChunk: UploadMediaChunk
) : ViewModel(), LifecycleObserver, CoroutineExecutor, AddPostViewModelListener, MessageAttachmentListener {

    /**
     * Holds the post text two-way and starts empty, so the character count and isDataInserted have
     * a value before the user types.
     */
    private val postTextContent: ObservableField<String> = ObservableField("")

    var pinSelected: Boolean = false

    var publicSelected: Boolean = false

    var dateTime: LocalDateTime? = null

    /**
     * Assigning null is ignored, so once an item is set the model stays in edit mode; a non-null
     * item also fills the text and attachments from it.
     */
    var editItem: PagedPostItem? = null
        set(value) {
            value?.let {
                field = it
                updateViewWithEditItem(it)
            }
        }

    private val buttonEnabledData = MutableLiveData<Boolean>()
    private val userPhotoData = MutableLiveData<String>()
    private val actionData = MutableLiveData<Action>()
    private val uiStateData = MutableLiveData<UiState>()
    /**
     * Add and remove handlers change the current list in place and then reassign it, which
     * notifies observers.
     */
    private val attachmentItemsData = MutableLiveData<MutableList<MessagesAttachmentItem>>()
    private val currentCharsData = MutableLiveData<String>()

    /**
     * Holds the server ids sent with the post: in edit mode it starts with the existing media ids
     * and gains the ids of new uploads, while sendPost clears it before uploading.
     */
    private val attachmentIds = mutableListOf<Long>()

    /**
     * Set in onCreate from the account, or 0 when there is none; only the chunked upload uses it.
     */
    private var profileId: Long = 0L

    val isInEditMode: Boolean
        get() = editItem != null

    fun getPostTextContent(): ObservableField<String> = postTextContent

    fun getIsButtonEnabled(): LiveData<Boolean> = buttonEnabledData

    val userPhoto: LiveData<String>
        get() = userPhotoData

    val action: LiveData<Action>
        get() = actionData

    val uiState: LiveData<UiState>
        get() = uiStateData

    val attachmentItems: LiveData<MutableList<MessagesAttachmentItem>>
        get() = attachmentItemsData

    val currentChars: LiveData<String>
        get() = currentCharsData

    /**
     * Because LiveData replays its latest value to a new observer, posting Nothing after the view
     * handles an action keeps that action from firing again, for example after a rotation.
     */
    fun resetActions() {
        actionData.postValue(Action.Nothing)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The listener fires on every text change: typing "hello" posts "5" to the counter and
        // re-checks the button.
        async {
            postTextContent.addListener {
                currentCharsData.postValue(it.length.toString())
                buttonEnabledData.postValue(isDataInserted())
            }

            // The account lookup runs inside await; only an explicit false for isIdVerified posts
            // the not-verified action, so a null account does not.
            val photo = await {
                val userAccount = getUserAccount().forcedValue
                if (userAccount?.isIdVerified == false) {
                    actionData.postValue(Action.UpdateUiIdNotVerified)
                }

                profileId = userAccount?.profileId ?: 0L

                userAccount?.mainPhoto
            }
            photo?.let {
                userPhotoData.postValue(it)
            }
        }
    }

    /**
     * The type defaults to VIDEO but is stored as passed. A uri that resolves to no path is
     * dropped without any message.
     */
    fun handleVideoUri(uri: Uri, type: Attachment.Type = Attachment.Type.VIDEO) {
        LogUtils.logError(TAG, "Video Uri $uri")
        val path = getPathFromUri(uri)
        LogUtils.logError(TAG, "Video Path " + path)
        path?.let {
            // Only the size limit is checked here; the attachment count is checked earlier in
            // onAddPhotoSelected and onAddVideoSelected, before the picker opens.
            if (isFileSizeWithinLimits(it)) {
                val currentItems = attachmentItemsData.value ?: mutableListOf()
                currentItems.add(
                        MessagesAttachmentItem(
                                id = 0L,
                                path = it,
                                thumbnail = it,
                                type = type,
                                isUploaded = false
                        )
                )
                // setValue, unlike postValue, updates the list at once, so isDataInserted on the
                // next line sees the new item; it has to run on the main thread.
                attachmentItemsData.value = currentItems
                buttonEnabledData.postValue(isDataInserted())
            } else {
                actionData.postValue(Action.ShowFileTooLargeMessage)
            }
        }
    }

    fun onMediaResult(mediaResult: EasyImageResult) {
        // A media result the mapper cannot turn into an attachment yields null and is ignored.
        AttachmentMapper.toAttachment(mediaResult)?.let { attachment ->
            if (isFileSizeWithinLimits(attachment.path)) {
                val currentItems = attachmentItemsData.value ?: mutableListOf()
                currentItems.add(
                        MessagesAttachmentItem(
                                id = 0L,
                                path = attachment.path,
                                thumbnail = attachment.path,
                                type = attachment.type,
                                isUploaded = false
                        )
                )
                attachmentItemsData.value = currentItems
                buttonEnabledData.postValue(isDataInserted())
            } else {
                actionData.postValue(Action.ShowFileTooLargeMessage)
            }
        }
    }

    /**
     * Elvis binds tighter than <, so an absent list counts as 0: with 9 items another may be
     * added, and with 10 the callers post MaxLimitError.
     */
    private fun canAddAttachment() =
            attachmentItemsData.value?.count() ?: 0 < MAX_ATTACHMENTS

    private fun isDataInserted(): Boolean {
        val items = (attachmentItemsData.value ?: mutableListOf())
        LogUtils.logError(TAG, "ITEMS ${items.size}")
        // True when there is at least one attachment or the text is neither null nor empty.
        return items.isNotEmpty() || postTextContent.get().isNotEmptyOrNull()
    }

    /**
     * The choice depends only on whether editItem was ever set.
     */
    override fun onSendPostClicked() {
        if (isInEditMode) {
            editPost()
        } else {
            sendPost()
        }
    }

    private fun editPost() {
        async {
            // Ends without any message if no edit item is set.
            val editPost = editItem ?: return@async
            // A null dateTime gives a null schedule date, which also makes the PostCreated result
            // unscheduled.
            val scheduleDate = mapPostScheduleDate(dateTime)

            // Only attachments added in this session still need to be uploaded
            val newItems = (attachmentItemsData.value ?: mutableListOf()).filter { it.id == 0L }
            // mediaType is used only by the chunked upload; PHOTO and OTHER both map to PHOTO.
            newItems.forEach { item ->
                val mediaType = when (item.type) {
                    Attachment.Type.VIDEO -> UploadMediaType.VIDEO
                    Attachment.Type.AUDIO -> UploadMediaType.AUDIO
                    Attachment.Type.PHOTO,
                    Attachment.Type.OTHER -> UploadMediaType.PHOTO
                }
                // A file that shouldFileSplit flags is cut into chunk files and sent in one
                // uploadMediaChunk call, which gets the chunk paths, their count and the original
                // file's byte length.
                if (shouldFileSplit(item.path)) {
                    val files = await { FileChunks.splitFile(context, item.path) }
                    val paths = files.map { it.absolutePath }
                    val totalSize = File(item.path).length()
                    // The current time in milliseconds is passed as this chunked upload's uuid.
                    val uuid = System.currentTimeMillis()
                    val result = await {
                        uploadMediaChunk(profileId, paths, mediaType, UploadChunkType.POSTS,
                                ChunkConfiguration(0, paths.size, totalSize, uuid, false))
                    }
                    // An upload result with no value stops the post and shows the error.
                    attachmentIds.add(result.forcedValue ?: return@async handleFailPost(null))
                } else {
                    val mediaResult = when (item.type) {
                        Attachment.Type.PHOTO,
                        Attachment.Type.OTHER -> await { uploadMediaPost(item.path, UploadMediaType.PHOTO) }
                        Attachment.Type.VIDEO -> await { uploadMediaPost(item.path, UploadMediaType.VIDEO) }
                        Attachment.Type.AUDIO -> await { uploadMediaPost(item.path, UploadMediaType.AUDIO) }
                    }
                    // Same early exit as the chunked branch: ids from uploads that already
                    // finished stay in attachmentIds, and updatePost is not called.
                    attachmentIds.add(mediaResult.forcedValue ?: return@async handleFailPost(null))
                }
            }

            // attachmentIds here holds the kept existing ids plus the newly uploaded ones; a null
            // text is sent as an empty string.
            val result = await {
                updatePost(editPost.id, postTextContent.get() ?: "", pinSelected, publicSelected, scheduleDate,
                        attachmentIds)
            }
            // A null tweetText or postUrl becomes an empty string; the last PostCreated argument
            // records whether a schedule date was sent.
            when (result) {
                is Result.Success -> handleSuccessPost(PostCreated(result.value.postId, result.value.tweetText ?: "", result.value.postUrl ?: "", scheduleDate != null))
                is Result.Failure -> handleFailPost(result.error)
            }
        }
    }

    private fun sendPost() {
        async {
            val scheduleDate = mapPostScheduleDate(dateTime)

            // Cleared first so that ids left from an earlier attempt, which failed partway through
            // the uploads, are not sent again.
            attachmentIds.clear()
            val newItems = (attachmentItemsData.value ?: mutableListOf()).filter { it.id == 0L }
            newItems.forEach { item ->
                val mediaType = when (item.type) {
                    Attachment.Type.VIDEO -> UploadMediaType.VIDEO
                    Attachment.Type.AUDIO -> UploadMediaType.AUDIO
                    Attachment.Type.PHOTO,
                    Attachment.Type.OTHER -> UploadMediaType.PHOTO
                }
                // Uses the same upload steps as editPost; a failed upload ends the send with the
                // default error state.
                if (shouldFileSplit(item.path)) {
                    val files = await { FileChunks.splitFile(context, item.path) }
                    val paths = files.map { it.absolutePath }
                    val totalSize = File(item.path).length()
                    val uuid = System.currentTimeMillis()
                    val result = await {
                        uploadMediaChunk(profileId, paths, mediaType, UploadChunkType.POSTS,
                                ChunkConfiguration(0, paths.size, totalSize, uuid, false))
                    }
                    attachmentIds.add(result.forcedValue ?: return@async handleFailPost(null))
                } else {
                    val mediaResult = when (item.type) {
                        Attachment.Type.PHOTO,
                        Attachment.Type.OTHER -> await { uploadMediaPost(item.path, UploadMediaType.PHOTO) }
                        Attachment.Type.VIDEO -> await { uploadMediaPost(item.path, UploadMediaType.VIDEO) }
                        Attachment.Type.AUDIO -> await { uploadMediaPost(item.path, UploadMediaType.AUDIO) }
                    }
                    attachmentIds.add(mediaResult.forcedValue ?: return@async handleFailPost(null))
                }
            }

            // Creates the post with the ids gathered above.
            val result = await {
                sendPost(postTextContent.get() ?: "", pinSelected, publicSelected, scheduleDate, attachmentIds)
            }
            when (result) {
                is Result.Success -> handleSuccessPost(PostCreated(result.value.postId, result.value.tweetText ?: "", result.value.postUrl ?: "", scheduleDate != null))
                is Result.Failure -> handleFailPost(result.error)
            }
        }
    }

    /**
     * Formats the chosen time as ISO-8601 through DateFormatHelper; null stays null, so no
     * schedule is sent.
     */
    private fun mapPostScheduleDate(date: LocalDateTime?): String? {
        return date?.let {
            DateFormatHelper.format(date, DateFormatHelper.Pattern.Iso8601)
        }
    }

    /**
     * Resets the attachment state so the screen starts empty, flags posts as dirty through
     * SetPostsDirty, and only then posts the success action.
     */
    private fun handleSuccessPost(postCreatedResponse: PostCreated) {
        attachmentIds.clear()
        attachmentItemsData.postValue(mutableListOf())
        uiStateData.postValue(UiState.Loaded)
        setPostsDirty(true)
        actionData.postValue(Action.PostSuccess(postCreatedResponse))
    }

    /**
     * Only SendPostError.Unknown passes its message to the error state; any other error, and the
     * null passed after a failed upload, gives the default UiState.Error().
     */
    private fun handleFailPost(sendPostError: SendPostError?) {
        when (sendPostError) {
            is SendPostError.Unknown -> uiStateData.postValue(UiState.Error(false, sendPostError.error))
            else -> uiStateData.postValue(UiState.Error())
        }
    }

    private fun updateViewWithEditItem(pagedPostItem: PagedPostItem) {
        // Setting the field fires the listener added in onCreate, which updates the character
        // count.
        postTextContent.set(pagedPostItem.postMessage.toHtml().toString())
        // Enabled outright, without calling isDataInserted.
        buttonEnabledData.postValue(true)

        // Existing media ids go straight into attachmentIds, so editPost keeps them unless the
        // user removes them.
        pagedPostItem.mediaItems.forEach {
            attachmentIds.add(it.id)
        }

        // Items built here keep the media's id, and the upload loops use that id to tell them
        // apart from newly picked items, which have id 0.
        val attachmentItems =  pagedPostItem.mediaItems.map {
            MessagesAttachmentItem(
                    id = it.id,
                    path = it.url,
                    thumbnail = it.thumbnail,
                    type = mapMediaType(it.type),
                    isUploaded = true
            )
        }
        attachmentItemsData.postValue(attachmentItems.toMutableList())
    }

    private fun mapMediaType(type: Post.MediaItem.Type) =
        when (type) {
            Post.MediaItem.Type.PHOTO -> Attachment.Type.PHOTO
            Post.MediaItem.Type.VIDEO -> Attachment.Type.VIDEO
            // UNKNOWN becomes OTHER, which is then shown and uploaded like a photo.
            Post.MediaItem.Type.UNKNOWN -> Attachment.Type.OTHER
        }

    /**
     * Opens the photo picker only while the count is below MAX_ATTACHMENTS; otherwise it asks the
     * view to show the limit message.
     */
    override fun onAddPhotoSelected() {
        if (canAddAttachment()) {
            actionData.postValue(Action.AddPhotoIntent)
        } else {
            actionData.postValue(Action.MaxLimitError)
        }
    }

    override fun onAddVideoSelected() {
        if (canAddAttachment()) {
            actionData.postValue(Action.AddVideoIntent)
        } else {
            actionData.postValue(Action.MaxLimitError)
        }
    }

    override fun onAddAudioSelected() {
        // Audio Stories should always be Add able
        actionData.postValue(Action.AddAudioIntent)
    }

    /**
     * Routes the click by type; OTHER opens the photo viewer.
     */
    override fun onAttachmentClicked(item: MessagesAttachmentItem) {
        when (item.type) {
            Attachment.Type.VIDEO -> {
                actionData.postValue(Action.PlayVideo(item.path))
            }
            Attachment.Type.AUDIO -> {
                actionData.postValue(Action.PlayAudio(item.path))
            }
            Attachment.Type.PHOTO,
            Attachment.Type.OTHER -> {
                actionData.postValue(Action.ViewPhoto(item.path))
            }
        }
    }

    override fun onAttachmentRemoved(item: MessagesAttachmentItem) {
        val currentItems = attachmentItemsData.value ?: mutableListOf()
        // Removes by item equality; setValue runs on the main thread, so isDataInserted below sees
        // the shorter list.
        currentItems.remove(item)
        attachmentItemsData.value = currentItems

        // Newly picked items have id 0 and no server id yet, so only existing media is dropped
        // from attachmentIds and therefore from the updated post.
        if (item.id != 0L)
            attachmentIds.remove(item.id)

        buttonEnabledData.postValue(isDataInserted())
    }

    /**
     * The date picker opens one day ahead of now; for example, 14:30 now gives 14:30 tomorrow.
     */
    override fun onSchedulePostSelected() {
        val currentLocalDate = LocalDateTime.now()
        val nextDayDate = currentLocalDate.plusDays(1)
        actionData.postValue(Action.ShowDatePicker(nextDayDate))
    }

    companion object {
        private const val TAG = "AddPostViewModel"
        /**
         * Photo and video picking is refused once the list holds this many items.
         */
        private const val MAX_ATTACHMENTS = 10
        private const val TRUE_VALUE = 1
        private const val FALSE_VALUE = 0
    }
}
