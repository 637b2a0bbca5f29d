/*
 * Drives the edit-photo screen. handleExtras stores the extras and sends their URL to the round or
 * the header LiveData, and after ON_CREATE each change to photoAttached updates isDataInserted.
 * onSave uploads the attached path with the use case for the stored type, posts Loading before and
 * Loaded after, then posts ProfileUpdated or ShowError.
 */
package com.midetec.profile

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.midetec.common.android.addListener
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.view.UiState
import com.midetec.profile.domain.usecase.UploadHeaderPhoto
import com.midetec.profile.domain.usecase.UploadProfilePhoto

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

class EditProfilePhotoViewModel @Inject constructor(
    override val asyncContext: CoroutineContext,
    private val uploadHeaderPhoto: UploadHeaderPhoto,
    private val uploadProfilePhoto: UploadProfilePhoto
) : ViewModel(), LifecycleObserver, CoroutineExecutor {

    val editProfilePhotoExtras = MutableLiveData<EditProfilePhotoExtras>()

    private val mutableIsDataInserted = MutableLiveData<Boolean>()
    val isDataInserted: LiveData<Boolean> get() = mutableIsDataInserted
    private val mutablePhotoUrl = MutableLiveData<String?>()
    val photoUrl: LiveData<String?> get() = mutablePhotoUrl
    private val mutableHeaderUrl = MutableLiveData<String?>()
    val headerUrl: LiveData<String?> get() = mutableHeaderUrl

    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> get() = mutableUiState
    private val mutableAction = MutableLiveData<EditProfilePhotoAction>()
    val action: LiveData<EditProfilePhotoAction> get() = mutableAction

    /**
     * Holds the path of the photo to upload; it starts empty, and onSave treats empty as nothing
     * to upload.
     */
    val photoAttached = ObservableField("")

    fun handleExtras(extras: EditProfilePhotoExtras) {
        editProfilePhotoExtras.value = extras
        when (extras.type) {
            // Only the LiveData for the extras' type is set, so the other one keeps its earlier
            // value.
            ProfilePhotoType.ROUND -> mutablePhotoUrl.value = extras.photoUrl
            ProfilePhotoType.HEADER -> mutableHeaderUrl.value = extras.photoUrl
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // A non-empty path such as a file path sets isDataInserted to true; setting the path back
        // to empty sets it to false.
        photoAttached.addListener { mutableIsDataInserted.value = it.isNotEmpty() }
    }

    fun onSave() = async {
        val type = editProfilePhotoExtras.value?.type ?: return@async
        val realPath = photoAttached.get() ?: return@async
        if (realPath.isEmpty()) {
            return@async
        }

        // postValue hands the value to the main thread, so these updates work from whatever
        // context async runs the block on.
        mutableUiState.postValue(UiState.Loading())

        val photoResult = when (type) {
            ProfilePhotoType.ROUND -> await { uploadProfilePhoto(realPath) }
            ProfilePhotoType.HEADER -> await { uploadHeaderPhoto(realPath) }
        }

        // Loaded is posted whatever the upload returns; a result that is neither Success nor
        // Failure posts no action.
        mutableUiState.postValue(UiState.Loaded)
        if (photoResult is Result.Success) {
            mutableAction.postValue(EditProfilePhotoAction.ProfileUpdated)
        } else if (photoResult is Result.Failure) {
            mutableAction.postValue(EditProfilePhotoAction.ShowError)
        }
    }
}
