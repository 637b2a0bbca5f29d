/*
 * Sends the composed text through one of two view model calls, picked by the thread type in the
 * view model's extras.
 */
package com.midetec.messages

internal class CompleteSendMessageResult(
    private val viewModel: MessagesThreadViewModel,
    private val targetId: Long,
    private val partnerId: Long,
    private val text: String
) {
    /**
     * Both branches pass the view model's messagePriceValue and attachmentIds, so both must be
     * ready before this runs.
     */
    suspend operator fun invoke() = when (viewModel.extrasData.type) {
        MessagesThreadType.THREAD -> {
            // A thread message goes to the single target and partner given to this class.
            viewModel.sendMessage.invoke(
                    targetId,
                    partnerId,
                    text,
                    messagePrice = viewModel.messagePriceValue(),
                    attachments = viewModel.attachmentIds
            )
        }
        MessagesThreadType.BROADCAST -> {
            // A broadcast does not use targetId or partnerId and goes to the subscriber, follower
            // and expired-subscriber selections in the view model.
            viewModel.sendBroadcast.invoke(
                    targetSubscribers = viewModel.subscribersSelected,
                    targetFollowers = viewModel.followersSelected,
                    targetExpired = viewModel.expiredSubscribersSelected,
                    message = text,
                    messagePrice = viewModel.messagePriceValue(),
                    attachments = viewModel.attachmentIds
            )
        }
    }
}
