/*
 * Display-ready inbox page: an optional operator picture plus the formatted message rows.
 */
package com.midetec.messages.domain.usecase

import com.midetec.messages.renderer.MessagesItem

data class GetMessagesResult(
    val operatorPicture: String?,
    val messages: List<MessagesItem>
)
