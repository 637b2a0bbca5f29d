package com.midetec.messages.renderer

import com.midetec.messages.domain.model.CollabRequest

/** Collab state shown on a message. */
data class CollabMessageItem(
        val statusText: String, // Collab Request Status
        val refId: String, // Reference ID of the collab request
        val showAcceptBtn: Boolean,
        val collabRequest: CollabRequest?
)
