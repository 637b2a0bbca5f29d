/*
 * Four registration states: NONE, REGISTERING, REGISTERED and UNREGISTERED.
 */
package com.midetec.valnorel.domain.model

enum class ValnorelRegistrationStatus {
    NONE, REGISTERING, REGISTERED, UNREGISTERED
}
