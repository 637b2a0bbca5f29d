/*
 * Connects the private-session use case to the UI. setupPrivateSession runs the use case through
 * the async and await helpers tied to asyncContext. On success it wraps the session in an action
 * and posts it to a LiveData stream that observers get through getAction.
 */
package com.midetec.opentok

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.nothing
import com.midetec.opentok.domain.usecase.CreatePrivateSession
import kotlin.coroutines.CoroutineContext

class OpenTokCallViewModel(
    override val asyncContext: CoroutineContext,
    private val createPrivateSession: CreatePrivateSession
) : ViewModel(), LifecycleObserver, CoroutineExecutor {

    /**
     * Mutable only inside the view model; getAction hands out the read-only LiveData type.
     */
    private val action: MutableLiveData<OpenTokCallAction> = MutableLiveData()

    fun getAction(): LiveData<OpenTokCallAction> {
        return action
    }

    fun setupPrivateSession(targetId: Int) {
        async {
            val result = await { createPrivateSession(targetId) }
            if (result is Result.Success) {
                // postValue may be called from any thread and delivers on the main thread; several
                // quick posts may reach observers as only the latest one.
                action.postValue(OpenTokCallAction.PrivateSessionCreated(result.value))
            } else if (result is Result.Failure) {
                nothing()
            }
        }
    }

}
