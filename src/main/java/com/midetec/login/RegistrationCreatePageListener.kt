/*
 * Host-side callbacks: report page-creation mode and request the next step.
 */
package com.midetec.login

interface RegistrationCreatePageListener {

    fun isCreatingPage(): Boolean

    fun onGoNext()

}
