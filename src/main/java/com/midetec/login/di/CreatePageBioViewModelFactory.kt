/*
 * Builds CreatePageBioViewModel from the injected coroutine context, passed on as asyncContext,
 * and the two profile use cases UpdateProfileBio and GetProfileInfo.
 */
package com.midetec.login.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.midetec.login.view.CreatePageBioViewModel
import com.midetec.profile.domain.usecase.GetProfileInfo
import com.midetec.profile.domain.usecase.UpdateProfileBio

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

class CreatePageBioViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val updateProfileBio: UpdateProfileBio,
    private val getProfileInfo: GetProfileInfo
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked, so this factory must only be asked for CreatePageBioViewModel;
     * the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CreatePageBioViewModel(
            asyncContext = coroutineContext,
            updateProfileBio = updateProfileBio,
            getProfileInfo = getProfileInfo
        ) as T
    }
}
