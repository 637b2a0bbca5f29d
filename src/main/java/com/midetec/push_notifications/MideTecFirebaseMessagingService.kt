/*
 * Receives Firebase Cloud Messaging pushes and token refreshes and routes each push by its "type"
 * data field. Ordinary types pass a per-type preference check, a title lookup and a
 * navigation-screen lookup before showNotification posts a notification that opens SplashActivity
 * with the screen code as an extra. Type 43 activates Valnorel and enqueues registration work,
 * subscribing the service to Valnorel events. Type 50 subscribes it to OpenTok events and connects
 * the public session. Those subscriptions route incoming calls back to this service, which starts
 * the matching call service. Injection in onCreate must run before any of the lateinit use cases
 * are touched.
 */
package com.midetec.push_notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.midetec.R
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.toHtml
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.opentok.OpenTokCallExtras
import com.midetec.opentok.OpenTokSessionListener
import com.midetec.opentok.data.api.OpenTokApiMapper
import com.midetec.opentok.domain.OpenTokManager
import com.midetec.opentok.domain.OpenTokNotificationCenter
import com.midetec.opentok.domain.model.OpenTokUser
import com.midetec.opentok.domain.usecase.GetOpenTokPublicSession
import com.midetec.opentok.service.OpenTokCallService
import com.midetec.push_notifications.domain.usecase.ScheduleOpenTokWork
import com.midetec.push_notifications.domain.usecase.UpdateFirebaseToken
import com.midetec.root.MideTecApplication
import com.midetec.root.ValnorelSdkActivationListener
import com.midetec.splash.SplashActivity
import com.midetec.valnorel.data.api.ApiLogEvent
import com.midetec.valnorel.data.work.ValnorelCallService
import com.midetec.valnorel.data.work.ValnorelWorkerManager
import com.midetec.valnorel.domain.model.ValnorelManager
import com.midetec.valnorel.domain.model.ValnorelNotificationCenter
import com.midetec.valnorel.domain.usecase.LogApiEvents
import com.valnorel.zdk.Account
import com.valnorel.zdk.Call
import com.valnorel.zdk.Types.AccountStatus
import com.opentok.android.Connection
import com.opentok.android.OpentokError
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.SubscriberKit
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * These are the screen codes carried in the PUSH_NOTIFICATION_EXTRAS int extra.
 * getNavigationScreen returns the same numbers as literals, so changing a value here needs the
 * same change there.
 */
const val EDIT_PROFILE_SCREEN = 4

const val NOTIFICATION_SCREEN = 3

const val MESSAGES_SCREEN = 2

const val HOME_SCREEN = 1

// Intent Extras
const val PUSH_NOTIFICATION_EXTRAS = "PUSH_NOTIFICATION_EXTRAS"

class MideTecFirebaseMessagingService :
    FirebaseMessagingService(),
    CoroutineScope,
    OpenTokNotificationCenter.Subscriber,
    ValnorelNotificationCenter.Subscriber {

    /**
     * Set by the component injection in onCreate. Reading any of these lateinit fields before that
     * throws.
     */
    @Inject
    lateinit var updateFirebaseToken: UpdateFirebaseToken

    @Inject
    lateinit var openTokManager: OpenTokManager

    @Inject
    lateinit var getOpenTokPublicSession: GetOpenTokPublicSession

    @Inject
    lateinit var logApiEvents: LogApiEvents

    @Inject
    lateinit var scheduleOpenTokWork: ScheduleOpenTokWork

    /**
     * Coroutines started with the bare launch run on the main thread, so OpenTok initialisation in
     * startOpenTokFlow happens there. coroutineScope below runs the API logging calls on the
     * Default pool instead.
     */
    override val coroutineContext: MainCoroutineDispatcher = Dispatchers.Main
    private val coroutineScope by lazy { CoroutineScope(Dispatchers.Default) }

    /**
     * Injection follows super.onCreate so the fields are set before onNewToken or
     * onMessageReceived can use them.
     */
    override fun onCreate() {
        super.onCreate()
        LogUtils.logError(TAG, "onCreate")
        (application as MideTecApplication).component.inject(this)
    }

    override fun onDestroy() {
        // Undoes the subscription added for type 50 pushes, so OpenTok events no longer reach this
        // service once it is torn down.
        OpenTokNotificationCenter -= this
        super.onDestroy()
        LogUtils.logError(TAG, "onDestroy")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        LogUtils.logError(TAG, "Token --> received")
        // Hands the refreshed token to the injected use case, which is invoked as a function.
        updateFirebaseToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        LogUtils.logError(TAG, "remoteMessage: $remoteMessage")

        remoteMessage.data.forEach { (key, value) ->
            LogUtils.logError(TAG, "Key: $key for value: $value")
        }

        val type = remoteMessage.data[TYPE]

        // With no type, the whole data map, rendered by toString as e.g. {a=1}, becomes the body,
        // and screen 1 (HOME_SCREEN) is the tap target.
        if (type == null) {
            showNotification(getString(R.string.app_name), 1, remoteMessage.data.toString())
            return
        }

        val message = remoteMessage.data[MESSAGE]
        // Type 49 ends here with no notification and no logging.
        if (type == "49") {
            return
        }
        // Type 43 shows no notification; it only starts Valnorel and logs the event in the
        // background.
        if (type == "43") {
            startValnorelWorker()

            coroutineScope.launch {
                logApiEvents(
                    ApiLogEvent(
                        "1",
                        "1",
                        "Push notification received for type: $type"
                    )
                )
            }
            return
        }
        // Subscribing before startOpenTokFlow lets callbacks from the session it connects, such as
        // onIncomingVideoCall, reach this service.
        if (type == "50") {
            OpenTokNotificationCenter += this
            startOpenTokFlow()

            coroutineScope.launch {
                logApiEvents(
                    ApiLogEvent(
                        "2",
                        "1",
                        "Push notification received for type: $type"
                    )
                )
            }
            return
        }

        /* Check if notifications are enabled based on the type */
        val isNotificationEnabled = isNotificationEnabled(type)
        LogUtils.logError(TAG, "Notifications enabled? $isNotificationEnabled for type: $type")

        // A disabled preference drops the push silently.
        if (!isNotificationEnabled) {
            return
        }

        // A null title ends handling. That happens only when the push has no message and its type
        // has no fallback string.
        val title = getTitle(type, message) ?: return

        // The app name becomes the notification title and the resolved text becomes its body. For
        // example, type 46 without a message shows pn_title_like and opens screen 3.
        val navigationScreen = getNavigationScreen(type)

        /* Show the notification */
        showNotification(getString(R.string.app_name), navigationScreen, title)
    }

    /**
     * A present message wins over the per-type fallback, even when it is empty. Every "Â"
     * character is removed from it first, so "Â Hi" becomes " Hi".
     */
    private fun getTitle(type: String, message: String?): String? {

        if (message != null) {
            if (message.contains("Â")) {
                return message.replace("Â", "")
            }

            return message
        }

        return when (type) {
            "44" -> getString(R.string.pn_title_subscriber)
            "46" -> getString(R.string.pn_title_like)
            "47" -> getString(R.string.pn_title_comment)
            "45" -> getString(R.string.pn_title_tip_alert)
            "50" -> getString(R.string.pn_title_video_call_missed)
            "22" -> getString(R.string.pn_title_message)
            "48" -> getString(R.string.pn_title_collab)
            "34" -> getString(R.string.pn_title_admin)
            "43", "49" -> null
            else -> null
        }
    }

    /**
     * The returned values equal the screen constants at the top of the file: 2 is MESSAGES_SCREEN,
     * 3 is NOTIFICATION_SCREEN, and any unlisted type falls back to 1, HOME_SCREEN.
     */
    private fun getNavigationScreen(type: String): Int {

        return when (type) {
            "22" -> 2
            "46", "47", "45", "44" -> 3
            "48" -> 2
            "34" -> 3
            "43", "49" -> 0
            else -> 1
        }
    }

    /**
     * Each listed type reads its own boolean preference, which defaults to true when the user
     * never set it. Types without a preference key are always enabled.
     */
    private fun isNotificationEnabled(type: String): Boolean {
        val defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this)

        return when (type) {
            "22" -> defaultPreferences.getBoolean(
                getString(R.string.settings_new_message_key),
                true
            )
            "46" -> defaultPreferences.getBoolean(
                getString(R.string.settings_likes_key),
                true
            )
            "47" -> defaultPreferences.getBoolean(
                getString(R.string.settings_comments_key),
                true
            )
            "45" -> defaultPreferences.getBoolean(
                getString(R.string.settings_tips_key),
                true
            )
            "44" -> defaultPreferences.getBoolean(
                getString(R.string.settings_new_subscriber_key),
                true
            )
            "48" -> defaultPreferences.getBoolean(
                getString(R.string.settings_collab_alerts_key),
                true
            )
            "34" -> defaultPreferences.getBoolean(
                getString(R.string.settings_admin_alerts_key),
                true
            )
            "50" -> true
            "43" -> true
            else -> true
        }
    }

    /**
     * Builds the tap intent to SplashActivity carrying navigationScreen, then posts the
     * notification on the app channel. One fresh id serves as both the PendingIntent request code
     * and the notification id.
     */
    private fun showNotification(title: String, navigationScreen: Int, body: String) {

        LogUtils.logError(TAG, "title: $title, body: $body")

        /* Create Intent */
        val intent = Intent(this, SplashActivity::class.java)

        /* Add notification extras */
        val extras = Bundle()
        // The literal matches the PUSH_NOTIFICATION_EXTRAS constant. Changing one without the
        // other splits the key between writer and reader.
        extras.putInt("PUSH_NOTIFICATION_EXTRAS", navigationScreen)
        intent.putExtras(extras)

        // If SplashActivity is already in the task, activities above it are cleared instead of a
        // new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        /* Create the Pending Intent */
        // Its own request code, or the system hands back an earlier notification's intent and screen.
        val id = notificationId()
        // FLAG_IMMUTABLE exists only from API 23, hence the version check. FLAG_ONE_SHOT lets the
        // intent fire only once.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                this,
                id,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT)
        }

        val channelId = getString(R.string.channel_id)
        val channelName = getString(R.string.channel_name)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        /* Android O and above require Notification Channels */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs for every notification. Creating a channel whose id already exists does not add
            // a second channel.
            setupNotificationChannels(channelId, channelName, notificationManager)
        }

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        /* Create the Notification Builder and send the notification */
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.icon_pn_notification)
            .setContentTitle(title.toHtml())
            .setContentText(body.toHtml())
            .setStyle(NotificationCompat.BigTextStyle().bigText(body.toHtml()))
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)

        notificationManager.notify(id, notificationBuilder.build())
    }

    /**
     * Sums a value in 1..4999 and one in 20..9999, so ids fall in 21..14998. For example, 10 + 500
     * gives 510.
     */
    private fun notificationId(): Int =
        Random.nextInt(1, 5000) + Random.nextInt(20, 10000)

    /**
     * Sets default importance with lights in the accent colour and vibration. It is only called on
     * API 26 and up, where NotificationChannel exists.
     */
    private fun setupNotificationChannels(
        channelId: String,
        channelName: String,
        notificationManager: NotificationManager
    ) {
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        channel.enableLights(true)
        channel.lightColor = getColor(R.color.colorAccent)
        channel.enableVibration(true)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Does nothing when a Valnorel account already exists and an IN_APP subscriber is registered.
     * Otherwise it activates the SDK through the application and starts registration only if
     * activation succeeds.
     */
    private fun startValnorelWorker() {
        if (ValnorelManager.valnorelAccount != null && ValnorelNotificationCenter.hasSubscriber(ValnorelNotificationCenter.SubscriberType.IN_APP)) {
            LogUtils.logError(TAG, "Valnorel already active")
            return
        }

        (application as MideTecApplication).initializeValnorelContext(true, object : ValnorelSdkActivationListener {
            override fun onActivationSuccess() {
                LogUtils.logError(TAG, "onValnorelActivationSuccess")
                startValnorelManagerWorker()
            }

            // Failure is only logged. No worker is enqueued and no retry is made here.
            override fun onActivationFailure() {
                LogUtils.logError(TAG, "onValnorelActivationFailure")
            }
        })
    }

    /**
     * Subscribes this service as the SERVICE subscriber before enqueueing the work, so Valnorel
     * account and call events reach the callbacks below.
     */
    private fun startValnorelManagerWorker() {
        // Subscribe to Valnorel notifications
        ValnorelNotificationCenter.subscribe(ValnorelNotificationCenter.SubscriberType.SERVICE, this)

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequest
            .Builder(ValnorelWorkerManager::class.java)
            .setConstraints(constraints)
            .build()

        // KEEP drops this request while work named "Valnorel Registration" is still pending or
        // running, so repeated type 43 pushes do not stack registrations. The work waits until a
        // network is connected.
        WorkManager.getInstance().enqueueUniqueWork("Valnorel Registration", ExistingWorkPolicy.KEEP, request)
    }

    /**
     * Only logs. The status it reads comes from ValnorelManager's stored account, not from the
     * account argument.
     */
    override fun onValnorelAccountStatusChanged(
        account: Account?,
        status: AccountStatus?,
        statusCode: Int
    ) {
        LogUtils.logError(TAG, "onValnorelAccountStatusChanged")

        LogUtils.logError(TAG, "account?.registrationStatus() = ${ValnorelManager.valnorelAccount?.registrationStatus()}")
    }

    override fun onValnorelIncomingCall(account: Account?, call: Call?) {
        LogUtils.logError(TAG, "onValnorelIncomingCall")

        // Stored before the call service starts, so the call is already set in ValnorelManager when
        // the service runs.
        ValnorelManager.activeCall = call

        val intent = Intent(applicationContext, ValnorelCallService::class.java)
        intent.putExtra("NAME_KEY", "MIDETEC")

        // On API 26 and up, the service starts as a foreground service via a message posted to the
        // main looper, so it runs on the main thread after this callback returns. Older versions
        // call startService directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Handler(Looper.getMainLooper()).post {
                ContextCompat.startForegroundService(this, intent)
            }
        } else {
            startService(intent)
        }
    }

    override fun onValnorelCallEnded(call: Call?) {

    }

    /***********************************************************************************************
     *
     *
     * OpenTok
     *
     *
     **********************************************************************************************/

    /**
     * Fetches the public OpenTok session and initialises it,
     * unless a public room is already connected.
     */
    private fun startOpenTokFlow() {
        LogUtils.logError(TAG, "startOpenTokFlow")

        if (openTokManager.isConnectedToPublicRoom()) {
            LogUtils.logError(TAG, "Session already connected!")
            return
        }

        launch {
            // The session fetch runs on the IO pool and its result is handled back on the main
            // thread. Only Success proceeds; Failure is logged and the flow stops.
            val result = withContext(Dispatchers.IO) { getOpenTokPublicSession() }

            if (result is Result.Success) {
                // The fetched session supplies the api key, token and username, and its id is
                // passed as the session id.
                result.value.run { initialiseOpenTok(apiKey, id, token, username) }
            } else if (result is Result.Failure) {
                LogUtils.logError(TAG, "getOpenTokPublicSession() -> FAILED")
            }
        }
    }

    /**
     * Connects through openTokManager with a listener whose only acting callback is onConnected;
     * every other callback just logs.
     */
    private fun initialiseOpenTok(apiKey: String, sessionId: String, token: String, username: String) {
        LogUtils.logError(TAG, "initialiseOpenTok: $apiKey")

        openTokManager.initializeSession(
            applicationContext,
            apiKey,
            sessionId,
            token,
            username,
            object : OpenTokSessionListener {
            override fun onConnected(session: Session) {
                LogUtils.logError(TAG, "onOpenTokConnected")

                // On connect, username is sent as the payload of a status signal. Any data on the
                // session's own connection is then passed to OpenTokApiMapper.processSignalBundle.
                session.sendSignal("UpdateThisUserStatusAsAvailable", username)

                session.connection?.data?.let {
                    LogUtils.logError(TAG, "Connection Data: $it")
                    OpenTokApiMapper.processSignalBundle(it)
                }
            }

            override fun onDisconnected(session: Session) {
                LogUtils.logError(TAG, "onOpenTokDisconnected")
            }

            override fun onSessionError(session: Session, openTokError: OpentokError) {
                LogUtils.logError(TAG, "onOpenTokSessionError")
            }

            override fun onStreamDropped(session: Session, stream: Stream) {
                LogUtils.logError(TAG, "onOpenTokStreamDropped")
            }

            override fun onStreamReceived(session: Session, stream: Stream) {
                LogUtils.logError(TAG, "onOpenTokStreamReceived")
            }

            override fun onCallAttemptEnded() {
                LogUtils.logError(TAG, "onCallAttemptEnded")
            }

            override fun onDisconnectCall() {
                LogUtils.logError(TAG, "onDisconnectCall")
            }

            override fun onConnectionCreated(session: Session?, connection: Connection?) {
                LogUtils.logError(TAG, "onConnectionCreated")
            }

            override fun onConnectionDestroyed(session: Session?, connection: Connection?) {
                LogUtils.logError(TAG, "onConnectionDestroyed")
            }

            override fun onVideoDataReceived(session: Session, subscriber: SubscriberKit) {
                LogUtils.logError(TAG, "onVideoDataReceived")
            }

        })
    }


    /**
     * Reached through the OpenTokNotificationCenter subscription made for type 50. It packs the
     * caller's profile name and id plus this user's profile name into extras and starts the call
     * service.
     */
    override fun onIncomingVideoCall(openTokUser: OpenTokUser, myProfileName: String) {
        LogUtils.logError(TAG, "onIncomingVideoCall: ${openTokUser.toJson()}")

        val extras = OpenTokCallExtras(
            openTokUser.profileName,
            openTokUser.profileId,
            myProfileName,
            false
        )

        startOpenTokService(extras)
    }

    override fun disconnectFromPublicSession() {

    }

    override fun onConnectToPublicSession() {
        LogUtils.logError(TAG, "onConnectToPublicSession")
    }

    /**
     * Uses the same start pattern as onValnorelIncomingCall: on API 26 and up a foreground start
     * posted to the main looper, and before that a plain startService on the application context.
     */
    private fun startOpenTokService(extras: OpenTokCallExtras) {
        val intent = Intent(applicationContext, OpenTokCallService::class.java)
        intent.putExtra("EXTRAS", extras)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Handler(Looper.getMainLooper()).post {
                ContextCompat.startForegroundService(applicationContext, intent)
            }
        } else {
            applicationContext.startService(intent)
        }
    }

    /**
     * TYPE and MESSAGE are the data keys read from every push in onMessageReceived.
     */
    private companion object {
        const val TAG = "MideTecFBMessagingService"
        const val TYPE = "type"
        const val MESSAGE = "message"
        const val AFL_TOKEN = "_afltoken"
        const val COLLAB_MESSAGE_COPY = "New Collab Request"
    }
}
