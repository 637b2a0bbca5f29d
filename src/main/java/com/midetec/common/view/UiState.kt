/*
 * Screen state variants: loading with optional lock, error with optional message, or loaded.
 */
package com.midetec.common.view

sealed class UiState {
  data class Loading(val lockScreen: Boolean = false) : UiState()
  data class Error(val showAsPopup: Boolean = false, val message: String? = null) : UiState()
  object Loaded : UiState()
}
