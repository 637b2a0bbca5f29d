/*
 * Callback for call and video status updates, their option menus on a CallStatusNew item, the VoIP
 * setup banner and help taps.
 */
package com.midetec.home

import com.midetec.home.renderer.CallStatusAction
import com.midetec.home.renderer.VideoStatusAction

interface HomeCallStatusNewListener {
    fun onUpdateCallStatus(action: CallStatusAction)
    fun onUpdateVideoStatus(action: VideoStatusAction)
    fun onShowCallStatusOptions(item: HomeItem.CallStatusNew)
    fun onShowVideoCallStatusOptions(item: HomeItem.CallStatusNew)
    fun onSetUpVoipCallBannerClicked()
    fun onCallNeedHelpClicked()
}
