/*
 * Runs one incoming video call on the OpenTok SDK, from ringing or auto-accept through a live
 * two-way call to teardown. onCreate reads the call extras, registers this activity as the
 * manager's session listener, fills in the caller details, wires the view model and sets up the
 * buttons. Accepting sends signals and asks the view model for a private session. The view model's
 * PrivateSessionCreated action then connects to that session, and the connection callbacks create
 * the publisher and a single subscriber. Every end path (hang up, decline, ring timeout, remote
 * end) calls finish, and onDestroy releases the streams and the session.
 */
package com.midetec.opentok

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.mcxiaoke.koi.ext.onClick
import com.opentok.android.BaseVideoRenderer
import com.opentok.android.Connection
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import com.shopify.livedataktx.Removable
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.showOverLockScreen
import com.midetec.common.android.startActivity
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils.logError
import com.midetec.common.time.DurationCounter
import com.midetec.common.util.VibratorUtils
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.SnackbarOwner
import com.midetec.databinding.ActivityFreeOpentokCallBinding
import com.midetec.opentok.domain.OpenTokManager
import com.midetec.opentok.domain.model.OpenTokPrivateSession
import com.midetec.opentok.service.OpenTokCallService
import com.midetec.root.MideTecApplication
import com.midetec.valnorel.data.api.ApiLogEvent
import com.midetec.valnorel.domain.model.ValnorelManager
import com.midetec.valnorel.domain.usecase.LogApiEvents

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own publisher, subscriber and session listener, so every SDK and manager callback
 * below arrives on this one instance and shares the publisher, subscriber and ringing state it
 * holds.
 */
open class OpenTokFreeCallActivity : DataBindingActivity<ActivityFreeOpentokCallBinding>(),
    PublisherKit.PublisherListener,
    SubscriberKit.SubscriberListener,
    OpenTokSessionListener,
    SnackbarOwner {

    companion object {

        /**
         * Key under which open stores the extras and onCreate reads them back.
         */
        const val EXTRAS = "EXTRAS"
        private const val SECOND_MS = 1000L
        /**
         * Ring window used by startRingCountdown: 30 × 1000 = 30000 ms.
         */
        private val SECONDS_30_MS = 30L * SECOND_MS
        private const val TAG = "OpenTokFreeCallActivity"

        /**
         * Puts the extras into the launch intent; onCreate throws if the bundle is absent.
         */
        fun open(context: Context, extras: OpenTokCallExtras) {
            context.startActivity(OpenTokFreeCallActivity::class) {
                putExtra(EXTRAS, extras)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: OpenTokCallViewModelFactory
    @Inject
    lateinit var openTokManager: OpenTokManager
    @Inject
    lateinit var logApiEvents: LogApiEvents

    /**
     * Assigned in onCreate before any setup call. It is read again in onDestroy for the
     * availability signal.
     */
    private lateinit var openTokCallExtras: OpenTokCallExtras

    /**
     * Created only in onConnected, so the mic, camera and switch-camera buttons do nothing until
     * the session connects.
     */
    private var publisher: Publisher? = null
    /**
     * Holds only the first remote stream; onStreamReceived ignores later streams while this is
     * non-null.
     */
    private var subscriber: Subscriber? = null

    /**
     * Started by startRingCountdown and cancelled by stopVibrateRingtone and onDestroy.
     */
    private var ringTimer: CountDownTimer? = null
    /**
     * True only between startVibrateTone and stopVibrateRingtone; decides whether back press
     * declines or hangs up.
     */
    private var isRinging: Boolean = false
    /**
     * Built in setUpCallerInfo, started when the remote stream is subscribed and stopped in
     * onDestroy.
     */
    private var durationCounter: DurationCounter? = null

    private lateinit var viewModel: OpenTokCallViewModel

    override val layoutId: Int = R.layout.activity_free_opentok_call

    override fun configureBinding(binding: ActivityFreeOpentokCallBinding) {
    }

    /**
     * Created on first use on the Default dispatcher, so event logging runs off the main thread.
     */
    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Default)
    }

    /**
     * Starts the log call and returns at once; the caller does not wait for it and does not see
     * its result or failure.
     */
    private fun logCallEvents(serviceId: String, eventType: String, eventData: String) {
        coroutineScope.launch {
            logApiEvents.invoke(ApiLogEvent(serviceId, eventType, eventData))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logError(TAG, "onCreate")
        showOverLockScreen()
        // Wake the screen and show the call over the keyguard
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        // The injected fields are lateinit, so inject must run before addSessionListener and
        // setUpViewModel touch them.
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)

        // A missing bundle throws the explicit IllegalArgumentException. A missing or differently
        // typed EXTRAS entry makes the cast throw instead.
        openTokCallExtras =
            (intent.extras
                ?: throw IllegalArgumentException("Bundle data missing"))[EXTRAS] as OpenTokCallExtras
        logError(TAG, "Caller: ${openTokCallExtras.toJson()}")

        openTokManager.addSessionListener(this)
        setUpCallerInfo()
        // Must come before setUpViews, because the auto-accept path calls onAcceptCall, which uses
        // the lateinit viewModel.
        setUpViewModel()
        setUpViews()

        // Tells the call service to stop its notification now that the call screen is showing.
        val serviceIntent = Intent(this, OpenTokCallService::class.java)
        serviceIntent.action = "ACTION_STOP_NOTIFICATION"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ the foreground start is posted to the main looper, so it runs after
            // onCreate returns.
            Handler(Looper.getMainLooper()).post {
                ContextCompat.startForegroundService(this, serviceIntent)
            }
        } else {
            startService(serviceIntent)
        }
    }

    /**
     * After rotation the subscriber view is re-added with the new screen size; only the
     * orientation is logged otherwise.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logError(TAG, "onConfigurationChanged")
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            logError(TAG, "ORIENTATION_LANDSCAPE")
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            logError(TAG, "ORIENTATION_PORTRAIT")
        }
        attachSubscriberVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        logError(TAG, "onDestroy")
        // Each view is removed from its container before the manager unsubscribes it and the SDK
        // object is destroyed. The publisher's capturer is stopped before destroy.
        if (subscriber != null) {
            val subscriberContainer = findViewById<FrameLayout>(R.id.subscriberContainer)
            subscriberContainer.removeView(subscriber!!.view)
            openTokManager.unsubscribeSubscriber(subscriber!!)
            subscriber!!.destroy()
        }
        subscriber = null

        if (publisher != null) {
            val publisherContainer = findViewById<FrameLayout>(R.id.publisherContainer)
            publisherContainer.removeView(publisher!!.view)
            openTokManager.unsubscribePublisher(publisher!!)
            publisher!!.capturer?.stopCapture()
            publisher!!.destroy()
        }
        publisher = null

        durationCounter?.stop()
        durationCounter = null

        // The availability signal is sent before disconnectCallSession and cleanup.
        openTokManager.sendSignal(
            "UpdateThisUserStatusAsAvailable",
            openTokCallExtras.myProfileName
        )
        openTokManager.disconnectCallSession()
        openTokManager.cleanup()
        ringTimer?.cancel()
        stopVibrateRingtone()
    }

    /**
     * While ringing, back press rejects the call; after accept it ends the call. Both paths also
     * call finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isRinging) {
            declineCall()
        } else {
            hangUp()
        }
    }

    private fun setUpCallerInfo() {
        findViewById<TextView>(R.id.videoCallProfileCallerProfileName).text =
            openTokCallExtras.callerProfileName
        findViewById<TextView>(R.id.videoCallerProfileName).text =
            openTokCallExtras.callerProfileName
        // The counter gets the duration TextView but is not started until a remote stream is
        // subscribed.
        durationCounter = DurationCounter(findViewById(R.id.videoCallerCallDuration))
        Glide.with(this)
            .load(R.drawable.user_avatar)
            .into(findViewById<ImageView>(R.id.videoCallProfileCallerImage))
    }

    private fun setUpViews() {
        // Auto-accept skips ringing entirely, so no vibration, ringtone or timeout is started on
        // that path.
        if (openTokCallExtras.autoAcceptCall) {
            onAcceptCall()
        } else {
            startVibrateTone()
        }

        findViewById<ImageView>(R.id.videoCallReceiverAcceptBtn).onClick {
            onAcceptCall()
        }
        findViewById<ImageView>(R.id.videoCallReceiverEndcallBtn).onClick {
            hangUp()
        }
        findViewById<ImageView>(R.id.videoCallReceiverDeclineBtn).onClick {
            declineCall()
        }
        findViewById<ConstraintLayout>(R.id.videoCallMicOnOffLayout).onClick {
            // Flips the outgoing audio and sets the icon from the new value, so the icon always
            // matches the publisher state.
            publisher?.apply {
                publishAudio = !publishAudio
                if (publishAudio) {
                    findViewById<ImageView>(R.id.videoCallMicOnOff)
                        .setImageResource(R.drawable.video_host_mic_on)
                } else {
                    findViewById<ImageView>(R.id.videoCallMicOnOff)
                        .setImageResource(R.drawable.video_host_mic_off)
                }
            }
        }
        findViewById<ConstraintLayout>(R.id.videoCallSwitchCameraLayout).onClick {
            publisher?.swapCamera()
        }
        // Mutes or unmutes the remote side locally by toggling the subscription to its audio, not
        // the remote publisher.
        findViewById<ConstraintLayout>(R.id.videoCallSoundOnOffLayout).onClick {
            subscriber?.apply {
                subscribeToAudio = !subscribeToAudio
                if (subscribeToAudio) {
                    findViewById<ImageView>(R.id.videoCallSoundOnOff)
                        .setImageResource(R.drawable.video_user_audio_on)
                } else {
                    findViewById<ImageView>(R.id.videoCallSoundOnOff)
                        .setImageResource(R.drawable.video_user_audio_off)
                }
            }
        }
        findViewById<ConstraintLayout>(R.id.videoCallVideoOnOffLayout).onClick {
            publisher?.let {
                it.publishVideo = !it.publishVideo
                if (it.publishVideo) {
                    findViewById<ImageView>(R.id.videoCallVideoOnOff)
                        .setImageResource(R.drawable.video_host_cam_on)
                } else {
                    findViewById<ImageView>(R.id.videoCallVideoOnOff)
                        .setImageResource(R.drawable.video_host_cam_off)
                }
            }
        }
        // Stops or resumes receiving the remote video. The label then offers the opposite action:
        // "show" while hidden, "hide" while shown.
        findViewById<LinearLayout>(R.id.videoHideUserLayout).onClick {
            subscriber?.let {
                it.subscribeToVideo = !it.subscribeToVideo
                if (it.subscribeToVideo) {
                    findViewById<TextView>(R.id.videoHideUserText)
                        .text = getString(R.string.btn_hide_user)
                    findViewById<ImageView>(R.id.videoHideUserIcon)
                        .setImageResource(R.drawable.video_user_cam_inner_on)
                } else {
                    findViewById<TextView>(R.id.videoHideUserText)
                        .text = getString(R.string.btn_show_user)
                    findViewById<ImageView>(R.id.videoHideUserIcon)
                        .setImageResource(R.drawable.video_user_cam_inner_off)
                }
            }
        }
    }

    /**
     * Can run from the button or from setUpViews on auto-accept. It switches the UI to in-call
     * mode and ends ringing. It then signals acceptance to the caller and busy status for this
     * user, and asks the view model for a private session. The video session itself connects
     * later, in onPrivateSessionCreated.
     */
    private fun onAcceptCall() {
        ValnorelManager.stopRingtone()
        findViewById<ImageView>(R.id.videoCallReceiverAcceptBtn).visibility = View.GONE
        findViewById<ImageView>(R.id.videoCallReceiverDeclineBtn).visibility = View.GONE
        findViewById<ImageView>(R.id.videoCallReceiverEndcallBtn).visibility = View.VISIBLE
        findViewById<TextView>(R.id.videoCallerProfileName).visibility = View.VISIBLE
        stopVibrateRingtone()

        openTokManager.sendSignal(
            "AcceptingVideoCall",
            openTokCallExtras.callerProfileName
        )
        openTokManager.sendSignal(
            "UpdateThisUserStatusAsBusy",
            openTokCallExtras.myProfileName
        )

        viewModel.setupPrivateSession(openTokCallExtras.callerProfileId.toInt())

        // Uses the same two codes as a rejection; only the text tells the two apart.
        logCallEvents("2", "4", "Call Accepted")
    }

    /**
     * Only signals and finishes; stream and session teardown happen in onDestroy.
     */
    private fun hangUp() {
        openTokManager.sendSignal(
            "CallAttemptEnded",
            openTokCallExtras.callerProfileName
        )
        this.finish()
    }

    /**
     * Also the ring-timeout path: the countdown's onFinish lands here, so an unanswered call is
     * reported to the caller as a rejection.
     */
    private fun declineCall() {
        openTokManager.sendSignal(
            "RejectingVideoCall",
            openTokCallExtras.callerProfileName
        )
        stopVibrateRingtone()
        logCallEvents("2", "4", "Call Rejected")
        finish()
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(OpenTokCallViewModel::class.java)

        viewModel.bindTo(lifecycle)
        // nonNull filters out null values. The inner null check is a second guard before onAction.
        val actionData = viewModel.getAction().nonNull()
        val removable = Removable(actionData, Observer<OpenTokCallAction> {
            if (it != null) {
                onAction(it)
            }
        })
        // Observed with this activity as lifecycle owner, so actions are only delivered while it
        // is at least started.
        actionData.observe(this, removable.observer)
    }

    private fun startVibrateTone() {
        isRinging = true
        startRingCountdown()
        val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A repeat index of 0 loops the pattern from its start until Vibrator.cancel in
        // stopVibrateRingtone.
        v.vibrate(VibratorUtils.PATERN, 0)
        // A ringtone failure is only printed; vibration and the countdown keep running.
        try {
            ValnorelManager.startRingtone(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called from accept, decline, remote end and onDestroy, so it can run several times for one
     * call. Ringtone errors are printed and not rethrown.
     */
    private fun stopVibrateRingtone() {
        isRinging = false
        ringTimer?.cancel()
        val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        v.cancel()
        try {
            ValnorelManager.stopRingtone()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onAction(action: OpenTokCallAction) {
        when (action) {
            is OpenTokCallAction.PrivateSessionCreated -> onPrivateSessionCreated(action.session)
        }
    }

    /**
     * Joins the private session with this activity as listener, then sends the session details to
     * the caller.
     */
    private fun onPrivateSessionCreated(session: OpenTokPrivateSession) {
        logError(TAG, "onPrivateSessionCreated: ${session.toJson()}")
        openTokManager.privateSessionConnect(
            this,
            session.id,
            session.token,
            true,
            this as OpenTokSessionListener
        )
        openTokManager.sendSignal("UseTheseOpenTokDetails", getOpenTokPrivatePayload(session))
    }

    /**
     * Builds, for example, {"reference":…,"profileid":…,"callerProfileName":…,"callType":false}.
     * If a put throws, the exception is printed and the keys added before it are returned.
     */
    private fun getOpenTokPrivatePayload(model: OpenTokPrivateSession): String {
        logError(TAG, "getOpenTokPrivatePayload: ${model.toJson()}")
        val privateOpenTokObject = JSONObject()
        try {
            privateOpenTokObject.put(
                "reference",
                model.sessionReference
            )
            privateOpenTokObject.put(
                "profileid",
                model.profileId
            )
            privateOpenTokObject.put(
                "callerProfileName",
                openTokCallExtras.callerProfileName
            )
            privateOpenTokObject.put(
                "callType",
                false
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return privateOpenTokObject.toString()
    }

    /**
     * Runs once the private session connects. It hides the caller card, shows the video frame and
     * call controls, then creates and publishes the local camera stream.
     */
    override fun onConnected(session: Session) {
        logError(TAG, "onConnected: Connected to session: ${session.sessionId}")
        findViewById<LinearLayout>(R.id.videoCallProfileCallerLayout).visibility = View.GONE
        findViewById<ImageView>(R.id.videoCallReceiverAcceptBtn).visibility = View.GONE
        findViewById<ImageView>(R.id.videoCallReceiverDeclineBtn).visibility = View.GONE
        findViewById<FrameLayout>(R.id.videoFramesLayout).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.videoCallReceiverEndcallBtn).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.videoCallSwitchCameraLayout).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.videoCallMicOnOffLayout).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.videoCallVideoOnOffLayout).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.videoCallSoundOnOffLayout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.videoHideUserLayout).visibility = View.VISIBLE

        val publisher = Publisher(
            applicationContext, "publisher",
            Publisher.CameraCaptureResolution.HIGH, Publisher.CameraCaptureFrameRate.FPS_30
        )
        // Stored before publishing so the control buttons can reach it as soon as they are
        // visible.
        this.publisher = publisher
        publisher.setPublisherListener(this)
        // Fill scaling crops the video to cover the container rather than letterboxing it.
        publisher.renderer.setStyle(
            BaseVideoRenderer.STYLE_VIDEO_SCALE,
            BaseVideoRenderer.STYLE_VIDEO_FILL
        )
        val publisherContainer = findViewById<FrameLayout>(R.id.publisherContainer)
        publisherContainer.addView(publisher.view)

        // Puts the local preview surface above the full-screen subscriber surface so it stays
        // visible.
        if (publisher.view is GLSurfaceView) {
            (publisher.view as GLSurfaceView).setZOrderOnTop(true)
        }

        publisher.setCameraListener(object : Publisher.CameraListener {
            override fun onCameraChanged(
                publisher: Publisher,
                cameraIndex: Int
            ) {
                logError(TAG, "CameraListener:onCameraChanged $cameraIndex")
            }

            override fun onCameraError(
                publisher: Publisher,
                error: OpentokError
            ) {
                logError(TAG, "CameraListener:onCameraError $error")
            }
        })

        // Starts sending local audio and video. Its stream callbacks come back through
        // onStreamCreated and onStreamDestroyed.
        session.publish(publisher)
    }

    override fun onDisconnected(session: Session) {
        logError(TAG, "onDisconnected: Disconnected from session: ${session.sessionId}")
    }

    override fun onConnectionCreated(
        session: Session?,
        connection: Connection?
    ) {
        logError(TAG, "onConnectionCreated: ${session?.sessionId}")
    }

    /**
     * Any connection leaving the session ends the call here: a toast, then finish.
     */
    override fun onConnectionDestroyed(
        session: Session?,
        connection: Connection?
    ) {
        logError(TAG, "onConnectionDestroyed: ${session?.sessionId}")
        val message = getString(R.string.call_has_ended)
        showToast(this, message)
        finish()
    }

    override fun onStreamReceived(
        session: Session,
        stream: Stream
    ) {
        logError(
            TAG,
            "onStreamReceived: New Stream Received ${stream.streamId} in session: ${session.sessionId}"
        )

        // Only the first stream is subscribed. The call timer starts here, so it measures time
        // from when remote media arrives, not from accept.
        if (subscriber == null) {
            subscriber = Subscriber.Builder(applicationContext, stream).build().also {
                // The manager is told about the subscriber here and again in onDestroy, so it
                // knows which subscriber is active.
                openTokManager.subscribeSubscriber(it)
                it.setSubscriberListener(this)
                session.subscribe(it)
                durationCounter?.start()
            }
        }
    }

    override fun onStreamDropped(
        session: Session,
        stream: Stream
    ) {
        logError(
            TAG,
            "onStreamDropped: Stream Dropped: ${stream.streamId} in session: ${session.sessionId}"
        )
    }

    override fun onSessionError(
        session: Session,
        opentokError: OpentokError
    ) {
        logError(TAG, "onSessionError: ${opentokError.message}")
    }

    override fun onStreamCreated(
        publisherKit: PublisherKit?,
        stream: Stream
    ) {
        logError(
            TAG,
            "onStreamCreated: Publisher Stream Created. Own stream ${stream.streamId}"
        )
    }

    override fun onStreamDestroyed(
        publisherKit: PublisherKit?,
        stream: Stream
    ) {
        logError(
            TAG,
            "onStreamDestroyed: Publisher Stream Destroyed. Own stream ${stream.streamId}"
        )
    }

    /**
     * The subscriber view is attached only once video data actually arrives, not when the stream
     * is first received.
     */
    override fun onVideoDataReceived(
        session: Session,
        subscriberKit: SubscriberKit
    ) {
        logError(TAG, "onVideoDataReceived")
        attachSubscriberVideo()
    }

    /**
     * No-op without a subscriber. The view is removed before it is re-added, so the same view is
     * never added to the container twice. Its size comes from the current display metrics:
     * 1080×2340 in portrait becomes 2340×1080 after rotation.
     */
    private fun attachSubscriberVideo() {
        subscriber?.apply {
            val layoutParams = RelativeLayout.LayoutParams(
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels
            )
            val subscriberContainer = findViewById<FrameLayout>(R.id.subscriberContainer)
            subscriberContainer.removeView(view)
            subscriberContainer.addView(view, layoutParams)
            renderer.setStyle(
                BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FILL
            )
        }
    }

    override fun onError(
        publisherKit: PublisherKit?,
        opentokError: OpentokError
    ) {
        logError(TAG, "PublisherKit onError: ${opentokError.message}")
    }

    override fun onConnected(subscriberKit: SubscriberKit?) {
        logError(TAG, "Subscriber: onConnected")
    }

    override fun onDisconnected(subscriberKit: SubscriberKit?) {
        logError(TAG, "Subscriber: onDisconnected")
    }

    override fun onError(
        subscriberKit: SubscriberKit?,
        error: OpentokError?
    ) {
        logError(TAG, "Subscriber: onError")
        error?.apply { logError(TAG, "Subscriber: onError: $message CODE: $errorCode") }
    }

    /**
     * Manager callback for the caller abandoning the attempt; it ends ringing and closes the
     * screen without sending a signal back.
     */
    override fun onCallAttemptEnded() {
        logError(TAG, "onCallAttemptEnded")
        stopVibrateRingtone()
        finish()
    }

    /**
     * Manager callback for a remote disconnect; it ends the call the same way, without a signal.
     */
    override fun onDisconnectCall() {
        logError(TAG, "onDisconnectCall")
        stopVibrateRingtone()
        finish()
    }

    /**
     * Any earlier timer is cancelled first, so only one countdown is live. It runs 30000 ms with
     * 1000 ms ticks that do nothing. On expiry declineCall sends a rejection and finishes.
     */
    private fun startRingCountdown() {
        logError(TAG, "Countdown started")
        ringTimer?.cancel()
        ringTimer = object : CountDownTimer(SECONDS_30_MS, SECOND_MS) {

            override fun onFinish() {
                logError(TAG, "Countdown finished")
                declineCall()
            }

            override fun onTick(seconds: Long) {}
        }.start()
    }
}
