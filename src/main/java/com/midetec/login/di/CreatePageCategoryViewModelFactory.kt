/*
 * Builds CreatePageCategoryViewModel from Dagger-supplied parts: the coroutine context, passed on
 * as asyncContext, two profile use cases and the resources manager.
 */
package com.midetec.login.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.midetec.common.android.ResourcesManager
import com.midetec.login.view.CreatePageCategoryViewModel
import com.midetec.profile.domain.usecase.GetProfileInfo
import com.midetec.profile.domain.usecase.UpdateProfileCategories

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

class CreatePageCategoryViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getProfileInfo: GetProfileInfo,
    private val updateProfileCategories: UpdateProfileCategories,
    private val resourcesManager: ResourcesManager
) : ViewModelProvider.Factory {

    /**
     * Whatever modelClass asks for, a CreatePageCategoryViewModel comes back through an unchecked
     * cast, so this factory serves that one view model only.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CreatePageCategoryViewModel(
            asyncContext = coroutineContext,
            getProfileInfo = getProfileInfo,
            updateProfileCategories = updateProfileCategories,
            resourcesManager = resourcesManager
        ) as T
    }
}
