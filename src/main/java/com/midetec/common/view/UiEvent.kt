/*
 * Sealed set of one-off screen events: loading, loaded, or an error with an optional message.
 */
package com.midetec.common.view

/**
 * List of common UI events.
 */
sealed class UiEvent {
  data class Loading(val lockScreen: Boolean = false) : UiEvent()
  data class Error(val showAsPopup: Boolean = false, val message: String? = null) : UiEvent()
  object Loaded : UiEvent()
}
