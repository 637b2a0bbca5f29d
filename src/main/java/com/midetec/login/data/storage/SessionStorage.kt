/*
 * Declares paired save and get operations, each keeping one value that a later get returns, plus
 * clear to drop them all.
 */
package com.midetec.login.data.storage

import com.midetec.login.domain.model.CreateProfileStatus

interface SessionStorage {
    fun saveSession(session: Session)

    fun getSession(): Session?

    fun saveVerificationEmailCode(verificationEmailCode: VerificationEmailCode)

    fun getVerificationEmailCode(): VerificationEmailCode?

    fun saveIsPendingVerification(isPending: Boolean)

    fun isPendingVerification(): Boolean

    fun saveCreateProfileStatus(status: CreateProfileStatus)

    /**
     * Non-nullable, so implementations need a fallback when nothing is stored.
     */
    fun getCreateProfileStatus(): CreateProfileStatus

    fun saveUserPreviewUrl(url: String)

    fun getUserPreviewUrl(): String?

    fun saveTwitterApiCredentials(credentials: TwitterApiCredentials)

    fun getTwitterApiCredentials(): TwitterApiCredentials?

    fun clear()
}
