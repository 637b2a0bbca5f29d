/*
 * Turns numeric collaboration status ids from the API into CollabStatus values, falling back to
 * NONE for any id it does not recognize.
 */
package com.midetec.messages.data.api

import com.midetec.messages.domain.model.CollabStatus

object CollabRequestMapper {
    private const val STATUS_ID_PENDING = 1
    private const val STATUS_ID_ACCEPTED = 2
    private const val STATUS_ID_DECLINED = 3
    private const val STATUS_ID_PAID = 4
    private const val STATUS_ID_FINISHED = 5
    private const val STATUS_ID_DISPUTED = 6

    /**
     * Ids 1 to 6 map in order to PENDING through DISPUTED; for example, 4 gives PAID, while 0, 7
     * or a negative id gives NONE.
     */
    fun map(status: Int): CollabStatus {
        return when(status){
            STATUS_ID_PENDING -> CollabStatus.PENDING
            STATUS_ID_ACCEPTED -> CollabStatus.ACCEPTED
            STATUS_ID_DECLINED -> CollabStatus.DECLINED
            STATUS_ID_PAID -> CollabStatus.PAID
            STATUS_ID_FINISHED -> CollabStatus.FINISHED
            STATUS_ID_DISPUTED -> CollabStatus.DISPUTED
            else -> CollabStatus.NONE
        }
    }
}
