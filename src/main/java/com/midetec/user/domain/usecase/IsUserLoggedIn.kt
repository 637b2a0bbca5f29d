/*
 * Treats the user as logged in whenever SessionStorage holds a session, that is, whenever
 * getSession returns non-null.
 */
package com.midetec.user.domain.usecase

import com.midetec.login.data.storage.SessionStorage
import javax.inject.Inject

class IsUserLoggedIn @Inject constructor(
    private val sessionStorage: SessionStorage
) {
    operator fun invoke(): Boolean {
        return sessionStorage.getSession() != null
    }
}
