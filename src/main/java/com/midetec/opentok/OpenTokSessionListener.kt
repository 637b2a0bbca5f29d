/*
 * Callback contract for OpenTok session events: connecting and disconnecting, streams arriving and
 * dropping, session errors, connections and subscriber video data. It also adds two call-level
 * signals, one for disconnecting a call and one for an ended call attempt.
 */
package com.midetec.opentok

import com.opentok.android.Connection
import com.opentok.android.OpentokError
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.SubscriberKit

interface OpenTokSessionListener {

    fun onConnected(session: Session)
    fun onDisconnected(session: Session)
    fun onStreamReceived(session: Session, stream: Stream)
    fun onStreamDropped(session: Session, stream: Stream)
    fun onSessionError(session: Session, openTokError: OpentokError)

    /**
     * Unlike the other session callbacks, these two take a nullable session and connection, so
     * implementers must handle null.
     */
    fun onConnectionDestroyed(session: Session?, connection: Connection?)
    fun onConnectionCreated(session: Session?, connection: Connection?)
    fun onVideoDataReceived(session: Session, subscriber: SubscriberKit)

    fun onDisconnectCall()

    fun onCallAttemptEnded()

}
