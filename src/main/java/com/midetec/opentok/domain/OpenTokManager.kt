/*
 * Contract for the video layer, split into two parts. Public-room operations cover connecting,
 * signalling, targeting a user, checking presence and leaving. Private-call operations cover
 * connecting to one call session, handling publishers and subscribers, teardown and lifecycle
 * hooks. Callers hand an OpenTokSessionListener to the connect methods, and the implementation
 * reports session events through it.
 */
package com.midetec.opentok.domain

import android.content.Context
import com.opentok.android.Publisher
import com.opentok.android.Subscriber
import com.midetec.opentok.OpenTokSessionListener
import com.midetec.opentok.domain.model.OpenTokUser

interface OpenTokManager {
    //region Public Sessions
    fun initializeSession(
        context: Context,
        apiKey: String,
        sessionId: String,
        token: String,
        username: String,
        listener: OpenTokSessionListener
    )
    fun sendSignal(
        type: String,
        data: String
    )
    fun connectToUser(openTokUser: OpenTokUser)
    fun addSessionListener(listener: OpenTokSessionListener)
    fun isConnectedToPublicRoom(): Boolean
    fun disconnectFromPublicRoom()
    //endregion

    //region Private Calls
    fun privateSessionConnect(
        context: Context,
        sessionId: String,
        token: String,
        ownSession: Boolean,
        listener: OpenTokSessionListener
    )
    /**
     * In the shown implementation, this only disconnects; cleanup must follow before a new private
     * session can be created.
     */
    fun disconnectCallSession()
    fun cleanup()
    fun unsubscribePublisher(publisher: Publisher)
    fun subscribeSubscriber(subscriber: Subscriber)
    fun unsubscribeSubscriber(subscriber: Subscriber)
    fun pause()
    fun resume()
    //endregion
}
