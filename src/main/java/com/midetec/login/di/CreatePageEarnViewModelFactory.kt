/*
 * Builds CreatePageEarnViewModel from the injected coroutine context, passed on as asyncContext,
 * and four login use cases that are forwarded by name.
 */
package com.midetec.login.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.midetec.login.domain.usecase.GetCreateProfileServices
import com.midetec.login.domain.usecase.StoreUserPreviewUrl
import com.midetec.login.domain.usecase.UpdateCreateProfileServices
import com.midetec.login.domain.usecase.UpdateTwitterCredentials
import com.midetec.login.view.CreatePageEarnViewModel

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

/**
 * Dagger fills every constructor parameter, so a dependency the view model gains must be added
 * both here and in create.
 */
class CreatePageEarnViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getCreateProfileServices: GetCreateProfileServices,
    private val updateCreateProfileServices: UpdateCreateProfileServices,
    private val storeUserPreviewUrl: StoreUserPreviewUrl,
    private val updateTwitterCredentials: UpdateTwitterCredentials
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; every request gets a CreatePageEarnViewModel cast unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CreatePageEarnViewModel(
            asyncContext = coroutineContext,
            getCreateProfileServices = getCreateProfileServices,
            updateCreateProfileServices = updateCreateProfileServices,
            storeUserPreviewUrl = storeUserPreviewUrl,
            updateTwitterCredentials = updateTwitterCredentials
        ) as T
    }
}
