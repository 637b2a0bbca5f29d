/*
 * Shows an incoming video call over the lock screen, rings and vibrates until the user accepts,
 * declines, backs out or 30 seconds pass, then runs the call through OpenTok. onCreate reads the
 * call extras, registers with OpenTokManager as session listener, and wires the view model and
 * buttons. Accepting sends signals and asks the view model for a private session. Its
 * PrivateSessionCreated action connects to that session, after which onConnected publishes the
 * local camera, onStreamReceived subscribes to the remote stream and onVideoDataReceived shows it
 * full screen. The publisher, subscriber, ring timer and ringing flag are shared across these
 * callbacks, and onDestroy tears them down.
 */
package com.midetec.opentok

import android.content.Context
import android.content.Intent
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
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
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.showOverLockScreen
import com.midetec.common.android.startActivity
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils.logError
import com.midetec.common.util.VibratorUtils
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.SnackbarOwner
import com.midetec.databinding.ActivityOpentokCallBinding
import com.midetec.opentok.domain.OpenTokManager
import com.midetec.opentok.domain.model.OpenTokPrivateSession
import com.midetec.opentok.service.OpenTokCallService
import com.midetec.root.MideTecApplication
import com.midetec.valnorel.domain.model.ValnorelManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_opentok_call.*

import org.json.JSONException
import org.json.JSONObject

class OpenTokCallActivity : DataBindingActivity<ActivityOpentokCallBinding>(), PublisherKit.PublisherListener,
    SubscriberKit.SubscriberListener, OpenTokSessionListener, SnackbarOwner {

    companion object {
        private const val TAG = "OpenTokCallActivity"
        /**
         * Ring timeout for startRingCountdown. The timer ticks every SECOND_MS, but onTick does
         * nothing, so only onFinish matters.
         */
        private const val SECONDS_30_MS: Long = 30000
        private const val SECOND_MS: Long = 1000
        /**
         * Key under which open() stores the OpenTokCallExtras and onCreate reads it back.
         */
        const val EXTRAS = "EXTRAS"
        fun open(context: Context, extras: OpenTokCallExtras) {
            context.startActivity(OpenTokCallActivity::class) {
                putExtra(EXTRAS, extras)
            }
        }

    }

    @Inject
    lateinit var openTokManager: OpenTokManager

    @Inject
    lateinit var viewModelFactory: OpenTokCallViewModelFactory

    /**
     * Assigned in onCreate before any setUp call. The caller info, the signals and the private
     * session request all read it.
     */
    private lateinit var openTokCallExtras: OpenTokCallExtras

    private lateinit var viewModel: OpenTokCallViewModel

    /**
     * Null until onConnected builds it. The mic, camera and video toggles do nothing while it is
     * null.
     */
    private var publisher: Publisher? = null
    /**
     * Set by the first onStreamReceived. Its non-null value then blocks any further subscriptions.
     */
    private var subscriber: Subscriber? = null

    /**
     * Only one countdown exists at a time. It is cancelled by stopVibrateRingtone and onDestroy.
     */
    private var ringTimer: CountDownTimer? = null
    /**
     * True from startVibrateTone until stopVibrateRingtone. onBackPressed uses it to choose
     * between declining and hanging up.
     */
    private var isRinging: Boolean = false


    override val layoutId: Int = R.layout.activity_opentok_call

    override fun configureBinding(binding: ActivityOpentokCallBinding) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showOverLockScreen()
        // These window flags are added before super.onCreate, so the window is configured before
        // any content is set.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)
        // A missing bundle throws IllegalArgumentException. A bundle without the EXTRAS key yields
        // null, which the non-null cast rejects.
        openTokCallExtras = (intent.extras
                ?: throw IllegalArgumentException("Bundle data missing")).get(EXTRAS) as OpenTokCallExtras
        logError(TAG, "Caller: ${openTokCallExtras.toJson()}")
        // Registered before setUpViews, because autoAcceptCall can start the session flow right
        // away.
        openTokManager.addSessionListener(this)
        setUpCallerInfo()
        // Must run before setUpViews, since onAcceptCall calls viewModel.setupPrivateSession.
        setUpViewModel()
        setUpViews()
        // Sends ACTION_STOP_NOTIFICATION to OpenTokCallService. On O and later this goes through
        // startForegroundService, posted to the main looper; older versions use plain
        // startService.
        val notificationIntent = Intent(this, OpenTokCallService::class.java)
        notificationIntent.action = "ACTION_STOP_NOTIFICATION"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Handler(Looper.getMainLooper())
                .post { ContextCompat.startForegroundService(this, notificationIntent) }
        } else {
            startService(notificationIntent)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        logError(TAG, "onDestroy")
        // Removes the subscriber view, unregisters it from the manager, then destroys it,
        // mirroring how onStreamReceived set it up.
        if (subscriber != null) {
            subscriber?.let {
                subscriberContainer.removeView(it?.view)
                openTokManager.unsubscribeSubscriber(it)
                it.destroy()
            }
            subscriber = null
        }

        if (publisher != null) {
            publisher?.let {
                publisherContainer.removeView(it?.view)
                openTokManager.unsubscribePublisher(it)
                // Camera capture is stopped before destroy so the capturer is released along with
                // the publisher.
                it.capturer?.stopCapture()
                it.destroy()
            }
            publisher = null
        }

        // The availability signal goes out while the session is still connected, before
        // disconnectCallSession and cleanup run.
        openTokManager.sendSignal(
            "UpdateThisUserStatusAsAvailable",
            openTokCallExtras.myProfileName
        )
        openTokManager.disconnectCallSession()
        openTokManager.cleanup()
        // Cancelling here stops onFinish from calling declineCall after the activity is gone.
        ringTimer?.cancel()
        stopVibrateRingtone()
    }


    override fun onBackPressed() {
        // super.onBackPressed finishes the activity. The branch below only chooses which signal to
        // send.
        super.onBackPressed()
        if (isRinging) {
            declineCall()
        } else {
            hangUp()
        }
    }

    private fun setUpCallerInfo() {
        videoCallProfileCallerProfileName.text = openTokCallExtras.callerProfileName

        Glide.with(this)
            .load(R.drawable.user_avatar)
            .into(videoCallProfileCallerImage)
    }

    private fun setUpViews() {
        // With autoAcceptCall the phone never rings or vibrates, so isRinging stays false.
        if (openTokCallExtras.autoAcceptCall)
            onAcceptCall()
        else
            startVibrateTone()

        videoCallReceiverAcceptBtn.onClick { onAcceptCall() }

        videoCallReceiverEndcallBtn.onClick { hangUp() }

        videoCallReceiverDeclineBtn.onClick { declineCall() }


        // Flips publishAudio on the local publisher and swaps the icon to match the new state.
        videoCallMicOnOffLayout.onClick {
            publisher?.run {
                publishAudio = !publishAudio
                if (publishAudio == true)
                    videoCallMicOnOff.setImageResource(R.drawable.video_host_mic_on)
                else
                    videoCallMicOnOff.setImageResource(R.drawable.video_host_mic_off)
            }
        }

        videoCallSwitchCameraLayout.onClick {
            publisher?.swapCamera()

        }
        // Mutes or unmutes the remote side's audio locally. It does nothing before a stream is
        // subscribed.
        videoCallSoundOnOffLayout.onClick {
            subscriber?.run {

                subscribeToAudio = !subscribeToAudio
                if (subscribeToAudio) {
                    videoCallSoundOnOff.setImageResource(R.drawable.video_user_audio_on)
                } else {
                    videoCallSoundOnOff.setImageResource(R.drawable.video_user_audio_off)
                }
            }
        }

        videoCallVideoOnOffLayout.onClick {
            publisher?.run {

                publishVideo = !publishVideo
                if (publishVideo)
                    videoCallVideoOnOff.setImageResource(R.drawable.video_host_cam_on)
                else
                    videoCallVideoOnOff.setImageResource(R.drawable.video_host_cam_off)
            }
        }

        // Hides or shows the remote video by toggling subscribeToVideo. The label switches between
        // the hide and show strings.
        videoHideUserLayout.onClick {
            subscriber?.run {
                subscribeToVideo = !subscribeToVideo
                if (subscribeToVideo) {
                    videoHideUserText.text = getString(R.string.btn_hide_user)
                    videoHideUserIcon.setImageResource(R.drawable.video_user_cam_inner_on)
                } else {
                    videoHideUserText.text = getString(R.string.btn_show_user)
                    videoHideUserIcon.setImageResource(R.drawable.video_user_cam_inner_off)
                }
            }
        }

    }

    /**
     * Stops the ringing, swaps the accept and decline buttons for end call, tells the caller the
     * call is accepted and marks this user busy. It then requests a private session, which returns
     * through onAction.
     */
    private fun onAcceptCall() {
        ValnorelManager.stopRingtone()
        videoCallReceiverAcceptBtn.visibility = View.GONE
        videoCallReceiverDeclineBtn.visibility = View.GONE
        videoCallReceiverEndcallBtn.visibility = View.VISIBLE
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

    }

    //region Call Handler
    private fun hangUp() {
        // Tells the caller the attempt ended. finish() then leads to onDestroy, which frees the
        // media and disconnects.
        openTokManager.sendSignal(
            "CallAttemptEnded",
            openTokCallExtras.callerProfileName
        )
        finish()
    }

    /**
     * Also reached from the ring timer's onFinish, so an unanswered call ends as a rejection.
     */
    private fun declineCall() {
        openTokManager.sendSignal(
            "RejectingVideoCall",
            openTokCallExtras.callerProfileName
        )
        stopVibrateRingtone()

        finish()
    }
    //endregion

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OpenTokCallViewModel::class.java)
        viewModel.bindTo(lifecycle)
        // nonNull filters out null actions before onAction sees them.
        viewModel.getAction().nonNull().observe(this) { action ->
            action?.let { onAction(it) }
        }
    }

    private fun startVibrateTone() {

        isRinging = true
        startRingCountdown()
        val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A repeat index of 0 loops the vibration pattern indefinitely until stopVibrateRingtone
        // cancels it.
        v.vibrate(VibratorUtils.PATERN, 0)
        // Ringtone failures are only printed, so the vibration and the countdown still run.
        try {
            ValnorelManager.startRingtone(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Called from accept, decline, signal handlers and onDestroy. Each step cancels or stops, so
     * repeated calls do no harm.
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


    //region ROUTING
    private fun onAction(action: OpenTokCallAction) {
        // PrivateSessionCreated is the only action this screen routes.
        when (action) {
            is OpenTokCallAction.PrivateSessionCreated -> onPrivateSessionCreated(action.session)
        }
    }
    //endregion

    //region VIEW MODEL ACTIONS
    private fun onPrivateSessionCreated(session: OpenTokPrivateSession) {
        logError(TAG, "onPrivateSessionCreated: ${session.toJson()}")

        // Connects with this activity as listener, so onConnected and onStreamReceived below are
        // driven by this session.
        openTokManager.privateSessionConnect(this, session.id, session.token, true, this)
        // Sends the session details so the other side can join the same private session.
        openTokManager.sendSignal(
            "UseTheseOpenTokDetails",
            getOpenTokPrivatePayload(session)
        )
    }

    /**
     * Builds e.g. {"reference":…, "profileid":…, "callerProfileName":…, "callType":false}. On
     * JSONException the fields put so far are still returned.
     */
    private fun getOpenTokPrivatePayload(model: OpenTokPrivateSession): String {
        logError(TAG, "getOpenTokPrivatePayload: ${model.toJson()}")
        val obj = JSONObject()
        try {
            obj.put("reference", model.sessionReference)
            obj.put("profileid", model.profileId)
            obj.put("callerProfileName", openTokCallExtras.callerProfileName)
            obj.put("callType", false)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return obj.toString()
    }
    //endregion

    //region OPEN TOK SESSION LISTENERS
    /**
     * After connecting to the private session of OpenTok, this initializes the Publisher
     * and publishes its media to the session.
     */
    override fun onConnected(session: Session) {
        logError(TAG, "onConnected: Connected to session: " + session.sessionId)

        // Switches from the incoming call card to the in-call video frames and controls.
        videoCallProfileCallerLayout.visibility = View.GONE
        videoCallReceiverAcceptBtn.visibility = View.GONE
        videoCallReceiverDeclineBtn.visibility = View.GONE
        videoFramesLayout.visibility = View.VISIBLE
        videoCallReceiverEndcallBtn.visibility = View.VISIBLE
        videoCallSwitchCameraLayout.visibility = View.VISIBLE
        videoCallMicOnOffLayout.visibility = View.VISIBLE
        videoCallVideoOnOffLayout.visibility = View.VISIBLE
        videoCallSoundOnOffLayout.visibility = View.VISIBLE
        videoHideUserLayout.visibility = View.VISIBLE

        /**
         * Initialize the Publishers Camera and Audio
         */

        publisher = Publisher(
            applicationContext,
            "publisher",
            Publisher.CameraCaptureResolution.HIGH,
            Publisher.CameraCaptureFrameRate.FPS_30
        )
        publisher?.run {
            setPublisherListener(this@OpenTokCallActivity)
            // Fill scaling crops the video to the container instead of letting it letterbox.
            renderer.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL)

            publisherContainer.addView(view)
            // setZOrderOnTop keeps the local preview surface drawn above the subscriber's
            // full-screen surface.
            if (view is GLSurfaceView) {
                (view as GLSurfaceView).setZOrderOnTop(true)
            }
            setCameraListener(object : Publisher.CameraListener {
                override fun onCameraChanged(pub: Publisher?, newCameraId: Int) {
                    logError(TAG, "CameraListener:onCameraChanged $newCameraId")
                }

                override fun onCameraError(pub: Publisher?, error: OpentokError?) {
                    logError(TAG, "CameraListener:onCameraError $error")
                }
            })
            /**
             * Publish call to a Private Session
             */
            session.publish(this)
        }


    }

    override fun onDisconnected(session: Session) {
        logError(TAG, "onDisconnected: Disconnected from session: " + session.sessionId)
    }

    override fun onConnectionCreated(session: Session?, connection: Connection?) {
        logError(TAG, "onConnectionCreated: ${session?.sessionId}")
    }

    /**
     * Any connection leaving the session ends the call on this side with a toast.
     */
    override fun onConnectionDestroyed(session: Session?, connection: Connection?) {
        logError(TAG, "onConnectionDestroyed: ${session?.sessionId}")
        showToast(this, getString(R.string.call_has_ended))
        finish()
    }

    /**
     * Subscribes to the first stream received in the session to show the other side's media.
     */
    override fun onStreamReceived(session: Session, stream: Stream) {
        logError(TAG, "onStreamReceived: New Stream Received ${stream.streamId} in session: ${session.sessionId}")

        // Only the first stream is subscribed; streams that arrive later are ignored while a
        // subscriber exists.
        if (subscriber == null) {
            subscriber = Subscriber.Builder(applicationContext, stream).build()
            // Registered with the manager here and unregistered in onDestroy.
            openTokManager.subscribeSubscriber(subscriber!!)
            subscriber?.run {
                setSubscriberListener(this@OpenTokCallActivity)
                session.subscribe(this)
            }
        }

    }

    override fun onStreamDropped(session: Session, stream: Stream) {
        logError(TAG, "onStreamDropped: Stream Dropped: ${stream.streamId} in session: ${session.sessionId}")
    }

    override fun onSessionError(session: Session, opentokError: OpentokError) {
        logError(TAG, "onSessionError: ${opentokError.message}")
    }
    //endregion

    //region OPEN TOK PUBLISHER LISTENERS
    override fun onStreamCreated(publisherKit: PublisherKit?, stream: Stream) {
        logError(TAG, "onStreamCreated: Publisher Stream Created. Own stream ${stream.streamId}")
    }


    override fun onStreamDestroyed(publisherKit: PublisherKit?, stream: Stream) {
        logError(TAG, "onStreamDestroyed: Publisher Stream Destroyed. Own stream ${stream.streamId}")
    }

    //endregion


    //region OPEN TOK SUBSCRIBE LISTENERS
    override fun onVideoDataReceived(session: Session, subscriberKit: SubscriberKit) {
        logError(TAG, "onVideoDataReceived")
        // Sizes the remote view to the full display, in pixels.
        val layoutParams = RelativeLayout.LayoutParams(
            resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels
        )
        // Removing the view first means a second onVideoDataReceived does not add a view that
        // already has a parent.
        subscriberContainer.removeView(subscriber!!.view)
        subscriberContainer.addView(subscriber?.view, layoutParams as ViewGroup.LayoutParams)
        subscriber?.run {
            renderer.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL)
        }
    }

    override fun onError(publisherKit: PublisherKit?, opentokError: OpentokError) {
        logError(TAG, "PublisherKit onError: ${opentokError.message}")
    }

    override fun onConnected(subscriberKit: SubscriberKit?) {
        logError(TAG, "Subscriber: onConnected")
    }

    override fun onDisconnected(subscriberKit: SubscriberKit?) {
        logError(TAG, "Subscriber: onDisconnected")
    }

    override fun onError(subscriberKit: SubscriberKit?, error: OpentokError?) {
        logError(TAG, "Subscriber: onError")
        error?.let {
            logError(TAG, "Subscriber: onError: ${it.message} CODE: ${it.errorCode}")
        }
    }
    //endregion

    //region OPEN TOK SIGNAL LISTENERS
    override fun onCallAttemptEnded() {
        // The remote side ended the attempt, so the ringing stops and onDestroy does the rest.
        logError(TAG, "onCallAttemptEnded")
        stopVibrateRingtone()
        finish()
    }

    override fun onDisconnectCall() {
        logError(TAG, "onDisconnectCall")
        stopVibrateRingtone()
        finish()
    }
    //endregion

    //region RING COUNTER
    private fun startRingCountdown() {
        logError(TAG, "Countdown started")
        // Cancelling any earlier timer keeps a single countdown, even if ringing restarts.
        ringTimer?.cancel()
        ringTimer = object : CountDownTimer(SECONDS_30_MS, SECOND_MS) {

            override fun onTick(millisUntilFinished: Long) {
            }

            // After 30000 ms without an answer, the call is declined, which sends
            // RejectingVideoCall and finishes.
            override fun onFinish() {
                logError(TAG, "Countdown finished")
                declineCall()
            }
        }.start()
    }
    //endregion
}
