/*
 * Runs a foreground service that rings for an incoming call. A start carrying the caller name
 * stores it, starts a 30-second timeout and posts a high-priority call notification with
 * full-screen, answer and reject actions while the ringtone plays. A later start with
 * ACTION_STOP_LISTEN (the reject action) hangs up the active call and stops the ringtone.
 * ACTION_STOP_NOTIFICATION only drops the notification, cancels the timer and stops the service.
 * If the timer runs out first, the service rejects the call itself.
 */
package com.midetec.valnorel.data.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.midetec.R
import com.midetec.common.log.LogUtils
import com.midetec.valnorel.IncomingCall
import com.midetec.valnorel.ValnorelIncomingCallAcceptActivity
import com.midetec.valnorel.ValnorelIncomingCallPendingActivity
import com.midetec.valnorel.domain.model.ValnorelManager

class ValnorelCallService: Service() {

    /**
     * Set by the start intent's NAME_KEY extra; the notification builder reads it, so the name
     * must be stored before setUpStickyNotification runs.
     */
    private lateinit var callerName: String

    companion object {
        private const val TAG = "ValnorelCallService"
        private const val CHANNEL_ID = "VoIP Calls"
        private const val SECOND_MS = 1000L
        private const val SECONDS_30_MS = 30000L
        /**
         * Used as the foreground notification id, so each ring posts under the same id and
         * replaces the previous one.
         */
        const val SERVICE_ID = 1124
        const val NAME_KEY = "NAME_KEY"
        const val ACTION_STOP_LISTEN = "ACTION_STOP_LISTEN"
        const val ACTION_STOP_NOTIFICATION = "ACTION_STOP_NOTIFICATION"
    }

    /**
     * Kept so both stop paths and a repeated start can cancel the pending timeout; stays null
     * until the first ring.
     */
    private var ringTimer: CountDownTimer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtils.logError(TAG, "onStartCommand")

        if (intent != null && ACTION_STOP_LISTEN == intent.action) {
            LogUtils.logError(TAG, "ACTION_STOP_LISTEN")
            // Hangs up through ValnorelManager, stops the ringtone and stops the service in one
            // path.
            rejectCall()
            return START_NOT_STICKY
        }

        // This path leaves the active call and the ringtone untouched; it only removes the
        // notification and stops the service.
        if (intent != null && ACTION_STOP_NOTIFICATION == intent.action) {
            LogUtils.logError(TAG, "ACTION_STOP_NOTIFICATION")
            stopForeground(true)
            ringTimer?.cancel()
            stopSelf()
            return START_NOT_STICKY
        }

        // Any other start, including a null intent, must carry NAME_KEY; otherwise the
        // IllegalArgumentException is thrown out of onStartCommand.
        callerName = intent?.getStringExtra(NAME_KEY)
            ?: throw IllegalArgumentException("Missing Bundle")
        // A repeated start cancels the old timer, so the 30-second window restarts for each new
        // start.
        startRingCountdown()
        setUpStickyNotification()

        // Below Android 12 this broadcast closes open system dialogs; from Android 12 it is
        // restricted for ordinary apps, so it is sent only on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        }

        return START_NOT_STICKY
    }

    private fun setUpStickyNotification() {
        val manager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // The pending and accept screens get IncomingCall extras with false and true respectively;
        // FLAG_UPDATE_CURRENT swaps the extras of an existing matching PendingIntent, so a new
        // caller name replaces an old one.
        val activityPendingIntent = Intent(this, ValnorelIncomingCallPendingActivity::class.java).run {
            putExtra("EXTRAS", IncomingCall(callerName, false))
            // FLAG_IMMUTABLE exists only from API 23, so older versions pass FLAG_UPDATE_CURRENT
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(
                    this@ValnorelCallService,
                    0,
                    this,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this@ValnorelCallService,
                    0,
                    this,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        val acceptPendingIntent = Intent(this, ValnorelIncomingCallAcceptActivity::class.java).run {
            putExtra("EXTRAS", IncomingCall(callerName, true))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(
                    this@ValnorelCallService,
                    0,
                    this,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this@ValnorelCallService,
                    0,
                    this,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        // The reject button restarts this service with ACTION_STOP_LISTEN, which onStartCommand
        // routes to rejectCall.
        val declinePendingIntent = Intent(this, ValnorelCallService::class.java).run {
            action = ACTION_STOP_LISTEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getService(
                    this@ValnorelCallService,
                    123,
                    this,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getService(
                    this@ValnorelCallService,
                    123,
                    this,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        val builder = NotificationCompat.Builder(application, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_pn_notification)
            .setContentTitle(callerName)
            .setContentText("Incoming Call")
            .setStyle(NotificationCompat.BigTextStyle().bigText("Calling..."))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(activityPendingIntent, true)
            .setContentIntent(activityPendingIntent)
            .setAutoCancel(true)
            .addAction(R.drawable.call_answer_pn_action, getString(R.string.answer), acceptPendingIntent)
            .addAction(R.drawable.call_end_pn_action, getString(R.string.reject), declinePendingIntent)

        // Notification channels are required from Android O; creating a channel that already
        // exists does not change it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)

            manager.createNotificationChannel(channel)
            builder.setChannelId(CHANNEL_ID)
        }

        ValnorelManager.startRingtone(this@ValnorelCallService)

        // From Android Q the phone-call foreground service type is passed explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                SERVICE_ID,
                builder.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
            )
        } else {
            startForeground(SERVICE_ID, builder.build())
        }
    }

    /**
     * Called both from the reject action and from the timer's onFinish; cancelling the timer here
     * keeps it from firing after the service stops.
     */
    private fun rejectCall() {
        ValnorelManager.activeCall?.hangUp()
        ValnorelManager.stopRingtone()
        stopForeground(true)
        ringTimer?.cancel()
        stopSelf()
    }

    private fun startRingCountdown() {
        LogUtils.logError(TAG, "Countdown started")
        ringTimer?.cancel()

        ringTimer = object : CountDownTimer(SECONDS_30_MS, SECOND_MS) {
            override fun onTick(millisUntilFinished: Long) {
                //NO-OP
            }

            override fun onFinish() {
                LogUtils.logError(TAG, "Countdown finished")
                rejectCall()
            }
        }

        ringTimer?.start()
    }
}
