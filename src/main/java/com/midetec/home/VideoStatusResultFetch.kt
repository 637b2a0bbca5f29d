/*
 * Delegates video call status retrieval to the view model and returns its Result unchanged.
 */
package com.midetec.home

import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.VideoCallStatus

internal class VideoStatusResultFetch(private val viewModel: HomeViewModel) {

    suspend operator fun invoke(): Result<Unit, VideoCallStatus> {
        return viewModel.getVideoCallStatus()
    }

}
