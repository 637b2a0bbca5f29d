/*
 * Calls the view model's blockUser, passing the extras' targetId as senderId and its partnerId as
 * partnerId.
 */
package com.midetec.messages

internal class BlockUserResult(private val viewModel: MessagesThreadViewModel) {
    suspend operator fun invoke() = viewModel.blockUser.invoke(
            senderId = viewModel.extrasData.targetId,
            partnerId = viewModel.extrasData.partnerId
    )
}
