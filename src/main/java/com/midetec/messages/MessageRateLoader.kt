/*
 * Fetches the message rate range through the view model's getMessageRateRange call.
 */
package com.midetec.messages

internal class MessageRateLoader(private val viewModel: MessagesThreadViewModel) {
    suspend operator fun invoke() = viewModel.getMessageRateRange.invoke()

}
