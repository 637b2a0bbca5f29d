/*
 * Contract through which a chosen call-status action is reported to a listener.
 */
package com.midetec.home

import com.midetec.home.renderer.CallStatusAction

interface CallStatusPopupListener {
    fun onStatusSelected(status: CallStatusAction)
}
