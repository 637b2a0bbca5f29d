/*
 * Supplies ViewModelProvider with a DeleteAccountViewModel built from the coroutine context and
 * the two account-deletion use cases that injection passes to the constructor.
 */
package com.midetec.settings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.midetec.settings.DeleteAccountViewModel
import com.midetec.settings.domain.usecase.DeleteAccount
import com.midetec.settings.domain.usecase.GetDeleteAccountReasons

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

class DeleteAccountViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getDeleteAccountReasons: GetDeleteAccountReasons,
    private val deleteAccount: DeleteAccount
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read: every call builds a new DeleteAccountViewModel, and because T is
     * erased at runtime the cast is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DeleteAccountViewModel(
            asyncContext = coroutineContext,
            getDeleteAccountReasons = getDeleteAccountReasons,
            deleteAccount = deleteAccount
        ) as T
    }
}
