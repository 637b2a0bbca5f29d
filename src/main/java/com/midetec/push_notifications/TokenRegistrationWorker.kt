/*
 * Runs token registration as a WorkManager job. The worker injects its presenter when it is
 * constructed, then doWork calls register once and maps the outcome to a WorkManager result.
 */
package com.midetec.push_notifications

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.midetec.common.log.LogUtils
import com.midetec.root.MideTecApplication
import javax.inject.Inject

class TokenRegistrationWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams)
{
    @Inject
    lateinit var presenter: TokenRegistrationWorkerPresenter

    /**
     * Fields are injected here because WorkManager builds the worker itself. The cast throws
     * unless the application is MideTecApplication.
     */
    init {
        (appContext.applicationContext as MideTecApplication).component.inject(this)
    }

    /**
     * A normal return from register yields success. Any Exception yields failure, which
     * WorkManager does not retry. Throwables that are not Exceptions are not caught here.
     */
    override fun doWork() : Result {

        LogUtils.logError(TAG, "**************************** doWork *****************************************")

        return try {
           onStart()
           Result.success()
        } catch (throwable: Exception)
        {
            throwable.printStackTrace()
            Result.failure()
        }
    }

    private fun onStart()
    {
        presenter.register()
    }

    companion object {
        private const val TAG = "TokenRegistrationWorker"
    }
}
