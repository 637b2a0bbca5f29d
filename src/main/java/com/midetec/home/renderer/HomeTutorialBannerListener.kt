/*
 * Callback for a tap on the tutorial banner's button, with no arguments.
 */
package com.midetec.home.renderer

interface HomeTutorialBannerListener {

    fun onTutorialBannerSelected()
}
