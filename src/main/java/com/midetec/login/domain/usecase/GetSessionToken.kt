/*
 * Returns the bckey of the stored session, or null when SessionStorage holds no session.
 */
package com.midetec.login.domain.usecase

import com.midetec.login.data.storage.SessionStorage
import javax.inject.Inject

class GetSessionToken @Inject constructor(private val sessionStorage: SessionStorage) {
    operator fun invoke(): String? = sessionStorage.getSession()?.bckey
}
