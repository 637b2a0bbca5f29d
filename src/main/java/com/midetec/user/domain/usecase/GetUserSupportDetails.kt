/*
 * Copies name, email and main photo from the stored account into UserSupportDetails, or returns
 * null when no stored account is available.
 */
package com.midetec.user.domain.usecase

import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class GetUserSupportDetails @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(): UserSupportDetails? {
        val account = userModel.getStoredAccount() ?: return null
        // accountNumber is account.id converted with toString.
        return UserSupportDetails(
            name = account.name,
            email = account.email,
            photoUrl = account.mainPhoto,
            accountNumber = account.id.toString()
        )
    }
}
