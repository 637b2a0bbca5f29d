/*
 * Single-method callback that receives a VideoStatusAction for a video status update.
 */
package com.midetec.home

import com.midetec.home.renderer.VideoStatusAction

interface HomeVideoCallStatusListener {
    fun onUpdateVideoStatus(action: VideoStatusAction)
}
