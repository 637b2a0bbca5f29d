/*
 * Single-method callback that receives a CallStatusAction for a call status update.
 */
package com.midetec.home

import com.midetec.home.renderer.CallStatusAction

interface HomeCallStatusListener {
    fun onUpdateCallStatus(action: CallStatusAction)
}
