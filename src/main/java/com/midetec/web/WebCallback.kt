package com.midetec.web

/**
 * MidetecWebViewClient reports page load results and screen switches through this interface.
 */
interface WebCallback {

    fun pageFinished()

    fun pageError()

    fun showMainScreen()

    fun showHelpScreen()

}
