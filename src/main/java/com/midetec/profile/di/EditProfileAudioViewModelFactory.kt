/*
 * Gives ViewModelProvider a way to build EditProfileAudioViewModel, whose constructor takes
 * arguments. The injector fills this factory's constructor once, and each create call hands those
 * same five objects to a new view model, in the order its constructor expects.
 */
package com.midetec.profile.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.common.media.domain.usecase.GetPathFromUri
import com.midetec.profile.EditProfileAudioViewModel
import com.midetec.profile.domain.usecase.UploadProfileAudio
import com.midetec.user.domain.usecase.GetStoredUserAccount
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class EditProfileAudioViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val context: Context,
    private val getStoredUserAccount: GetStoredUserAccount,
    private val uploadProfileAudio: UploadProfileAudio,
    private val getPathFromUri: GetPathFromUri
): ViewModelProvider.Factory {
    /**
     * modelClass is never read, so only ask this factory for EditProfileAudioViewModel. Because of
     * erasure, any other type passes the unchecked cast and fails later, where the result is used
     * as that type.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return EditProfileAudioViewModel(
            coroutineContext,
            context,
            getStoredUserAccount,
            uploadProfileAudio,
            getPathFromUri
        ) as T
    }
}
