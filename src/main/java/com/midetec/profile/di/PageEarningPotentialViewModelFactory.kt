/*
 * Lets ViewModelProvider construct PageEarningPotentialViewModel, which needs constructor
 * arguments and so cannot come from the default factory. The injector supplies the coroutine
 * context and the profile strength, profile info, Twitter credential and strength-dirty use cases,
 * and create forwards them in that order.
 */
package com.midetec.profile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.login.domain.usecase.UpdateTwitterCredentials
import com.midetec.profile.PageEarningPotentialViewModel
import com.midetec.profile.domain.usecase.GetProfileInfo
import com.midetec.profile.domain.usecase.GetProfileStrength
import com.midetec.profile.domain.usecase.SetProfileStrengthDirty
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class PageEarningPotentialViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getProfileStrength: GetProfileStrength,
    private val getProfileInfo: GetProfileInfo,
    private val updateTwitterCredentials: UpdateTwitterCredentials,
    private val setProfileStrengthDirty: SetProfileStrengthDirty,
): ViewModelProvider.Factory {
    /**
     * Returns a new view model for whatever class is requested, since the cast to T is unchecked.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PageEarningPotentialViewModel(
            coroutineContext,
            getProfileStrength,
            getProfileInfo,
            updateTwitterCredentials,
            setProfileStrengthDirty
        ) as T
    }
}
