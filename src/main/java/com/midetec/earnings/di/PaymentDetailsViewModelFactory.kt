/*
 * Lets a ViewModelProvider build PaymentDetailsViewModel instances from the injected
 * ResourcesManager.
 */
package com.midetec.earnings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.common.android.ResourcesManager
import com.midetec.earnings.PaymentDetailsViewModel
import javax.inject.Inject

class PaymentDetailsViewModelFactory @Inject constructor(
    private val resourcesManager: ResourcesManager
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a PaymentDetailsViewModel whatever modelClass is given. The unchecked cast only
        // holds when that class is requested.
        return PaymentDetailsViewModel(resourcesManager) as T
    }
}
