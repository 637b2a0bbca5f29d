/*
 * Builds the CollabMessageItem that a message shows for a collab request: a localized status line,
 * the request's reference ID and whether an accept button appears. map handles the null case and
 * passes both derived fields to private helpers, each of which branches on the request's status.
 */
package com.midetec.messages.renderer

import android.content.Context
import com.midetec.R
import com.midetec.common.date.DateFormatHelper
import com.midetec.messages.domain.model.CollabRequest
import com.midetec.messages.domain.model.CollabStatus

object CollabItemMapper {
    /**
     * A missing request gives no item at all; otherwise the request itself is also kept on the
     * item.
     */
    fun map(context: Context, collabRequest: CollabRequest?): CollabMessageItem? =
        if (collabRequest == null) null
        else {
            CollabMessageItem(
                    statusText = statusText(context, collabRequest),
                    refId = collabRequest.referenceId,
                    showAcceptBtn = showAcceptButton(collabRequest),
                    collabRequest = collabRequest
            )
        }

    /**
     * The when has no else branch, so every CollabStatus must be listed here.
     */
    private fun statusText(context: Context, collabRequest: CollabRequest): String {
        return when (collabRequest.status) {
            // PAID, ACCEPTED and FINISHED use a format string with their timestamp rendered as
            // CompleteDate when it is set, and a plain label otherwise: paidOn null gives
            // collab_paid, and paidOn set gives collab_paid_format with the date.
            CollabStatus.PAID ->
                collabRequest.paidOn?.let { millis ->
                    context.getString(
                            R.string.collab_paid_format,
                            DateFormatHelper.format(millis, DateFormatHelper.Pattern.CompleteDate)
                    )
                }
                        ?: context.getString(R.string.collab_paid)
            CollabStatus.PENDING -> context.getString(R.string.collab_pending)
            CollabStatus.DECLINED -> context.getString(R.string.collab_declined)
            CollabStatus.ACCEPTED ->
                collabRequest.acceptedOn?.let { millis ->
                    context.getString(
                            R.string.collab_accepted_format,
                            DateFormatHelper.format(millis, DateFormatHelper.Pattern.CompleteDate)
                    )
                }
                        ?: context.getString(R.string.collab_accepted)
            CollabStatus.DISPUTED -> context.getString(R.string.collab_disputed)
            CollabStatus.FINISHED ->
                collabRequest.finishedOn?.let { millis ->
                    context.getString(
                            R.string.collab_finished_format,
                            DateFormatHelper.format(millis, DateFormatHelper.Pattern.CompleteDate)
                    )
                }
                        ?: context.getString(R.string.collab_finished)
            // NONE gives an empty status text.
            CollabStatus.NONE -> ""
        }
    }


    /**
     * Only PENDING shows the accept button.
     */
    private fun showAcceptButton(collabRequest: CollabRequest): Boolean {
        return when (collabRequest.status) {
            CollabStatus.PAID,
            CollabStatus.DECLINED,
            CollabStatus.ACCEPTED,
            CollabStatus.DISPUTED,
            CollabStatus.FINISHED,
            CollabStatus.NONE -> false
            CollabStatus.PENDING -> true
        }
    }
}
