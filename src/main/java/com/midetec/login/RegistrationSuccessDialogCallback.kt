/*
 * Lets a host activity receive the success dialog's two button choices.
 */
package com.midetec.login

interface RegistrationSuccessDialogCallback {
    fun onEditProfile()

    fun onGoDashboard()
}
