/*
 * Rings an incoming call as a foreground service. A start intent carrying OpenTokCallExtras stores
 * them, subscribes to OpenTokNotificationCenter, posts a call notification with full-screen,
 * answer and reject actions, starts the ringtone and starts a 30-second timer. A later start with
 * ACTION_REJECT_CALL, or the timer running out, sends a rejection signal through OpenTokManager,
 * stops the ringtone and ends the service. ACTION_STOP_NOTIFICATION ends it without a signal.
 */
package com.midetec.opentok.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.S
import android.os.CountDownTimer
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.midetec.R
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.opentok.OpenTokCallAcceptActivity
import com.midetec.opentok.OpenTokCallExtras
import com.midetec.opentok.OpenTokPendingCallActivity
import com.midetec.opentok.domain.OpenTokManager
import com.midetec.opentok.domain.OpenTokNotificationCenter
import com.midetec.opentok.domain.model.OpenTokUser
import com.midetec.opentok.domain.usecase.GetOpenTokPublicSession
import com.midetec.root.MideTecApplication
import com.midetec.valnorel.domain.model.ValnorelManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class OpenTokCallService : Service(), CoroutineScope,
    OpenTokNotificationCenter.Subscriber {

    override val coroutineContext: MainCoroutineDispatcher = Dispatchers.Main

    @Inject
    lateinit var openTokManager: OpenTokManager

    @Inject
    lateinit var getOpenTokPublicSession: GetOpenTokPublicSession

    /**
     * Extras of the call being rung, set only by a start that carries EXTRAS and read by the
     * notification setup and by rejectCall.
     */
    private var openTokCallExtras: OpenTokCallExtras? = null
    /**
     * Holds the single active timer, which is replaced on each ringing start and cancelled on
     * reject, stop or destroy.
     */
    private var ringTimer: CountDownTimer? = null

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtils.logError(TAG, "onStartCommand ${intent?.action}")
        // Injection runs on every start, before the action check, so openTokManager is ready even
        // when this instance's first intent is a reject.
        val component = (applicationContext as MideTecApplication).component
        component.inject(this)

        when {
            // A reject needs no extras. If none were stored, rejectCall skips the signal but still
            // stops the ringtone and the service.
            intent != null && ACTION_REJECT_CALL == intent.action -> {
                LogUtils.logError(TAG, "ACTION_REJECT_CALL")
                rejectCall()
                return START_NOT_STICKY
            }
            // Cancelling the timer keeps its onFinish from calling rejectCall after the service
            // has stopped.
            intent != null && ACTION_STOP_NOTIFICATION == intent.action -> {
                LogUtils.logError(TAG, "ACTION_STOP_NOTIFICATION")
                stopForeground(true)
                ringTimer?.cancel()
                stopSelf()
                return START_NOT_STICKY
            }
        }

        // Every other start, including one with an unknown action, must carry OpenTokCallExtras
        // under EXTRAS, or the service throws.
        val openTokCallExtra = intent?.getParcelableExtra<OpenTokCallExtras>(EXTRAS)
            ?: throw IllegalArgumentException("Missing Bundle")

        openTokCallExtras = openTokCallExtra

        OpenTokNotificationCenter += this

        setUpStickyNotification()
        startRingCountdown()

        // From Android 12, apps may no longer send ACTION_CLOSE_SYSTEM_DIALOGS, so it is broadcast
        // only on older versions.
        if (SDK_INT < S) {
            sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        }

        // If the system kills the service, it is not restarted with a null intent, so the
        // missing-bundle exception is not hit that way.
        return START_NOT_STICKY
    }

    /**
     * Cancelling here stops a pending timer from firing rejectCall on a destroyed service.
     */
    override fun onDestroy() {
        super.onDestroy()
        ringTimer?.cancel()
        OpenTokNotificationCenter -= this
    }

    /**
     * Sending a rejecting signal to the caller
     * Stopping service
     */
    private fun rejectCall() {
        LogUtils.logError(TAG, "rejectCall")
        // The caller's profile name from the stored extras is passed with the RejectingVideoCall
        // signal.
        openTokCallExtras?.let { openTokCallExtras ->
            openTokManager.sendSignal(
                "RejectingVideoCall",
                openTokCallExtras.callerProfileName
            )
        }

        ValnorelManager.stopRingtone()

        stopForeground(true)
        ringTimer?.cancel()
        stopSelf()
    }

    /**
     * A countdown of 30 seconds until the call is rejected
     */
    private fun startRingCountdown() {
        LogUtils.logError(TAG, "Countdown started")
        // A repeated ringing start restarts the 30 seconds instead of running two timers.
        ringTimer?.cancel()
        ringTimer = object : CountDownTimer(SECONDS_30_MS, SECOND_MS) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // onTick does nothing. After 30000 ms this treats the call as declined.
            override fun onFinish() {
                LogUtils.logError(TAG, "Countdown finished")
                rejectCall()
            }
        }.start()
    }

    /**
     * These subscriber callbacks only log or do nothing. The ringing state is driven by start
     * intents and the timer.
     */
    override fun onIncomingVideoCall(openTokUser: OpenTokUser, myProfileName: String) {
        LogUtils.logError(TAG, "onIncomingVideoCall: ${openTokUser.toJson()}")
    }

    override fun onConnectToPublicSession() {
        LogUtils.logError(TAG, "onConnectToPublicSession")
    }

    override fun disconnectFromPublicSession() {
    }

    private fun setUpStickyNotification() {
        // This precondition holds because onStartCommand stores the extras just before this call.
        // Called any other way, it throws.
        val openTokCallExtras = openTokCallExtras!!
        LogUtils.logError(TAG, "setUpStickyNotification: ${openTokCallExtras.toJson()}")
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val intent = Intent(this, OpenTokPendingCallActivity::class.java)
        intent.putExtra(EXTRAS, openTokCallExtras)

        val acceptIntent = Intent(this, OpenTokCallAcceptActivity::class.java)
        // The accept screen gets a copy with autoAcceptCall = true, and the stored extras stay
        // unchanged.
        acceptIntent.putExtra(EXTRAS, openTokCallExtras.copy(autoAcceptCall = true))

        val pi: PendingIntent
        var acceptPi: PendingIntent
        val rejectPi: PendingIntent
        // The split exists because FLAG_IMMUTABLE is available from API 23. FLAG_UPDATE_CURRENT
        // lets a new call's extras replace those in a matching PendingIntent. pi and acceptPi
        // share request code 0 but target different activities, so they stay distinct.
        pi = if (SDK_INT >= 23) {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        acceptPi = if (SDK_INT >= 23) {
            PendingIntent.getActivity(this, 0, acceptIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, 0, acceptIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // Reject routes back to this service with ACTION_REJECT_CALL, which is handled at the top
        // of onStartCommand.
        val rejectIntent = Intent(this, OpenTokCallService::class.java)
        rejectIntent.action = ACTION_REJECT_CALL
        rejectPi = if (SDK_INT >= 23) {
            PendingIntent.getService(this, 123, rejectIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getService(this, 123, rejectIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        //notification of the foreground service, with answer and reject actions
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(application, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_pn_notification)
                .setContentTitle("")
                .setContentText(
                    getString(
                        R.string.valnorel_incoming_call,
                        openTokCallExtras.callerProfileName
                    )
                )
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText("${openTokCallExtras.callerProfileName} Calling...")
                )
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setFullScreenIntent(pi, true)
                .setContentIntent(pi)
                .setAutoCancel(true)
                .addAction(
                    R.drawable.call_answer_pn_action,
                    getString(R.string.answer),
                    acceptPi
                )
                .addAction(
                    R.drawable.call_end_pn_action,
                    getString(R.string.reject),
                    rejectPi
                )

        //create the notification channel for android sdk >= 26
        if (SDK_INT >= Build.VERSION_CODES.O) {
            // The channel's id and name are both CHANNEL_ID. High importance allows the alert to
            // show as heads-up.
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
            notificationBuilder.setChannelId(CHANNEL_ID)
        }

        ValnorelManager.startRingtone(this)

        //create and start foreground service
        if (SDK_INT >= Build.VERSION_CODES.Q) {
            //foreground service of type phone call
            startForeground(
                SERVICE_ID, notificationBuilder.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
            )
        } else {
            startForeground(SERVICE_ID, notificationBuilder.build())
        }
    }

    companion object {
        private const val TAG = "OpenTokService"
        const val SERVICE_ID = 1125
        /**
         * This is the key under which OpenTokCallExtras travel in the start intent and in the
         * intents built for both call activities.
         */
        const val EXTRAS = "EXTRAS"
        const val ACTION_REJECT_CALL = "ACTION_REJECT_CALL"
        const val ACTION_STOP_NOTIFICATION = "ACTION_STOP_NOTIFICATION"
        private const val CHANNEL_ID = "Video Calls"
        /**
         * These are the ring timeout and tick interval for startRingCountdown: 30000 ms in 1000 ms
         * steps.
         */
        private const val SECONDS_30_MS = 30000L
        private const val SECOND_MS = 1000L
    }

}
