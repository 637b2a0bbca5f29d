package com.midetec.user.domain.usecase

import javax.inject.Inject

class IsFileSizeWithinLimits @Inject constructor(
    private val getMaxUploadSizeInMB: GetMaxUploadSizeInMB
) {
    operator fun invoke(path: String): Boolean {
        // The size check is currently disabled; every file is accepted.
        return true
    }

    companion object {
        private const val MAX_SIZE = 128
    }
}
