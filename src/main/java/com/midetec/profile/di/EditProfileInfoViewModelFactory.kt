/*
 * Builds EditProfileInfoViewModel for ViewModelProvider from objects the injector placed in this
 * factory's constructor: the coroutine context, the bio, category and social use cases, and the
 * resources manager. ViewModelProvider calls create only when its store holds no instance yet, so
 * the dependencies are handed over once per view model created.
 */
package com.midetec.profile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.common.android.ResourcesManager
import com.midetec.profile.EditProfileInfoViewModel
import com.midetec.profile.domain.usecase.RemoveProfileSocials
import com.midetec.profile.domain.usecase.UpdateProfileBio
import com.midetec.profile.domain.usecase.UpdateProfileCategories
import com.midetec.profile.domain.usecase.UpdateProfileSocials
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class EditProfileInfoViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val updateProfileBio: UpdateProfileBio,
    private val updateProfileCategories: UpdateProfileCategories,
    private val updateProfileSocials: UpdateProfileSocials,
    private val removeProfileSocials: RemoveProfileSocials,
    private val resourcesManager: ResourcesManager,
) : ViewModelProvider.Factory {
    /**
     * The requested class is ignored, and the unchecked cast always succeeds at runtime because of
     * erasure, so only request EditProfileInfoViewModel here.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return EditProfileInfoViewModel(
            coroutineContext,
            updateProfileBio,
            updateProfileCategories,
            updateProfileSocials,
            removeProfileSocials,
            resourcesManager,
        ) as T
    }
}
