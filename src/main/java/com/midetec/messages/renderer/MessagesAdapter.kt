/*
 * Binds paged message summaries to inflated row_messages views. It fills in the title, the HTML
 * body and the date, and toggles the collaboration and unread markers. It sends row taps to the
 * view model. Items are compared through MessagesDiffUtilCallback, so the paged list can apply
 * changes item by item.
 */
package com.midetec.messages.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.paging.PagedListAdapter

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.mcxiaoke.koi.ext.onClick
import com.midetec.R
import com.midetec.messages.MessagesViewModel

/**
 * glide loads the avatar image, and viewModel receives row selections.
 */
class MessagesAdapter(private val glide: RequestManager,
                      private val viewModel: MessagesViewModel) : PagedListAdapter<MessagesItem, MessagesViewHolder>(MessagesDiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessagesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_messages, parent, false)

        return MessagesViewHolder(view)
    }

    override fun onBindViewHolder(holder: MessagesViewHolder, position: Int) {

        val messagesItem = getItem(position)
        // getItem can return null for a placeholder that is not yet loaded. Such a row keeps
        // whatever its recycled view last showed.
        if (messagesItem == null) {
            return
        }

        val profileName = holder.itemView.findViewById(R.id.rowMessagesProfileName) as TextView
        profileName.text = messagesItem.title

        val body = holder.itemView.findViewById(R.id.rowMessagesBody) as TextView
        // FROM_HTML_MODE_LEGACY makes the body's HTML tags show as styled text rather than as
        // literal markup.
        body.text = HtmlCompat.fromHtml(messagesItem.body, HtmlCompat.FROM_HTML_MODE_LEGACY)

        val dateReceived = holder.itemView.findViewById(R.id.rowMessagesDate) as TextView
        dateReceived.text = messagesItem.date

        val rowView = holder.itemView.findViewById(R.id.rowView) as LinearLayout
        // The listener is set again on each bind, so a recycled row reports the item it now shows.
        rowView.onClick {

            viewModel.onMessageSelected(messagesItem)

        }

        // Both branches set visibility, because a recycled view may still carry the state of its
        // previous item.
        if (messagesItem.isCollab) {
            val collabText = holder.itemView.findViewById(R.id.rowMessagesCollab) as TextView
            collabText.visibility = View.VISIBLE

            val collabIcon = holder.itemView.findViewById(R.id.rowMessagesCollabIcon) as ImageView
            collabIcon.visibility = View.VISIBLE
        } else {
            val collabText = holder.itemView.findViewById(R.id.rowMessagesCollab) as TextView
            collabText.visibility = View.GONE

            val collabIcon = holder.itemView.findViewById(R.id.rowMessagesCollabIcon) as ImageView
            collabIcon.visibility = View.GONE
        }


        //Load user icon
        val imageView = holder.itemView.findViewById(R.id.rowMessagesIcon) as ImageView
        // Every row loads the same bundled avatar, cropped to a circle, whatever the message is.
        glide.load(R.drawable.user_avatar)
                .apply(RequestOptions().circleCrop())
                .into(imageView)

        // A read message hides the dot with INVISIBLE, not GONE, so the dot keeps its space and
        // the row layout does not shift.
        if (messagesItem.isRead) {
            val badge = holder.itemView.findViewById(R.id.rowMessagesNewBadge) as ImageView

            badge.visibility = View.GONE

            val notificationNewDot = holder.itemView.findViewById(R.id.rowMessagesNew) as View
            notificationNewDot.visibility = View.INVISIBLE
        } else {
            val badge = holder.itemView.findViewById(R.id.rowMessagesNewBadge) as ImageView

            badge.visibility = View.VISIBLE

            val notificationNewDot = holder.itemView.findViewById(R.id.rowMessagesNew) as View
            notificationNewDot.visibility = View.VISIBLE

        }

    }

}
