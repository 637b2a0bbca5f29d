/*
 * Enqueues a one-time OpenTokVideoCallWorker with no constraints under a fixed unique work name.
 */
package com.midetec.push_notifications.domain.usecase

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.midetec.opentok.OpenTokVideoCallWorker
import javax.inject.Inject

class ScheduleOpenTokWork @Inject constructor() {

    operator fun invoke() {
        val request = OneTimeWorkRequest.Builder(OpenTokVideoCallWorker::class.java).build()
        // KEEP drops the new request while one with this name is still pending or running.
        WorkManager.getInstance().enqueueUniqueWork(OPEN_TOK_WORK, ExistingWorkPolicy.KEEP, request)
    }

    companion object {
        private const val OPEN_TOK_WORK = "OpenTok Work"
    }

}
