/*
 * Enqueues TokenRegistrationWorker as unique one-time work that waits for a connected network
 * before it runs.
 */
package com.midetec.push_notifications.domain.usecase

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.midetec.push_notifications.TokenRegistrationWorker
import javax.inject.Inject

class ScheduleRegisterTokenWork @Inject constructor() {

    operator fun invoke() {
        // The work stays queued while the device is offline.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val request = OneTimeWorkRequest.Builder(TokenRegistrationWorker::class.java)
            .setConstraints(constraints)
            .build()

        // KEEP makes repeat calls no-ops while a registration is queued or running, so duplicate
        // jobs don't stack.
        WorkManager.getInstance().enqueueUniqueWork(WORK_TOKEN_REGISTRATION, ExistingWorkPolicy.KEEP, request)
    }

    companion object {
        private const val WORK_TOKEN_REGISTRATION = "Token Registration"
    }
}
