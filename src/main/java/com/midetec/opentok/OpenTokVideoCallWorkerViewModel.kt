/*
 * Fetches the public OpenTok session through the use case inside the CoroutineExecutor's async
 * block. On success it keeps the session and emits a ConnectToOpenTokRoom action that carries the
 * session's credentials. On failure it emits nothing.
 */
package com.midetec.opentok

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.nothing
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.opentok.domain.model.OpenTokPublicSession
import com.midetec.opentok.domain.usecase.GetOpenTokPublicSession
import kotlin.coroutines.CoroutineContext

class OpenTokVideoCallWorkerViewModel(override val asyncContext: CoroutineContext,
                                      private val getOpenTokPublicSession: GetOpenTokPublicSession) : ViewModel(),
    LifecycleObserver, CoroutineExecutor {
    companion object {
        private const val TAG = "VideoCallWorkerViewModel"
    }


    /**
     * Written only inside this class; observers get it through the read-only action property.
     */
    private val mutableAction = MutableLiveData<VideoCallWorkerAction>()

    val action: LiveData<VideoCallWorkerAction>
        get() = mutableAction

    private val videoPublicRoom = MutableLiveData<OpenTokPublicSession>()

    fun startOpenTokConnection() {
        async {
            val openTokPublicSessionResult: Result<ApiError, OpenTokPublicSession> = await { getOpenTokPublicSession() }
            // The whole result is logged as JSON, which on success includes the token.
            LogUtils.logError(TAG, "openTokPublicSessionResult: ${openTokPublicSessionResult.toJson()}")
            when (openTokPublicSessionResult) {
                is Result.Success -> connectToPublicSession(openTokPublicSessionResult.value)
                is Result.Failure -> nothing()
            }
        }
    }

    private fun connectToPublicSession(openTokSession: OpenTokPublicSession) {
        // setValue must run on the main thread, so this line depends on the async block resuming
        // there. postValue below can be called from any thread.
        videoPublicRoom.value = openTokSession
        mutableAction.postValue(VideoCallWorkerAction.ConnectToOpenTokRoom(
            apiKey = openTokSession.apiKey,
            sessionId = openTokSession.id,
            token = openTokSession.token,
            username = openTokSession.username
        ))
    }

}
