/*
 * Hands ViewModelProvider a SettingsAccountViewModel wired with the coroutine context and with use
 * cases received by injection: the stored and fetched user account, the dirty flag, and the
 * Twitter callback and credential deletion. The factory holds these objects for its whole lifetime
 * and passes the same references to every view model it creates.
 */
package com.midetec.settings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.midetec.login.domain.usecase.DeleteTwitterCredentials
import com.midetec.login.domain.usecase.SendTwitterCallback
import com.midetec.settings.SettingsAccountViewModel
import com.midetec.user.domain.usecase.GetStoredUserAccount
import com.midetec.user.domain.usecase.GetUserAccount
import com.midetec.user.domain.usecase.SetUserDirty

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

class SettingsAccountViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getStoredUserAccount: GetStoredUserAccount,
    private val getUserAccount: GetUserAccount,
    private val setUserDirty: SetUserDirty,
    private val sendTwitterCallback: SendTwitterCallback,
    private val deleteTwitterCredentials: DeleteTwitterCredentials,
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and returns a new SettingsAccountViewModel on each call, with the
     * injected coroutineContext passed in as its asyncContext.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SettingsAccountViewModel(
            asyncContext = coroutineContext,
            getStoredUserAccount = getStoredUserAccount,
            getUserAccount = getUserAccount,
            setUserDirty = setUserDirty,
            sendTwitterCallback = sendTwitterCallback,
            deleteTwitterCredentials = deleteTwitterCredentials,
        ) as T
    }
}
