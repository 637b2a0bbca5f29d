/*
 * Bundles one thread's total count, subscriber counts, messages and all collab requests;
 * pendingCollabId picks which request is pending.
 */
package com.midetec.messages.domain.model

data class InboxThread(
    val totalCount: Int,
    val pendingCollabId: Long,
    val subscribersCount: SubscribersCount,
    val messages: List<MessageThread>,
    val allCollabRequests: List<CollabRequest>
) {
    /**
     * Returns null when pendingCollabId is 0, or when no request has that id with PENDING status.
     */
    fun getNextPendingCollabRequest(): CollabRequest? {
        if (pendingCollabId == 0L) return null
        return allCollabRequests.firstOrNull { it.id == pendingCollabId && it.status == CollabStatus.PENDING }
    }

    data class SubscribersCount(
        val subscribers: Int,
        val followers: Int,
        val expired: Int
    )
}
