/*
 * Reads cancellation reasons from UserModel's stored account.
 */
package com.midetec.settings.domain.usecase

import com.midetec.user.domain.model.AccountCancelationReasons
import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class GetDeleteAccountReasons @Inject constructor(private val userModel: UserModel) {

    /**
     * Copies each reason's id and text into a new Item. A missing account, reason holder or list
     * gives an empty list.
     */
    operator fun invoke(): List<AccountCancelationReasons.Item> =
        userModel.getStoredAccount()?.accountCancelationReasons?.reasons?.map {
            AccountCancelationReasons.Item(id = it.id, text = it.text)
        } ?: emptyList()
}
