/*
 * A screen model for editing the welcome message sent to new subscribers: its text, its media
 * attachments and whether it is active. onCreate loads the stored message and fills textContent,
 * attachmentItems (marked as uploaded) and the toggle state. The picker and removal callbacks then
 * change the in-memory attachment list, and removing an already uploaded item queues its id for
 * server removal. Saving runs in a fixed order: queued removals, then uploads of new items that
 * collect server ids, then completeSendMessage, which stores text and ids and updates activation
 * if needed. After each edit, the save button state is recomputed from isDataInserted, and results
 * reach the UI as action values.
 */
package com.midetec.auto_message

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.midetec.auto_message.domain.usecase.ActivateWelcomeMessage
import com.midetec.auto_message.domain.usecase.AddWelcomeMessage
import com.midetec.auto_message.domain.usecase.GetWelcomeMessage
import com.midetec.auto_message.domain.usecase.RemoveAutoMessagesAttachment
import com.midetec.common.android.addListener
import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.isNotEmptyOrNull
import com.midetec.common.kotlin.nothing
import com.midetec.common.log.LogUtils
import com.midetec.common.media.FileChunks
import com.midetec.common.media.data.model.EasyImageResult
import com.midetec.common.media.domain.usecase.GetPathFromUri
import com.midetec.common.view.UiState
import com.midetec.common.viewmodel.BaseViewModel
import com.midetec.messages.AttachmentAllowance
import com.midetec.messages.domain.mapper.AttachmentMapper
import com.midetec.messages.domain.model.Attachment
import com.midetec.messages.domain.model.ChunkConfiguration
import com.midetec.messages.domain.model.UploadChunkType
import com.midetec.messages.domain.usecase.UploadMediaChunk
import com.midetec.messages.domain.usecase.UploadMediaMessage
import com.midetec.messages.domain.usecase.UploadMediaType
import com.midetec.messages.renderer.MessageAttachmentListener
import com.midetec.messages.renderer.MessagesAttachmentItem
import com.midetec.user.domain.usecase.IsFileSizeWithinLimits
import com.midetec.user.domain.usecase.ShouldFileSplit
import java.io.File
import java.util.Calendar
import kotlin.coroutines.CoroutineContext

class CreateWelcomeMessageViewModel(
    override val asyncContext: CoroutineContext,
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
) : BaseViewModel(), CoroutineExecutor, MessageAttachmentListener {
    companion object {
        private const val TAG = "CreateWelcomeMessageVM"
    }

    /**
     * True only while the toggle differs from the loaded state, so switching it back again clears
     * the change.
     */
    private var isFeatureToggleChanged = false
    /**
     * Stays false when loading fails or there is no stored message, so switching the toggle on
     * then counts as a change.
     */
    private var originalToggleState = false
    private val _action = MutableLiveData<CreateWelcomeMessageAction>()
    val action: LiveData<CreateWelcomeMessageAction> = _action

    /**
     * The add and remove handlers change the held list in place and then assign the same instance
     * back to notify observers.
     */
    private val _attachmentItems = MutableLiveData<MutableList<MessagesAttachmentItem>>()
    val attachmentItems: LiveData<MutableList<MessagesAttachmentItem>> = _attachmentItems

    private val _isSaveButtonEnabled = MutableLiveData<Boolean>()
    val isSaveButtonEnabled: LiveData<Boolean> = _isSaveButtonEnabled

    private val _isToggleActive = MutableLiveData<Boolean>()
    val isToggleActive: LiveData<Boolean> = _isToggleActive

    /**
     * Public and mutable. Save passes whatever value it holds at that moment to every single-file
     * upload, and chunked uploads do not use it.
     */
    var partnerId: Long = 0L
    /**
     * Server ids returned by the uploads of the current save attempt, which are sent with the text
     * in completeSendMessage.
     */
    private val attachmentIds = mutableListOf<Long>()
    /**
     * Ids of previously uploaded attachments the user removed. Save drains this list and keeps any
     * id whose removal failed.
     */
    private val attachmentsToRemove = mutableListOf<Long>()
    /**
     * The text as loaded. completeSendMessage compares against it to skip saving when nothing
     * changed.
     */
    private var originalMessage: String = ""
    fun refreshContent() {
    }

    val textContent = ObservableField("")

    /**
     * For example, no attachments, blank text and the toggle switched back to its loaded state
     * give false, which disables the save button.
     */
    private fun isDataInserted(): Boolean {
        return (attachmentItems.value ?: mutableListOf()).isNotEmpty() || textContent.get()
            .isNotEmptyOrNull() || isFeatureToggleChanged
    }

    /**
     * LiveData redelivers its latest value to new observers, so replacing the last action with
     * Nothing keeps it from being handled again.
     */
    fun resetActions() {
        _action.value = CreateWelcomeMessageAction.Nothing
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = async {
        val result = await { getWelcomeMessage() }
        if (result is Result.Success) {
            // With no stored message for new subscribers, the fields keep their defaults, but the
            // screen is still marked Loaded.
            result.value.newSubscriber?.let {
                this@CreateWelcomeMessageViewModel.textContent.set(it.text)
                // Stored attachments get their contentReference as id and isUploaded true. Save
                // therefore skips uploading them, and removing one queues that contentReference.
                _attachmentItems.value = it.attachments.map { attachment ->
                    MessagesAttachmentItem(
                        id = attachment.contentReference,
                        path = attachment.path,
                        thumbnail = attachment.thumbnail,
                        type = CreateWelcomeMessageMapper.map(attachment.type),
                        isUploaded = true
                    )
                }.toMutableList()
                _isToggleActive.value = it.isActive
                originalToggleState = it.isActive
                originalMessage = it.text
            }
            updateUiState(UiState.Loaded)
            // Posted after originalToggleState is set, so toggle changes reported afterwards are
            // compared against the loaded state.
            _action.postValue(CreateWelcomeMessageAction.StartWatchingToggle)
        } else if (result is Result.Failure) {
            _action.postValue(CreateWelcomeMessageAction.StartWatchingToggle)
            // The toggle is still watched after a failed load, with the original state left at
            // false.
            handleError(result.error)
        }

        // The listener is attached only after the loaded text is set, so that first set does not
        // reach it. Every later edit recomputes the save button state.
        textContent.addListener {
            _isSaveButtonEnabled.postValue(isDataInserted())
        }
    }

    /**
     * Only ApiError.Unknown changes the UI state. Other error kinds leave the current state as it
     * is.
     */
    private fun handleError(error: ApiError) {
        if (error is ApiError.Unknown) {
            updateUiState(UiState.Error(message = error.error))
        }
    }

    /**
     * For example, if the loaded state is true, unchecking gives a changed flag of true, and
     * checking again gives false.
     */
    fun onFeatureToggleChanged(isChecked: Boolean) {
        LogUtils.logError(TAG, "onFeatureToggleChanged: $isChecked")
        if (isChecked != originalToggleState) {
            isFeatureToggleChanged = true
        } else isFeatureToggleChanged = false
        LogUtils.logError(TAG, "isFeatureToggleChanged: $isFeatureToggleChanged")
        _isToggleActive.value = isChecked
        _isSaveButtonEnabled.postValue(isDataInserted())
    }

    /**
     * For example, with two queued removals where the second fails, the first id leaves the queue,
     * the second stays and no upload starts.
     */
    fun onSaveButtonSelected() = async {
        updateUiState(UiState.Loading(true))
        // Removals run before any upload. A failed removal stops the save and stays queued for the
        // next attempt.
        if (attachmentsToRemove.isNotEmpty()) {
            // This loops over a copy because successful ids are removed from the queue while it
            // runs.
            for (item in attachmentsToRemove.toList()) {
                val result = await { removeAutoMessagesAttachment(item) }
                if (result is Result.Success) {
                    attachmentsToRemove.remove(item)
                } else if (result is Result.Failure) {
                    updateUiState(UiState.Error())
                    return@async
                }
            }
            // The ids are cleared so that a retried save does not send ids gathered in an earlier
            // attempt.
            attachmentIds.clear()
            uploadMediaAttachments(partnerId)
        } else {
            attachmentIds.clear()
            uploadMediaAttachments(partnerId)
        }
    }

    fun onPhotoPickerSelected() {
        LogUtils.logError(TAG, "onPhotoSelected")
        if (canAddAttachment(Attachment.Type.PHOTO)) {
            _action.postValue(CreateWelcomeMessageAction.ShowPhotoPicker)
        } else {
            _action.postValue(CreateWelcomeMessageAction.MaxLimitError)
        }
    }

    fun onVideoPickerSelected() {
        LogUtils.logError(TAG, "onVideoSelected")
        if (canAddAttachment(Attachment.Type.VIDEO)) {
            _action.postValue(CreateWelcomeMessageAction.ShowVideoPicker)
        } else {
            _action.postValue(CreateWelcomeMessageAction.MaxLimitError)
        }
    }

    /**
     * The limits are decided by AttachmentAllowance from the type and the current item list.
     */
    private fun canAddAttachment(type: Attachment.Type): Boolean {
        val attachments = _attachmentItems.value ?: mutableListOf()
        return AttachmentAllowance.canAdd(type, attachments)
    }

    /**
     * A media result that maps to null is ignored. An accepted file is added with id 0 and
     * isUploaded false, and its own path serves as its thumbnail.
     */
    fun onMediaResult(mediaResult: EasyImageResult) {
        val attachmentData = AttachmentMapper.toAttachment(mediaResult)
        attachmentData?.let {
            if (isFileSizeWithinLimits(it.path)) {
                val items = attachmentItems.value ?: mutableListOf()
                items.add(
                    MessagesAttachmentItem(
                        id = 0,
                        path = it.path,
                        thumbnail = it.path,
                        type = it.type,
                        isUploaded = false
                    )
                )
                _attachmentItems.value = items
                _isSaveButtonEnabled.postValue(isDataInserted())
            } else {
                LogUtils.logError(TAG, "onMediaResult:File is too large")
                _action.postValue(CreateWelcomeMessageAction.ShowFileTooLargeMessage)
            }
        }
    }

    /**
     * A uri that gives no path is ignored without any action. A path over the size limit posts
     * ShowFileTooLargeMessage instead of adding the item.
     */
    fun handleVideoUri(uri: Uri) {
        LogUtils.logError(TAG, "Video Uri $uri")
        val videoPath = getPathFromUri(uri)
        LogUtils.logError(TAG, "Video Path $videoPath")
        videoPath?.let { path ->
            if (isFileSizeWithinLimits(path)) {
                val items = _attachmentItems.value ?: mutableListOf()
                items.add(
                    MessagesAttachmentItem(
                        id = 0,
                        path = path,
                        thumbnail = path,
                        type = Attachment.Type.VIDEO,
                        isUploaded = false
                    )
                )
                _attachmentItems.value = items
                _isSaveButtonEnabled.postValue(isDataInserted())
            } else {
                LogUtils.logError(TAG, "handleVideoUri:File is too large")
                _action.postValue(CreateWelcomeMessageAction.ShowFileTooLargeMessage)
            }
        }
    }

    /**
     * OTHER items open in the photo viewer like photos, and AUDIO items do nothing when clicked.
     */
    override fun onAttachmentClicked(item: MessagesAttachmentItem) {
        when (item.type) {
            Attachment.Type.PHOTO, Attachment.Type.OTHER -> _action.postValue(
                CreateWelcomeMessageAction.ViewPhoto(item.path)
            )

            Attachment.Type.AUDIO -> nothing()

            Attachment.Type.VIDEO -> _action.postValue(CreateWelcomeMessageAction.PlayVideo(item.path))
        }
    }

    /**
     * The item is removed by equality. Only uploaded items are queued for server removal, and new
     * local items are just dropped from the list.
     */
    override fun onAttachmentRemoved(item: MessagesAttachmentItem) {
        val items = attachmentItems.value ?: mutableListOf()
        Log.e(TAG, "BEFORE: onAttachmentRemoved -> items: $items")
        items.remove(item)
        _attachmentItems.value = items
        _isSaveButtonEnabled.postValue(isDataInserted())
        Log.e(TAG, "AFTER: onAttachmentRemoved -> items: $items")
        // A new local item has id 0 and nothing to remove on the server, so only uploaded items
        // are queued here.
        if (item.isUploaded) {
            attachmentsToRemove.add(item.id)
        }
    }

    /**
     * Only items not yet uploaded are processed, in list order. The first failure sets the Error
     * state and stops the save before completeSendMessage runs.
     */
    private fun uploadMediaAttachments(partnerId: Long) = async {
        val attachments = attachmentItems.value ?: mutableListOf()
        LogUtils.logError(TAG, "uploadMediaAttachments: $attachments")
        for (item in attachments.filter { !it.isUploaded }) {
            // A video that shouldFileSplit accepts is split into chunk files and sent through the
            // chunk upload. Every other item goes through a single uploadMediaMessage call.
            if (item.type == Attachment.Type.VIDEO && shouldFileSplit(item.path)) {
                val files = await { FileChunks.splitFile(context, item.path) }
                // A null result from splitFile is treated as a failed upload.
                if (files == null) {
                    updateUiState(UiState.Error())
                    return@async
                } else {
                    for (file in files) {
                        LogUtils.logError(TAG, "Chunk $file")
                    }
                    val paths = files.map { it.absolutePath }
                    // The total size is taken from the original file, not from the chunks.
                    val fileSize = File(item.path).length()
                    // The current time in milliseconds serves as the uuid of this chunk set.
                    val startTime = Calendar.getInstance().timeInMillis
                    // All chunk paths go in one call, with index 0, isAutoMessage true and
                    // totalParts equal to the number of files. For example, three chunks give
                    // totalParts 3.
                    val resultChunk = await {
                        uploadMediaChunk(
                            targetId = 0,
                            paths = paths,
                            mediaType = when (item.type) {
                                Attachment.Type.PHOTO -> UploadMediaType.PHOTO
                                Attachment.Type.VIDEO -> UploadMediaType.VIDEO
                                Attachment.Type.AUDIO -> UploadMediaType.AUDIO
                                // OTHER has no upload type and throws here.
                                Attachment.Type.OTHER -> throw IllegalArgumentException("No type defined for OTHER")
                            },
                            uploadChunkType = UploadChunkType.AUTO_MESSAGES,
                            chunkConfiguration = ChunkConfiguration(
                                index = 0,
                                totalParts = paths.size,
                                totalFileSize = fileSize,
                                uuid = startTime,
                                isAutoMessage = true
                            )
                        )
                    }
                    // A successful chunk upload gives a single id for the whole video.
                    if (resultChunk is Result.Success) {
                        attachmentIds.add(resultChunk.value)
                    } else if (resultChunk is Result.Failure) {
                        updateUiState(UiState.Error())
                        return@async
                    }
                }
            } else {
                // Each single-file upload uses targetId null and the partnerId passed to this
                // method.
                val result = when (item.type) {
                    Attachment.Type.PHOTO -> await {
                        uploadMediaMessage(
                            targetId = null,
                            partnerId = partnerId,
                            path = item.path,
                            mediaType = UploadMediaType.PHOTO,
                            isAutoMessage = true
                        )
                    }

                    Attachment.Type.VIDEO -> await {
                        uploadMediaMessage(
                            targetId = null,
                            partnerId = partnerId,
                            path = item.path,
                            mediaType = UploadMediaType.VIDEO,
                            isAutoMessage = true
                        )
                    }

                    Attachment.Type.AUDIO -> await {
                        uploadMediaMessage(
                            targetId = null,
                            partnerId = partnerId,
                            path = item.path,
                            mediaType = UploadMediaType.AUDIO,
                            isAutoMessage = true
                        )
                    }

                    // OTHER has no upload type and throws here.
                    Attachment.Type.OTHER -> throw IllegalArgumentException("No type defined for OTHER")
                }
                LogUtils.logError(TAG, "media sent result $result")
                if (result is Result.Success) {
                    attachmentIds.add(result.value)
                }
                if (result is Result.Failure) {
                    updateUiState(UiState.Error())
                    return@async
                }
            }
        }
        // Reached only when every new item has uploaded and its id has been collected.
        completeSendMessage()
    }

    /**
     * If textContent holds null, the save ends here with no further calls.
     */
    private fun completeSendMessage() = async {
        val content = textContent.get() ?: return@async
        LogUtils.logError(TAG, "completeSendMessage -> $isFeatureToggleChanged")
        // For example, unchanged text and no new uploads skip addWelcomeMessage, even when
        // removals ran.
        if (originalMessage != content || attachmentIds.isNotEmpty()) {
            val result = await { addWelcomeMessage(content, attachmentIds) }
            Log.e(TAG, "result: $result")
            if (result is Result.Success) {
                // Nothing extra happens on success, and the method goes on to the toggle step.
                nothing()
            } else if (result is Result.Failure) {
                handleError(result.error)
                return@async
            }
        }
        // Activation is sent only when the toggle differs from its loaded state, and either way a
        // successful save ends with CloseScreen.
        if (!isFeatureToggleChanged) {
            updateUiState(UiState.Loaded)
            _action.postValue(CreateWelcomeMessageAction.CloseScreen)
        } else {
            // Sends the current toggle value, or true when none has been set.
            val result = await { activateWelcomeMessage(isToggleActive.value ?: true) }
            if (result is Result.Success) {
                nothing()
            } else if (result is Result.Failure) {
                // A failed activation ends the save without CloseScreen. The text and attachments
                // stored just before are not undone.
                handleError(result.error)
                return@async
            }
            updateUiState(UiState.Loaded)
            _action.postValue(CreateWelcomeMessageAction.CloseScreen)
        }
    }
}
