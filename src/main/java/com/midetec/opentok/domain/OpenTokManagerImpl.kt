/*
 * Wraps the OpenTok SDK with one public session, used for signalling between users, and at most
 * one private session for a call. A single instance is the session, connection and signal listener
 * for both sessions and the video listener for subscribers, so every SDK callback arrives here.
 * Callbacks are then routed to the public or private OpenTokSessionListener: connection, stream
 * and video events go to the private one, onConnected is matched by session instance, and
 * disconnects and errors go to both. Incoming signals are parsed through OpenTokApiMapper to skip
 * the user's own signals and turn call requests into incoming-call notifications.
 */
package com.midetec.opentok.domain

import android.content.Context
import com.opentok.android.Connection
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.Session.ConnectionListener
import com.opentok.android.Session.SessionListener
import com.opentok.android.Session.SignalListener
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import com.opentok.android.SubscriberKit.VideoListener
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.opentok.OpenTokSessionListener
import com.midetec.opentok.data.api.OpenTokApiMapper
import com.midetec.opentok.domain.model.OpenTokCallRequestChecker
import com.midetec.opentok.domain.model.OpenTokOnlineStatus
import com.midetec.opentok.domain.model.OpenTokUser
import com.midetec.user.domain.usecase.GetStoredUserAccount

class OpenTokManagerImpl(private val getStoredUserAccount: GetStoredUserAccount)
    : OpenTokManager, SignalListener, ConnectionListener, SessionListener, VideoListener {

    /**
     * Public session. It is null before initializeSession and after disconnectFromPublicRoom.
     */
    private var session: Session? = null
    /**
     * The name that signal data is compared against. When it is unset, the stored account name is
     * used instead.
     */
    private var myUsername: String? = null
    /**
     * While this is non-null, privateSessionConnect refuses to create another session; only
     * cleanup clears it.
     */
    private var privateSession: Session? = null
    /**
     * Receives public-room callbacks. addSessionListener can replace it.
     */
    private var publicOpenTokListener: OpenTokSessionListener? = null
    private var privateOpenTokListener: OpenTokSessionListener? = null
    
    override fun initializeSession(
        context: Context,
        apiKey: String,
        sessionId: String,
        token: String,
        username: String,
        listener: OpenTokSessionListener
    ) {
        LogUtils.logError(TAG, "initializeSession:apiKey $apiKey")
        myUsername = username
        publicOpenTokListener = listener
        // The public session uses the caller's apiKey. The listeners are attached before
        // connect(token) so that the connection callbacks already reach this object.
        session = Session.Builder(context, apiKey, sessionId).build()
        session?.setSessionListener(this)
        session!!.setSignalListener(this)
        session!!.setConnectionListener(this)
        session!!.connect(token)
    }

    override fun sendSignal(type: String, data: String) {
        LogUtils.logError(TAG, "type: $type")
        session?.sendSignal(type, data)
    }

    override fun connectToUser(openTokUser: OpenTokUser) {
        // The target's profileName travels as the signal data. Receivers accept the request only
        // when the data equals their own name in onSignalReceived.
        session?.sendSignal("RequestVideoCallVideo", openTokUser.profileName)
    }

    override fun addSessionListener(listener: OpenTokSessionListener) {
        this.publicOpenTokListener = listener
    }

    /**
     * Returns true only while a public session exists and the SDK reports a sessionId for it.
     */
    override fun isConnectedToPublicRoom(): Boolean {
        session?.let {
            if (session!!.sessionId != null) {
                return true
            }
        }
        return false
    }

    override fun disconnectFromPublicRoom() {
        LogUtils.logError(TAG, "disconnectFromPublicRoom")
        session?.disconnect()
        // Clearing the reference makes isConnectedToPublicRoom return false and makes sendSignal a
        // no-op.
        session = null
    }

    override fun privateSessionConnect(
        context: Context,
        sessionId: String,
        token: String,
        ownSession: Boolean,
        listener: OpenTokSessionListener
    ) {
        // Only one private session is allowed. A repeated call while one exists is logged and its
        // listener is not stored.
        if (privateSession == null) {
            privateOpenTokListener = listener
            // The private session takes its key from OpenTokKeyProvider, not from the key given to
            // initializeSession.
            privateSession = Session(context, OpenTokKeyProvider.getApiKey(), sessionId)
            privateSession!!.setSessionListener(this)
            privateSession!!.setConnectionListener(this)
            privateSession!!.setSignalListener(this)
            privateSession!!.connect(token)
        } else {
            LogUtils.logError(TAG, "Private Session already active")
        }
    }

    override fun disconnectCallSession() {
        // The reference is kept, so onConnectionDestroyed and onVideoDataReceived can still match
        // callbacks from this session until cleanup.
        privateSession?.disconnect()
    }

    override fun cleanup() {
        privateSession = null
    }

    override fun unsubscribePublisher(publisher: Publisher) {
        privateSession?.unpublish(publisher)
    }

    /**
     * This only routes the subscriber's video events to onVideoDataReceived and the other video
     * callbacks.
     */
    override fun subscribeSubscriber(subscriber: Subscriber) {
        subscriber.setVideoListener(this)
    }

    override fun unsubscribeSubscriber(subscriber: Subscriber) {
        privateSession?.unsubscribe(subscriber)
    }

    /**
     * pause and resume only log.
     */
    override fun pause() {
        LogUtils.logError(TAG, "onPause")
    }

    override fun resume() {
        LogUtils.logError(TAG, "onResume")
    }

    /**
     * Signals from both sessions arrive here. For example, connection data
     * "profileName=user1,id=7" from user1 is dropped as the user's own signal when myUser is
     * user1. Otherwise each of the three types is acted on only when the data equals myUser.
     */
    override fun onSignalReceived(session: Session?, type: String?, data: String?, connection: Connection?) {
        LogUtils.logError(TAG, "onSignalReceived type: $type, data: $data, connectionData: ${connection?.data}")
        val myUser = myUsername ?: getStoredUserAccount()?.name
        LogUtils.logError(TAG, "myUser: $myUser")
        val user = OpenTokApiMapper.processSignalBundle(connection?.data ?: "")
        LogUtils.logError(TAG, "Signal user ${user?.toJson()}")
        if (user != null && user.profileName == myUser) {
            LogUtils.logError(TAG, "My own signal - skip")
            return
        }

        if (data == myUser && type == "RequestVideoCallVideo") {
            // check if this is not a repeated call
            if (OpenTokCallRequestChecker.isDoubleCall(System.currentTimeMillis())) {
                LogUtils.logError(TAG, "REPEATED REQUEST BY ${user?.profileName}")
                return
            }
            // When the sender's connection data cannot be parsed, the notification gets a user
            // with an empty id and an empty name.
            OpenTokNotificationCenter.notifyIncomingVideoCall(
                user ?: OpenTokUser(
                    "",
                    "",
                    OpenTokOnlineStatus.ONLINE
                ), myUser ?: ""
            )
        }
        // CallAttemptEnded and forceDisconnect go only to the public listener.
        if (data == myUser && type == "CallAttemptEnded") {
            publicOpenTokListener?.onCallAttemptEnded()
        }
        if (data == myUser && type == "forceDisconnect") {
            publicOpenTokListener?.onDisconnectCall()
        }
    }

    /**
     * This is forwarded to the private listener for connections in either session, with no session
     * check.
     */
    override fun onConnectionCreated(session: Session?, connection: Connection?) {
        LogUtils.logError(TAG, "onConnectionCreated")
        privateOpenTokListener?.onConnectionCreated(session, connection)
    }

    override fun onConnectionDestroyed(session: Session?, connection: Connection?) {
        LogUtils.logError(TAG, "onConnectionDestroyed: ${session?.sessionId}")
        // Without a private session this returns early. Connections destroyed in the public
        // session are never forwarded.
        val privateSessionId = privateSession?.sessionId ?: return
        if (privateSessionId == session?.sessionId) {
            privateOpenTokListener?.onConnectionDestroyed(session, connection)
        }
    }

    override fun onConnected(session: Session?) {
        LogUtils.logError(TAG, "onOpenTokConnected ${session?.sessionId}")
        if (session == null) {
            return
        }
        // Sessions are compared by instance, so each listener hears only about its own session
        // connecting.
        if (session == this.session) publicOpenTokListener?.onConnected(session)
        if (session == privateSession) privateOpenTokListener?.onConnected(session)
    }

    override fun onDisconnected(session: Session?) {
        LogUtils.logError(TAG, "onOpenTokDisconnected")
        if (session == null) {
            return
        }
        // There is no session filter: both listeners get every disconnect and must check the
        // session themselves.
        publicOpenTokListener?.onDisconnected(session)
        privateOpenTokListener?.onDisconnected(session)
    }

    override fun onStreamReceived(session: Session?, stream: Stream?) {
        LogUtils.logError(TAG, "onOpenTokStreamReceived")
        if (session == null) {
            return
        }
        if (stream == null) {
            return
        }
        // Stream events go only to the private listener, whichever session raised them.
        privateOpenTokListener?.onStreamReceived(session, stream)
    }

    override fun onStreamDropped(session: Session?, stream: Stream?) {
        LogUtils.logError(TAG, "onOpenTokStreamDropped")
        if (session == null) {
            return
        }
        if (stream == null) {
            return
        }
        privateOpenTokListener?.onStreamDropped(session, stream)
    }

    override fun onError(session: Session?, error: OpentokError?) {
        LogUtils.logError(TAG, "onOpenTokError")
        if (session == null) {
            return
        }
        if (error == null) {
            return
        }
        // Errors from either session reach both listeners.
        publicOpenTokListener?.onSessionError(session, error)
        privateOpenTokListener?.onSessionError(session, error)
    }

    override fun onVideoDataReceived(subscriber: SubscriberKit?) {
        LogUtils.logError(TAG, "onVideoDataReceived")
        // The event is reported against the current private session rather than the subscriber's
        // own session, and it is dropped when no private session exists.
        val session = privateSession ?: return
        if (subscriber == null) {
            return
        }
        privateOpenTokListener?.onVideoDataReceived(session, subscriber)
    }

    /**
     * These video-state callbacks are only logged and are not forwarded to any listener.
     */
    override fun onVideoDisableWarning(subscriber: SubscriberKit?) {
        LogUtils.logError(TAG, "onVideoDisableWarning")
    }

    override fun onVideoDisableWarningLifted(subscriber: SubscriberKit?) {
        LogUtils.logError(TAG, "onVideoDisableWarningLifted")
    }

    override fun onVideoDisabled(subscriber: SubscriberKit?, reason: String?) {
        LogUtils.logError(TAG, "onVideoDisabled")
    }

    override fun onVideoEnabled(subscriber: SubscriberKit?, reason: String?) {
        LogUtils.logError(TAG, "onVideoEnabled")
    }

    companion object {
        private const val TAG = "OpenTokManager"
    }
}
