/*
 * Creates EditProfilePhotoViewModel with the injected coroutine context and the header and profile
 * photo upload use cases held by this factory.
 */
package com.midetec.profile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.profile.EditProfilePhotoViewModel
import com.midetec.profile.domain.usecase.UploadHeaderPhoto
import com.midetec.profile.domain.usecase.UploadProfilePhoto
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class EditProfilePhotoViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val uploadHeaderPhoto: UploadHeaderPhoto,
    private val uploadProfilePhoto: UploadProfilePhoto
): ViewModelProvider.Factory {
    /**
     * Argument order must match the view model's constructor, and modelClass is not checked.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return EditProfilePhotoViewModel(
            coroutineContext,
            uploadHeaderPhoto,
            uploadProfilePhoto
        ) as T
    }
}
