/*
 * Callbacks for three VoIP call setup selections, none taking arguments.
 */
package com.midetec.valnorel

interface VoipCallSetupListener {
    fun onSaveRateSelected()
    fun onCallLineTestSelected()
    fun onSetupVoiceCallSelected()
}
