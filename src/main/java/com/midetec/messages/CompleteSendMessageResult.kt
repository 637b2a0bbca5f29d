package com.midetec.messages

internal class CompleteSendMessageResult(
    private val viewModel: MessagesThreadViewModel,
    private val targetId: Long,
    private val partnerId: Long,
    private val text: String
) {
    /**
     * Exhaustive over the thread type, so a new type must get a branch here.
     */
    suspend operator fun invoke() = when (viewModel.extrasData.type) {
        MessagesThreadType.THREAD -> {
            viewModel.sendMessage.invoke(
                    targetId,
                    partnerId,
                    text,
                    price = viewModel.messagePrice,
                    attachmentsIds = viewModel.attachmentIds
            )
        }
        // Broadcast ignores targetId and partnerId. The audience comes from the three selection
        // flags, and price and attachmentIds are read at call time.
        MessagesThreadType.BROADCAST -> {
            viewModel.sendBroadcast.invoke(
                    subscribers = viewModel.subscribersSelected,
                    followers = viewModel.followersSelected,
                    expired = viewModel.expiredSubscribersSelected,
                    text = text,
                    price = viewModel.messagePrice,
                    attachmentsIds = viewModel.attachmentIds
            )
        }
    }
}
