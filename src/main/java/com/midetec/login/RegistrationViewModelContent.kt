/*
 * Defines the actions the registration screen reacts to: going to the next step, or showing a
 * status-code error.
 */
package com.midetec.login

import androidx.annotation.StringRes

class RegistrationViewModelContent {

    sealed class Action {
        object GoNext : Action()
        data class ShowStatusCodeError(val message: String?, @StringRes val defaultMessage: Int) : Action()
    }

}
