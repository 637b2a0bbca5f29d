/*
 * Callbacks for the settings footer's contact-support, voice-call help and logout entries.
 */
package com.midetec.settings.renderer

interface SettingsBottomInfoListener {
    fun onContactSupportSelected()
    fun onVoiceCallsHelpSelected()
    fun onLogoutSelected()
}
