/*
 * Marks the account in UserModel as dirty, then resets HomeScreenRefresher.
 */
package com.midetec.user.domain.usecase

import com.midetec.home.domain.model.HomeScreenRefresher
import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class SetUserDirty @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke() {
        userModel.setUserAccountDirty()
        HomeScreenRefresher.reset()
    }
}
