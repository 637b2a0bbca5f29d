/*
 * Queues a one-time ValnorelWorkerManager run through WorkManager under a fixed unique work name,
 * so that repeated calls while a run is pending do not queue duplicate jobs.
 */
package com.midetec.valnorel.domain.usecase

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.midetec.common.log.LogUtils
import com.midetec.valnorel.data.work.ValnorelWorkerManager

import javax.inject.Inject

class RegisterValnorelAccount @Inject constructor() {

    operator fun invoke() {
        LogUtils.logError("RegisterValnorelAccount", "invoke")
        // An empty Constraints builder sets no requirements, so the work can start without waiting
        // for network or charging.
        val constraints = Constraints.Builder().build()
        val oneTimeWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<ValnorelWorkerManager>()
                .setConstraints(constraints)
                .build()

        // With KEEP, an unfinished job already queued under this name stays, and the new request
        // is dropped.
        WorkManager.getInstance().enqueueUniqueWork(
            WORK_VALNOREL_REGISTRATION,
            ExistingWorkPolicy.KEEP,
            oneTimeWorkRequest
        )
    }

    companion object {
        /**
         * Renaming this lets a new job run beside one still queued under the old name.
         */
        const val WORK_VALNOREL_REGISTRATION = "Valnorel Registration"
    }
}
