/*
 * Builds the app's Dagger component at startup, forwards process foreground and background changes
 * to ApplicationNotificationCenter, and activates the Valnorel SDK context on request. Activation
 * starts in initializeValnorelContext, which stores the listener, registers this object as the
 * context's status listener and starts ActivatorThread to call startSDK. The SDK reports back
 * through onContextActivationCompleted. On success, work is posted to the main thread, where
 * startContext runs, isZdkActivated is set and the listener is told. Because the flag is written
 * on the main thread and read by callers, it is shared across threads.
 */
package com.midetec.root

import android.app.Application
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.facebook.stetho.Stetho
import com.jakewharton.threetenabp.AndroidThreeTen
import com.midetec.common.analytics.di.AnalyticsModule
import com.midetec.common.build.MideTecBuildConfig
import com.midetec.common.log.LogUtils
import com.midetec.common.media.di.MediaModule
import com.midetec.earnings.di.EarningModule
import com.midetec.home.di.HomeModule
import com.midetec.login.di.LoginModule
import com.midetec.messages.di.MessagesModule
import com.midetec.navigation.di.NavigationModule
import com.midetec.notifications.di.NotificationsModule
import com.midetec.opentok.di.OpenTokModule
import com.midetec.posts.di.PostsModule
import com.midetec.push_notifications.di.PushNotificationsModule
import com.midetec.root.di.ApplicationModule
import com.midetec.user.di.UserModule
import com.midetec.valnorel.NetworkChangeReceiver
import com.midetec.valnorel.ValnorelCredentials
import com.valnorel.zdk.Account
import com.valnorel.zdk.ActivationResult
import com.valnorel.zdk.Context
import com.valnorel.zdk.EventHandlers.ContextEventsHandler
import com.valnorel.zdk.SecureCertData
import com.valnorel.zdk.Types.ActivationStatus
import com.valnorel.zdk.Types.CertificateError
import com.valnorel.zdk.Types.ResultCode
import com.valnorel.zdk.Types.TLSSecureSuiteType
import java.io.File

class MideTecApplication : Application(), ContextEventsHandler, LifecycleObserver {

    /**
     * Built on first access, which in the activation path is the setStatusListener call made
     * before the worker thread reads it.
     */
    val zdkContext: Context by lazy { makeValnorelContext() }
    /**
     * Assigned in setup() during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: ApplicationComponent

    @Volatile
    var isZdkActivated: Boolean = false

    var valnorelAccount: Account? = null

    /**
     * Used to move certificate errors and activation success onto the main thread.
     */
    val mainHandler: Handler by lazy {
        Handler(mainLooper)
    }

    /**
     * Overwritten on every initializeValnorelContext call, so only the latest caller hears the
     * outcome.
     */
    private var valnorelSdkActivationListener: ValnorelSdkActivationListener? = null

    /**
     * Given to the SDK as its global ZRTP cache in makeValnorelContext.
     */
    private val zrtpCacheFile: File by lazy {
        File(filesDir, "cache_zrtp")
    }

    /**
     * Its path is passed to startSDK in ActivatorThread.
     */
    private val certCacheFile: File by lazy {
        File(filesDir, "cache_cert")
    }



    override fun onCreate() {
        super.onCreate()
        // Time-zone data is initialised before the component is built, so anything created during
        // setup can already use it.
        installAndroidThreeTen()
        installStetho()
        setup()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        Log.e("MideTecApplication","App on background")
        ApplicationNotificationCenter.notifyAppToBackground()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        Log.e("MideTecApplication","App on foreground")
        ApplicationNotificationCenter.notifyAppToForeground()
    }


    /**
     * Object modules are passed as instances; only ApplicationModule needs the application itself.
     */
    private fun setup() {
        component = DaggerApplicationComponent.builder()
                .applicationModule(ApplicationModule(this))
                .userModule(UserModule)
                .navigationModule(NavigationModule)
                .messagesModule(MessagesModule)
                .mediaModule(MediaModule)
                .postsModule(PostsModule)
                .earningModule(EarningModule)
                .loginModule(LoginModule)
                .notificationsModule(NotificationsModule)
                .analyticsModule(AnalyticsModule)
                .pushNotificationsModule(PushNotificationsModule)
                .openTokModule(OpenTokModule)
                .homeModule(HomeModule)
                .build()
    }

    private fun installStetho() {
        // Stetho is only installed when debugging is enabled in the build config.
        if (MideTecBuildConfig.isDebugEnabled()) {
            Stetho.initializeWithDefaults(this)
        }
    }

    private fun installAndroidThreeTen() {
        AndroidThreeTen.init(this)
    }

    override fun onContextSecureCertStatus(context: Context?, secureCert: SecureCertData?) {
        // The early return happens only when the mask equals the ordinal of CertificateError.None.
        // A null secureCert gives null, which differs from the ordinal, so it still shows a toast
        // reading "expected= null, got= null".
        if (secureCert?.errorMask() == CertificateError.None.ordinal) {
            return
        }

        mainHandler.post {
            certificateError(secureCert)
        }
    }

    // Shows the certificate mismatch; the presented certificate is not trusted
    private  fun certificateError(secureCert: SecureCertData?) {
        Toast.makeText(this, "SecureCertError: expected= ${secureCert?.expectedName()}, got= ${secureCert?.actualNameList()}", Toast.LENGTH_LONG).show()
    }

    override fun onContextActivationCompleted(context: Context?, activationResult: ActivationResult?) {
        LogUtils.logError(TAG, "onContextActivationCompleted")

        // A null result falls into the else branch. Failures call the listener directly on the
        // calling thread, while success is posted to the main thread.
        when (activationResult?.status()) {
            ActivationStatus.Success -> mainHandler.post {
                activationSuccess()
            }else -> {
            "Activation Status: ${activationResult?.reason()}"
            valnorelSdkActivationListener?.onActivationFailure()
            LogUtils.logError(TAG, "onContextActivationCompleted: status= ${activationResult?.status()}; reason= ${activationResult?.reason()}")
        }
        }
    }

    private fun activationSuccess() {
        LogUtils.logError(TAG, "activationSuccess")

        // If starting the context fails, activation still counts as failed even though the SDK
        // itself activated.
        isZdkActivated = zdkContext.startContext().code() == ResultCode.Ok
        if (isZdkActivated) {
            // A new receiver is registered on every successful activation.
            registerReceiver(NetworkChangeReceiver(zdkContext), NetworkChangeReceiver.intentFilter())
            valnorelSdkActivationListener?.onActivationSuccess()
        } else {
            valnorelSdkActivationListener?.onActivationFailure()
        }
    }

    fun initializeValnorelContext(isSipEnabled: Boolean, valnorelSdkActivationListener: ValnorelSdkActivationListener?) {
        LogUtils.logError(TAG, "initializeValnorelContext:isSipEnabled ${isSipEnabled}")
        this.valnorelSdkActivationListener = valnorelSdkActivationListener

        // With SIP disabled and no prior activation, neither listener method is ever called.
        if (isZdkActivated) {
            LogUtils.logError(TAG, "Valnorel SDK is already active")
            this.valnorelSdkActivationListener?.onActivationSuccess()
        } else if (isSipEnabled) {
            // This listener is registered before the thread starts, so the completion callback
            // reaches this object.
            zdkContext.setStatusListener(this)
            ActivatorThread().start()
        }
    }

    /**
     * Runs the blocking startSDK call off the caller's thread; the outcome comes back through
     * onContextActivationCompleted.
     */
    private inner class ActivatorThread : Thread() {
        init {
            name = "ActivatorThread$id"
        }

        override fun run() {
            val credentials = ValnorelCredentials.load(applicationContext)
            // If activation() returns null, nothing starts and the listener is never called.
            val activationResult = zdkContext.activation()?.startSDK(certCacheFile.absolutePath, credentials.username, credentials.password)
            Log.e("MideTecApplication","zdkContext.activation().startSDK() = ${activationResult?.text()}")
        }
    }

    private fun makeValnorelContext(): Context {
        // When the native library is missing, the UnsatisfiedLinkError is rethrown as a
        // RuntimeException from the lazy initializer. Because lazy retries a failed initializer,
        // the next zdkContext access tries again.
        try {
            val sdkContext = Context(applicationContext)
            sdkContext.configuration().sipUdpPort(5060)
            sdkContext.configuration().enableSIPReliableProvisioning(false)
            sdkContext.encryptionConfiguration().tlsConfig().secureSuite(TLSSecureSuiteType.SSLv2_v3)
            sdkContext.encryptionConfiguration().globalZrtpCache(zrtpCacheFile.absolutePath)
            return sdkContext
        } catch (exception: UnsatisfiedLinkError) {
            throw RuntimeException(exception)
        }

    }

    companion object {
        private const val TAG = "MideTecApplication"
        private const val ENABLE_LIB_DEBUG_LOG = false
    }
}
