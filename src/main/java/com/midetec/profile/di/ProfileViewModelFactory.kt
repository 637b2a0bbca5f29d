/*
 * Wires ProfileViewModel to its injected coroutine context, the profile info and audio-profile
 * deletion use cases, and the resources manager. This lets ViewModelProvider build it even though
 * its constructor takes arguments.
 */
package com.midetec.profile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.common.android.ResourcesManager
import com.midetec.profile.ProfileViewModel
import com.midetec.profile.domain.usecase.DeleteAudioProfile
import com.midetec.profile.domain.usecase.GetProfileInfo
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class ProfileViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getProfileInfo: GetProfileInfo,
    private val deleteAudioProfile: DeleteAudioProfile,
    private val resourcesManager: ResourcesManager
) : ViewModelProvider.Factory {

    /**
     * Each call builds a fresh instance, ignores modelClass and casts to T unchecked.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ProfileViewModel(
            coroutineContext,
            getProfileInfo,
            deleteAudioProfile,
            resourcesManager
        ) as T
    }

}
