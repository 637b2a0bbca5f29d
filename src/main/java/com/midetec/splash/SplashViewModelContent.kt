/*
 * Holds which destination the splash screen sends the user to.
 */
package com.midetec.splash

data class SplashViewModelContent(
    val displayScreen: DisplayScreen
){
    enum class DisplayScreen {
        LOGIN,
        PROFILE
    }
}
