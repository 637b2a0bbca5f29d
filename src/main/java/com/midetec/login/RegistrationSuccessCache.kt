/*
 * Holds the profile name shown in the registration success title, shared process-wide.
 */
package com.midetec.login

// Transient
object RegistrationSuccessCache {
    var profileName: String? = null
}
