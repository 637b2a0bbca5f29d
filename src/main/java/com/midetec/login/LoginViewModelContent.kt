/*
 * Holds the email and password fields bound to the login form and derives whether the submit
 * button is enabled. The listeners registered in init recompute that flag whenever either field
 * changes.
 */
package com.midetec.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.midetec.common.android.addListener
import com.midetec.common.android.getNotNull

data class LoginViewModelContent(
    val email: ObservableField<String> = ObservableField(""),
    val password: ObservableField<String> = ObservableField("")
) {

    init {
        email.addListener { updateAreCredentialsValid() }
        password.addListener { updateAreCredentialsValid() }
    }

    /**
     * Starts false to match the empty defaults and changes only when a field changes.
     */
    val isSubmitButtonActive = ObservableBoolean(false)

    private fun updateAreCredentialsValid() {
        // Both fields must be non-empty, so email "a@b" with an empty password gives false.
        val credentialsValid = !email.getNotNull().isEmpty() && !password.getNotNull().isEmpty()
        isSubmitButtonActive.set(credentialsValid)
    }

    /**
     * Navigation and UI events that LoginActivity.onAction handles.
     */
    enum class Action {
        SHOW_MAIN_SCREEN,
        SHOW_FORGOT_PASSWORD,
        SHOW_REGISTRATION,
        SHOW_VALIDATION,
        CLOSE_KEYBOARD
    }
}
