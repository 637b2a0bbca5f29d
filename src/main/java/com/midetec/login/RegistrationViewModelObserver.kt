/*
 * Holds the registration form fields as data-binding observables. Each field registers a listener
 * that recomputes whether the submit button should be active, so the button state follows every
 * edit. All fields start empty, so the button starts inactive.
 */
package com.midetec.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.midetec.common.android.addListener
import com.midetec.common.android.getNotNull

class RegistrationViewModelObserver(
    val name: ObservableField<String> = ObservableField(""),
    val email: ObservableField<String> = ObservableField(""),
    val password: ObservableField<String> = ObservableField("")
) {

    init {
        with(this) {
            name.addListener { updateAreCredentialsValid() }
            email.addListener { updateAreCredentialsValid() }
            password.addListener { updateAreCredentialsValid() }
        }
    }

    val isSubmitButtonActive = ObservableBoolean(false)

    private fun updateAreCredentialsValid() {
        val isNameValid = name.getNotNull().isNotEmpty()
        val isEmailValid = email.getNotNull().isNotEmpty()
        // Only the password has a length rule: seven characters keep the button off and eight turn
        // it on. Name and email only need to be non-empty, and they are not trimmed here.
        val isPasswordValid = password.getNotNull().length >= 8

        isSubmitButtonActive.set(isNameValid && isEmailValid && isPasswordValid)
    }
}
