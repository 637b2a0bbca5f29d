/*
 * Runs as a background WorkManager job that starts the call service. The worker's injected fields
 * are filled in its constructor from the application's component. During doWork it is subscribed
 * to OpenTokNotificationCenter, and it is unsubscribed again however the work ends. The result is
 * success once the start request has been issued, or failure if starting throws.
 */
package com.midetec.opentok

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.midetec.common.log.LogUtils
import com.midetec.opentok.di.OpenTokVideoCallWorkerViewModelFactory
import com.midetec.opentok.domain.OpenTokManager
import com.midetec.opentok.domain.OpenTokNotificationCenter
import com.midetec.opentok.domain.model.OpenTokUser
import com.midetec.opentok.domain.usecase.GetOpenTokPublicSession
import com.midetec.opentok.service.OpenTokCallService
import com.midetec.root.MideTecApplication
import javax.inject.Inject

class OpenTokVideoCallWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams),
    OpenTokNotificationCenter.Subscriber {

    companion object {
        private const val TAG = "OpenTokVideoCallWorker"
    }

    @Inject lateinit var viewModelFactory: OpenTokVideoCallWorkerViewModelFactory
    @Inject lateinit var openTokManager: OpenTokManager
    @Inject lateinit var getOpenTokPublicSession: GetOpenTokPublicSession

    private lateinit var viewModel: OpenTokVideoCallWorkerViewModel

    /**
     * The lateinit fields are only usable after this runs. The cast throws if the application
     * object is not a MideTecApplication.
     */
    init {
        (appContext.applicationContext as MideTecApplication).component.inject(this)
    }

    override suspend fun doWork(): Result {
        LogUtils.logError(TAG, "**************************** doWork *****************************************")
        // The subscription lasts only while doWork runs, because the finally block removes it on
        // both the success and the failure path.
        OpenTokNotificationCenter += this
        return try {
            // On Android O and later the start is only posted here. Success can therefore be
            // returned, and the subscriber removed, before the service actually starts. An
            // exception thrown inside the posted block is not caught by this try.
            startOpenTokService()
            LogUtils.logError(TAG, "*** Finished Work ***")
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        } finally {
            OpenTokNotificationCenter -= this
        }
    }

    private fun startOpenTokService() {
        // From Android O on the call service is started as a foreground service, posted to the main thread
        val intent = Intent(applicationContext, OpenTokCallService::class.java)
        // A service started with startForegroundService must call startForeground soon after it
        // starts, or the system stops the app. Older versions use a plain startService instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Handler(Looper.getMainLooper()).post {
                ContextCompat.startForegroundService(applicationContext, intent)
            }
        } else {
            applicationContext.startService(intent)
        }
    }

    private fun onStart() {
        setUpViewModel()
        viewModel.startOpenTokConnection()
    }

    private fun setUpViewModel() {
        viewModel = viewModel
    }

    override fun onConnectToPublicSession() {

    }

    override fun disconnectFromPublicSession() {

    }

    override fun onIncomingVideoCall(openTokUser: OpenTokUser, myProfileName: String) {

    }
}
