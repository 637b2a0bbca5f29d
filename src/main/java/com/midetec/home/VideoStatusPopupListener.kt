/*
 * Callback a popup uses to report which VideoStatusAction was chosen.
 */
package com.midetec.home

import com.midetec.home.renderer.VideoStatusAction

interface VideoStatusPopupListener {
    fun onVideoStatusSelected(status: VideoStatusAction)
}
