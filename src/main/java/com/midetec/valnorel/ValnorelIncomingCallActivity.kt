/*
 * Shows the ringing screen for the call held in ValnorelManager.activeCall and reacts to that
 * call's status changes through the CallEventsHandler callback. onCreate injects dependencies,
 * reads the IncomingCall extra and checks permissions before setupViews registers the status
 * listener, starts the ringtone, switches audio to communication mode and wires the buttons.
 * Answering, hanging up and most status changes stop the ringtone. A hangup or a Terminated status
 * restores normal audio mode and finishes the activity. Call events are sent to logApiEvents on a
 * background coroutine scope.
 */
package com.midetec.valnorel

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mcxiaoke.koi.ext.onClick
import com.midetec.R
import com.midetec.common.android.startActivity
import com.midetec.common.kotlin.nothing
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.permissions.PermissionsUtil
import com.midetec.common.time.DurationCounter
import com.midetec.common.view.DataBindingActivity
import com.midetec.databinding.ActivityIncomingCallBinding
import com.midetec.root.MideTecApplication
import com.midetec.valnorel.data.api.ApiLogEvent
import com.midetec.valnorel.data.work.ValnorelCallService
import com.midetec.valnorel.domain.model.ValnorelManager
import com.midetec.valnorel.domain.model.ValnorelNotificationCenter
import com.midetec.valnorel.domain.usecase.LogApiEvents
import com.valnorel.zdk.Call
import com.valnorel.zdk.CallStatus
import com.valnorel.zdk.EventHandlers.CallEventsHandler
import com.valnorel.zdk.Types.CallLineStatus

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class ValnorelIncomingCallActivity :
    DataBindingActivity<ActivityIncomingCallBinding>(), CallEventsHandler {

    companion object {
        private const val TAG = "ValnorelIncomingCallActivity"
        const val EXTRAS = "EXTRAS"

        /**
         * Always starts the base activity class, with the IncomingCall stored under EXTRAS, which
         * onCreate reads back.
         */
        fun open(context: Context, incomingCall: IncomingCall) =
            context.startActivity(ValnorelIncomingCallActivity::class) {
                putExtra(EXTRAS, incomingCall)
            }
    }


    override val layoutId: Int = R.layout.activity_incoming_call
    private lateinit var incomingCall: IncomingCall
    private var durationCounter: DurationCounter? = null
    /**
     * Built on the first logCallEvents call, so its coroutines run on the Default dispatcher and
     * not on the main thread.
     */
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Default) }
    /**
     * Both toggles start false and flip only while an active call exists, so they mirror what was
     * last sent to the call.
     */
    private var isMuted = false
    private var isSpeakerOn = false

    @Inject
    lateinit var logApiEvents: LogApiEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the call screen appear over the lock screen and wake the display while the phone is
        // locked.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )

        (application as MideTecApplication).component.inject(this)

        // A missing bundle throws and crashes the activity. A missing or wrongly typed EXTRAS
        // value makes the cast below fail. Injection has already run at this point, so
        // logApiEvents is set before any logCallEvents call.
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle data missing")
        this.incomingCall = extras.get(EXTRAS) as IncomingCall

        LogUtils.logError("ValnorelIncomingCallActivity", "Incoming Call: ${incomingCall.toJson()}")
        // The early return skips setupViews, so no status listener, ringtone restart or button
        // handlers are set up for this instance.
        if (!PermissionsUtil.hasValnorelPermissions(this)) {
            finish()
            stopRinging()
            logCallEvents(
                "1", "4", "Missing Call Permissions"
            )
            return
        }

        setupViews()
    }

    // Back navigation is ignored on the call screen
    override fun onBackPressed() {
    }

    /**
     * Returns at once. Each call launches its own coroutine, so several events are not guaranteed
     * to reach the API in the order they were logged.
     */
    private fun logCallEvents(serviceId: String, eventType: String, eventData: String) {
        coroutineScope.launch {
            logApiEvents(
                ApiLogEvent(
                    serviceId,
                    eventType,
                    eventData
                )
            )
        }
    }

    /**
     * Stopping and nulling the counter here and in onHangupSelected keeps it from being stopped
     * twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        durationCounter?.stop()
        durationCounter = null
    }

    override fun configureBinding(binding: ActivityIncomingCallBinding) {}

    private fun setupViews() {
        // If there is no active call, no listener is registered, and only the buttons can end this
        // screen.
        ValnorelManager.activeCall?.setCallStatusListener(this)

        val callName = ValnorelManager.activeCall?.calleeName()
        val callNumber = ValnorelManager.activeCall?.calleeNumber()
        LogUtils.logError("ValnorelIncomingCallActivity", "$callName($callNumber)")

        ValnorelManager.activeCall?.muted()
        ring()
        // Stays in communication mode until a hangup or a Terminated status sets MODE_NORMAL
        // again.
        setAudioMode(AudioManager.MODE_IN_COMMUNICATION)

        val tvFrom = findViewById<TextView>(R.id.incomingTvFrom)
        tvFrom.text = incomingCall.name.trim()

        val tvDuration = findViewById<TextView>(R.id.incomingCallDuration)
        // Bound to the duration view but started only once the call reports Active.
        this.durationCounter = DurationCounter(tvDuration)

        // This runs before the click handlers below are attached, so an auto-accepted call never
        // shows a usable answer button.
        if (incomingCall.autoAcceptCall) {
            LogUtils.logError("ValnorelIncomingCallActivity", "auto accepting call")
            onAnswerSelected()
        }

        // Sent on every setup, whether or not the call was auto-accepted.
        val intent = Intent(this, ValnorelCallService::class.java)
        intent.action = "ACTION_STOP_NOTIFICATION"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Handler(Looper.getMainLooper()).post {
                ContextCompat.startForegroundService(this, intent)
            }
        } else {
            startService(intent)
        }

        findViewById<ImageView>(R.id.callAnswerButton).onClick { onAnswerSelected() }
        findViewById<ImageView>(R.id.callEndButton).onClick { onHangupSelected() }

        findViewById<ImageView>(R.id.callButtonMute).onClick { onMuteSelected() }
        findViewById<ImageView>(R.id.callButtonSpeaker).onClick { onSpeakerSelected() }
    }

    private fun onAnswerSelected() {
        LogUtils.logError("ValnorelIncomingCallActivity", "onAnswerSelected")

        // Hiding the button prevents a second tap from scheduling a second accept.
        val answerButton = findViewById<ImageView>(R.id.callAnswerButton)
        answerButton.visibility = View.GONE

        stopRinging()
        // The accept is delayed by 1000 ms after the ringtone stops. The posted runnable still
        // runs if the activity finishes within that second.
        Handler(Looper.getMainLooper()).postDelayed({
            LogUtils.logError("ValnorelIncomingCallActivity", "Accept Call")
            ValnorelManager.activeCall?.acceptCall()
        }, 1000)

        logCallEvents(
            "1", "4", "Call Accepted"
        )
    }

    private fun onHangupSelected() {
        LogUtils.logError("ValnorelIncomingCallActivity", "onHangupSelected")
        // A rejection is logged only while the ringtone is playing, so hanging up an answered call
        // logs no event.
        if (ValnorelManager.isRinging()) {
            logCallEvents(
                "1", "4", "Call Rejected"
            )
        }
        // Called directly rather than through stopRinging, because click handlers already run on
        // the main thread.
        ValnorelManager.stopRingtone()
        ValnorelManager.activeCall?.hangUp()
        setAudioMode(AudioManager.MODE_NORMAL)
        durationCounter?.stop()
        durationCounter = null
        finish()
    }

    private fun onMuteSelected() {
        LogUtils.logError("ValnorelIncomingCallActivity", "onMuteSelected")
        // Example: the first tap turns isMuted from false to true, sends muted(true) and marks the
        // button as selected. The next tap reverses all three.
        ValnorelManager.activeCall?.let {
            isMuted = !isMuted
            it.muted(isMuted)
            if (isMuted) {
                findViewById<ImageView>(R.id.callButtonMute)
                    .setBackgroundResource(R.drawable.call_action_selected)
            } else {
                findViewById<ImageView>(R.id.callButtonMute)
                    .setBackgroundResource(R.drawable.empty)
            }
        }
    }

    private fun onSpeakerSelected() {
        LogUtils.logError("ValnorelIncomingCallActivity", "onSpeakerSelected")
        // Works the same way as the mute toggle, but sends the new value through onSpeaker.
        ValnorelManager.activeCall?.let {
            isSpeakerOn = !isSpeakerOn
            it.onSpeaker(isSpeakerOn)
            LogUtils.logError("ValnorelIncomingCallActivity", "onSpeaker($isSpeakerOn)")
            if (isSpeakerOn) {
                findViewById<ImageView>(R.id.callButtonSpeaker)
                    .setBackgroundResource(R.drawable.call_action_selected)
            } else {
                findViewById<ImageView>(R.id.callButtonSpeaker)
                    .setBackgroundResource(R.drawable.empty)
            }
        }
    }


    private fun ring() {
        ValnorelManager.startRingtone(this)
    }

    private fun onCallStatusActive() {
        stopRinging()
        // Status callbacks are not guaranteed to arrive on the main thread, so the view-updating
        // counter is started on the UI thread.
        runOnUiThread {
            durationCounter?.start()
        }
    }

    override fun onCallStatusChanged(call: Call?, callStatus: CallStatus?) {
        // Every listed status except Ringing stops the ringtone. Active also starts the counter. A
        // null status or an unlisted one falls to else and is only logged below.
        when (callStatus?.lineStatus()) {
            CallLineStatus.NA -> stopRinging()
            CallLineStatus.Dialing -> stopRinging()
            CallLineStatus.Ringing -> nothing()
            CallLineStatus.Failed -> stopRinging()
            CallLineStatus.Active -> {
                onCallStatusActive()
            }
            CallLineStatus.Held -> stopRinging()
            CallLineStatus.EarlyMedia -> stopRinging()
            CallLineStatus.Terminated -> {
                LogUtils.logError("ValnorelIncomingCallActivity", "Call Terminated")
                // Passes the call exactly as received, which may be null.
                ValnorelNotificationCenter.notifyCallEnded(call)
                stopRinging()
                setAudioMode(AudioManager.MODE_NORMAL)
                finish()
            }
            else -> {
            }
        }
        LogUtils.logError("ValnorelIncomingCallActivity", "Call status: ${callStatus?.lineStatus()}")
    }

    /**
     * Posts to the UI thread so it is safe to call from both status callbacks and onCreate.
     */
    private fun stopRinging() {
        runOnUiThread {
            ValnorelManager.stopRingtone()
        }
    }
}
