/*
 * Runs as a WorkManager worker that makes sure a SIP account exists and is registered. doWork
 * calls onStart, which calls registerUser. If the stored account is already registered,
 * registerUser only notifies; otherwise it fetches credentials and creates an account. It then
 * calls registerAccount on whatever account ValnorelManager holds and logs the registration
 * status. The Subscriber callbacks only log or do nothing.
 */
package com.midetec.valnorel.data.work

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.root.MideTecApplication
import com.midetec.valnorel.domain.model.ValnorelAccountEventsListener
import com.midetec.valnorel.domain.model.ValnorelManager
import com.midetec.valnorel.domain.model.ValnorelNotificationCenter
import com.midetec.valnorel.domain.model.isRegistered
import com.midetec.valnorel.domain.usecase.GetSipCredentials
import com.midetec.valnorel.notifications.ValnorelRegistrationNotificationCenter
import com.valnorel.zdk.Account
import com.valnorel.zdk.Call
import com.valnorel.zdk.Types.AccountStatus

import javax.inject.Inject

class ValnorelWorkerManager(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams), ValnorelNotificationCenter.Subscriber {

    /**
     * Filled by the component inject call in init, before doWork runs.
     */
    @Inject
    lateinit var getSipCredentials: GetSipCredentials

    companion object {
        private const val TAG = "ValnorelWorkerManager"
    }

    /**
     * The field is injected during construction, so getSipCredentials is set before doWork. The
     * cast throws if the application is not MideTecApplication.
     */
    init {
        (appContext.applicationContext as MideTecApplication).component.inject(this)
    }

    override fun doWork(): ListenableWorker.Result {
        LogUtils.logError(TAG, "**************************** doWork *****************************************")
        // Any exception from registration turns into failure(), not retry().
        return try {
            onStart()
            LogUtils.logError(TAG, "Return Result.success()")
            ListenableWorker.Result.success()
        } catch (error: Exception) {
            error.printStackTrace()
            ListenableWorker.Result.failure()
        }
    }

    private fun onStart() {
        val context = appContext.applicationContext
        // Registration runs only when the application context is MideTecApplication, which
        // supplies the zdkContext.
        if (context is MideTecApplication) {
            registerUser(context.zdkContext)
        }
    }

    private fun registerUser(zdkContext: com.valnorel.zdk.Context) {
        LogUtils.logError(TAG, "********** registerUser ***********")
        // Even on this already-registered path, control still reaches registerAccount below.
        if (ValnorelManager.valnorelAccount != null && ValnorelManager.valnorelAccount?.let { it.isRegistered() } == true) {
            LogUtils.logError(TAG, "valnorelAccount IS_NOT null")
            ValnorelRegistrationNotificationCenter.notifyAlreadyRegistered()
        } else {
            // The use case is invoked like a function and returns a Success or Failure result.
            when (val credentials = getSipCredentials()) {
                is com.midetec.common.kotlin.Result.Success -> {
                    LogUtils.logError(TAG, "Sip credentials received")
                    ValnorelManager.createAccount(zdkContext, credentials.value, ValnorelAccountEventsListener)
                }
                is com.midetec.common.kotlin.Result.Failure -> {
                    // Returning early skips registerAccount and the status log, yet doWork still
                    // reports success.
                    LogUtils.logError(TAG, "No SIP Account")
                    return
                }
                else -> Unit
            }
        }

        // Registers either the account that already existed or the one just created; with no
        // account nothing happens.
        ValnorelManager.valnorelAccount?.let { account ->
            val registerResult = account.registerAccount()
            LogUtils.logError(TAG, "account.registerAccount() = ${registerResult.text()} Code ${registerResult.code().toJson()}")
        }

        onValnorelRegistrationChanged()
    }

    private fun onValnorelRegistrationChanged() {
        // This only reads and logs the status; with no account it logs "null".
        val registrationStatus = ValnorelManager.valnorelAccount?.registrationStatus()

        LogUtils.logError(TAG, "account?.registrationStatus() = ${registrationStatus?.toString()}")

        registrationStatus?.let { valnorelRegistrationStatus ->
            LogUtils.logError(TAG, "Valnorel status: $valnorelRegistrationStatus")
        }
    }

    /**
     * Subscriber callbacks only log their arguments here.
     */
    override fun onValnorelAccountStatusChanged(
        account: Account?,
        status: AccountStatus?,
        statusCode: Int
    ) {
        LogUtils.logError(TAG, "onValnorelAccountStatusChanged ${status?.toJson()}")
    }

    override fun onValnorelIncomingCall(account: Account?, call: Call?) {
        LogUtils.logError(TAG, "onValnorelIncomingCall: $account Call: $call")
    }

    override fun onValnorelCallEnded(call: Call?) {

    }
}
