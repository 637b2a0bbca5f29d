/*
 * Lets a ViewModelProvider build HelpViewModel instances from the injected ResourcesManager.
 */
package com.midetec.help.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.common.android.ResourcesManager
import com.midetec.help.HelpViewModel
import javax.inject.Inject

class HelpViewModelFactory @Inject constructor(
    private val resourcesManager: ResourcesManager
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a HelpViewModel for any modelClass. The unchecked cast only holds when
        // HelpViewModel is requested.
        return HelpViewModel(resourcesManager) as T
    }
}
