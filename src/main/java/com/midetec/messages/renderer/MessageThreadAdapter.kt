/*
 * Binds a paged list of MessageThreadItem rows into one shared row layout. Inbox messages show on
 * the receiver side of the row and outbox messages on the sender side. Each bind hides the unused
 * side and fills in the date and body. When the message has attachments, it maps them to
 * MessageThreadMediaItem and shows them in a nested list, whose adapter is built from one shared
 * RendererBuilder. Paging and list diffing come from PagedListAdapter with
 * MessageThreadDiffUtilCallback.
 */
package com.midetec.messages.renderer

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.midetec.R
import com.midetec.common.log.LogUtils
import com.midetec.common.view.disableVerticalScroll
import com.midetec.messages.MessageMediaItemListener
import com.midetec.messages.domain.model.MessageFolderType
import kotlinx.android.synthetic.main.row_messages_thread.view.*

class MessageThreadAdapter(private val context: Context,
                           private val glide: RequestManager,
                           private val listener: MessageMediaItemListener) :
    PagedListAdapter<MessageThreadItem, MessageThreadViewHolder>(MessageThreadDiffUtilCallback()) {

    private companion object {
        private const val TAG = "MessageThreadAdapter"

        /**
         * Text put into a row's spacer view when the message has attachments; rows without
         * attachments set the spacer to an empty string instead.
         */
        private const val ROW_SPACER =
            "this is a spacer, this is a spacer, this is a spacer, this is a spacer"
    }

    // One builder is shared by every nested media adapter this adapter creates; it maps
    // MessageThreadMediaItem to a MessagesThreadMediaItemRenderer that uses this adapter's glide
    // and listener.
    private val builder: RendererBuilder<MessageThreadMediaItem> =
        RendererBuilder<MessageThreadMediaItem>()
            .bind(
                MessageThreadMediaItem::class.java,
                MessagesThreadMediaItemRenderer(glide, listener)
            )

    // Every row uses the same layout, which holds both the sender and receiver views, so viewType
    // is not used.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageThreadViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MessageThreadViewHolder(
            layoutInflater.inflate(R.layout.row_messages_thread, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MessageThreadViewHolder, position: Int) {
        // PagedListAdapter returns null for a position whose data is not loaded yet, and such a
        // row is left unbound.
        val inboxTask = getItem(position) ?: return
        when (inboxTask.folderType) {
            MessageFolderType.INBOX -> handleInbox(holder, inboxTask)
            MessageFolderType.OUTBOX -> handleOutbox(holder, inboxTask)
            else -> {
                // Nothing to bind for other folders.
            }
        }
    }

    private fun handleInbox(holder: MessageThreadViewHolder, inboxTask: MessageThreadItem) {
        // Both sides are set on every bind because a recycled holder may last have shown the other
        // side.
        holder.itemView.rowSender.visibility = View.GONE
        holder.itemView.rowReceiver.visibility = View.VISIBLE
        holder.itemView.rowReceiverDate.text = inboxTask.date
        holder.itemView.rowReceiverContentText.text = inboxTask.body

        // Received messages show a fixed avatar drawable cropped to a circle; the sender side
        // loads no avatar.
        glide.load(R.drawable.user_avatar).apply(RequestOptions().circleCrop())
            .into(holder.itemView.rowReceiverThumb)

        if (inboxTask.attachments.isEmpty()) {
            // No Media exists, hide it
            holder.itemView.rowReceiverSpacer.text = ""
            holder.itemView.rowReceiverContentRecyclerView.visibility = View.GONE
            holder.itemView.rowReceiverContentPhoto.visibility = View.GONE
        } else {
            Log.e(
                TAG,
                "--------------- Total attachments in INBOX row ${inboxTask.attachments.size} ------------- \n ${inboxTask.body}"
            )
            holder.itemView.rowReceiverContentRecyclerView.visibility = View.VISIBLE

            // A new RVRendererAdapter is set on the nested list at each bind, then filled through
            // diffUpdate with the attachments as mapped by MessageThreadItemMapper.toMedia.
            val adapter = RVRendererAdapter(builder)
            holder.itemView.rowReceiverContentRecyclerView.disableVerticalScroll()
            holder.itemView.rowReceiverSpacer.text = ROW_SPACER
            holder.itemView.rowReceiverContentRecyclerView.adapter = adapter
            val mediaItems: List<MessageThreadMediaItem> =
                MessageThreadItemMapper.toMedia(inboxTask.attachments)
            adapter.diffUpdate(mediaItems)
        }
    }

    private fun handleOutbox(holder: MessageThreadViewHolder, inboxTask: MessageThreadItem) {
        holder.itemView.rowSender.visibility = View.VISIBLE
        holder.itemView.rowReceiver.visibility = View.GONE
        holder.itemView.rowSenderDate.text = inboxTask.date
        holder.itemView.rowSenderContentText.text = inboxTask.body
        LogUtils.logError(TAG, "handleOutbox: ${inboxTask.body}")

        if (inboxTask.attachments.isEmpty()) {
            // No Media exists, hide it
            holder.itemView.rowSenderSpacer.text = ""
            holder.itemView.rowSenderContentRecyclerView.visibility = View.GONE
            holder.itemView.rowSenderContentPhoto.visibility = View.GONE
        } else {
            Log.e(TAG, "Total attachments in SENDER row ${inboxTask.attachments.size}")
            holder.itemView.rowSenderContentRecyclerView.visibility = View.VISIBLE

            // This is the same media setup as on the inbox side, applied to the sender views.
            val adapter = RVRendererAdapter(builder)
            holder.itemView.rowSenderContentRecyclerView.disableVerticalScroll()
            holder.itemView.rowSenderSpacer.text = ROW_SPACER
            holder.itemView.rowSenderContentRecyclerView.adapter = adapter
            val mediaItems: List<MessageThreadMediaItem> =
                MessageThreadItemMapper.toMedia(inboxTask.attachments)
            adapter.diffUpdate(mediaItems)
        }
    }
}
