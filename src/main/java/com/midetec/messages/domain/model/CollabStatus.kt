/*
 * The states a collab request can be in, as held in CollabRequest.status.
 */
package com.midetec.messages.domain.model

enum class CollabStatus {
    NONE, PENDING, ACCEPTED, DECLINED, PAID, FINISHED, DISPUTED
}
