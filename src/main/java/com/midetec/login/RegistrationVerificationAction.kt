/*
 * Lists the outcomes the registration verification screen can act on; only the resend confirmation
 * carries data, the email address.
 */
package com.midetec.login

sealed class RegistrationVerificationAction {
    data class ShowResendCodeConfirmation(val email: String): RegistrationVerificationAction()

    object GoNext : RegistrationVerificationAction()

    object NewCodeSent : RegistrationVerificationAction()

    object ShowWrongCodeError: RegistrationVerificationAction()
}
