/*
 * Holds the data-binding flag for the submit button, initially inactive.
 */
package com.midetec.login

import androidx.databinding.ObservableBoolean

class RegistrationVerificationViewModelObserver {
    val isSubmitButtonActive: ObservableBoolean = ObservableBoolean(false)
}
