/*
 * Callback for a tap on the VoIP call banner, taking no arguments.
 */
package com.midetec.home.renderer

interface HomeVoipCallBannerListener {

    fun onVoipCallBannerSelected()
}
