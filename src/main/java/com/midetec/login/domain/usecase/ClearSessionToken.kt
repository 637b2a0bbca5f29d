/*
 * Clears everything held by the injected SessionStorage when invoked, with no return value to
 * check.
 */
package com.midetec.login.domain.usecase

import com.midetec.login.data.storage.SessionStorage
import javax.inject.Inject

class ClearSessionToken @Inject constructor(private val sessionStorage: SessionStorage) {
    operator fun invoke() {
        sessionStorage.clear()
    }
}
