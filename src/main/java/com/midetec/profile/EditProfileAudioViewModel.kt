/*
 * Lets the user pick an audio file and uploads it in pieces for the stored user account.
 * handleAudioUri turns a Uri into a path and passes it to handleAudioPath, which stores it in
 * selectedAudioPath. uploadAudio reads that stored path, so a path must be selected first.
 * Progress and errors go out through updateUiEvent, and a successful upload also emits a one-off
 * action.
 */
package com.midetec.profile

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.common.media.FileChunks
import com.midetec.common.media.domain.usecase.GetPathFromUri
import com.midetec.common.util.FileHelper
import com.midetec.common.view.UiEvent
import com.midetec.common.viewmodel.BaseViewModel
import com.midetec.profile.domain.model.AudioChunkConfiguration
import com.midetec.profile.domain.usecase.UploadProfileAudio
import com.midetec.user.domain.usecase.GetStoredUserAccount
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Suppress("EXPERIMENTAL_API_USAGE")
class EditProfileAudioViewModel @Inject constructor(
    override val asyncContext: CoroutineContext,
    private val context: Context,
    private val getStoredUserAccount: GetStoredUserAccount,
    private val uploadProfileAudio: UploadProfileAudio,
    private val getPathFromUri: GetPathFromUri
) : BaseViewModel(), LifecycleObserver, CoroutineExecutor {

    /**
     * Holds the path that uploadAudio later reads.
     */
    private val _selectedAudioPath = MutableLiveData<String>()
    val selectedAudioPath: LiveData<String> = _selectedAudioPath

    /**
     * Has no replay, so an action emitted while nothing is collecting is lost rather than
     * delivered later.
     */
    private val _action = MutableSharedFlow<EditProfileAudioAction>()
    val action: SharedFlow<EditProfileAudioAction> = _action.asSharedFlow()

    fun handleAudioUri(uri: Uri) = async {
        val path = getPathFromUri(uri)
        LogUtils.logError(TAG, "handleAudioUri.path - $path")

        // A Uri that cannot be resolved to a path shows an error and leaves any earlier selection
        // unchanged.
        if (path == null) {
            updateUiEvent(UiEvent.Error())
            return@async
        }

        handleAudioPath(path)
    }

    fun handleAudioPath(path: String) = async {
        LogUtils.logError(TAG, "handleAudioPath - $path")
        _selectedAudioPath.value = path
    }

    fun uploadAudio() = async {
        // With no selection, the call ends without any UI event.
        val audioPath = selectedAudioPath.value ?: return@async

        updateUiEvent(UiEvent.Loading())

        // Split the audio into chunks the API accepts
        val files = await { FileChunks.splitFile(context, audioPath, API_ACCEPT_SIZE) }

        // When splitting fails, an error is shown and nothing is uploaded.
        if (files == null) {
            LogUtils.logError(TAG, "split files is null")
            updateUiEvent(UiEvent.Error())
            return@async
        }

        // A missing account or id ends the upload with an error.
        val operatorId = await { getStoredUserAccount()?.id?.toString() }
            ?: run { updateUiEvent(UiEvent.Error()); return@async }
        val paths = files.map { it.absolutePath }
        // The size comes from the original file, not from the pieces, and goes into the
        // configuration with the piece count.
        val totalSize = File(audioPath).length()

        LogUtils.logError(TAG, "totalSize - $totalSize")

        // A new random 36-character name is made for each upload attempt.
        val fileName = FileHelper.generateRandomString(36)

        val result = await {
            uploadProfileAudio(
                operatorId,
                paths,
                AudioChunkConfiguration(paths.size, totalSize, fileName)
            )
        }

        LogUtils.logError(TAG, "result $result")

        when (result) {
            is Result.Success -> {
                updateUiEvent(UiEvent.Loaded)
                _action.emit(EditProfileAudioAction.ShowAudioUploaded)
            }
            is Result.Failure -> {
                updateUiEvent(UiEvent.Error())
            }
        }
    }

    companion object {
        private const val TAG = "EditProfileAudioViewModel"
        /**
         * Size limit in bytes passed to FileChunks.splitFile.
         */
        private const val API_ACCEPT_SIZE = 1_000_000L
    }
}
