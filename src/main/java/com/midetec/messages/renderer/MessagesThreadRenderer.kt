/*
 * Renders one message thread row as either the received or the sent half of a shared layout,
 * chosen from the item's folder type, and fills in its date, collaboration status, body, price and
 * attachments. The renderer library calls inflate first, which stores the row in containerView,
 * and every later view lookup goes through that view, so render only works after inflate.
 * Attachments go into a nested list whose adapter is built from the shared builder, which maps
 * each media item to a media renderer using the same Glide manager and listener. Prices come from
 * the toPrice extensions at the bottom, where an empty result hides the price block.
 */
package com.midetec.messages.renderer

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder
import com.midetec.R
import com.midetec.common.kotlin.toHtml
import com.midetec.common.view.disableVerticalScroll
import com.midetec.messages.MessageMediaItemListener
import com.midetec.messages.MessagesThreadType
import com.midetec.messages.PriceSymbolListener
import com.midetec.messages.domain.model.MessageFolderType
import java.text.DecimalFormat
import kotlinx.android.extensions.LayoutContainer

/**
 * symbolListener supplies the currency symbol put before each price, and type is read only when
 * rendering sent messages, to set the more button.
 */
class MessagesThreadRenderer(
    private val glide: RequestManager,
    private val listener: MessageMediaItemListener,
    private val symbolListener: PriceSymbolListener,
    private val type: MessagesThreadType
) : Renderer<MessageThreadItem>(), LayoutContainer {

    /**
     * Assigned in inflate; reading it before inflate has run throws, because it is lateinit.
     */
    override lateinit var containerView: View

    /**
     * One builder per renderer, reused by every adapter that render creates for this row's
     * attachments.
     */
    private val builder = RendererBuilder<MessageThreadMediaItem>()
        .bind(
            MessageThreadMediaItem::class.java,
            MessagesThreadMediaItemRenderer(glide, listener)
        )

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // Throws if the inflater is null; attachToRoot is false so the parent only supplies layout
        // params and the list attaches the row itself.
        return inflater!!
            .inflate(R.layout.row_messages_thread, parent, false)
            .also { containerView = it }
    }

    override fun setUpView(rootView: View?) {}

    override fun hookListeners(rootView: View?) {}

    override fun render() {
        // Folder types other than INBOX and OUTBOX leave the views untouched, so a reused row
        // keeps what its previous item set.
        when (content.folderType) {
            MessageFolderType.INBOX -> {
                handleInbox()
            }
            MessageFolderType.OUTBOX -> {
                handleOutbox()
            }
            else -> {
            }
        }
    }

    private fun handleInbox() {
        val rowSender = containerView.findViewById<View>(R.id.rowSender)
        val rowReceiver = containerView.findViewById<View>(R.id.rowReceiver)
        // Both halves are set on every render because rows are reused and either half may still be
        // visible from the last item.
        rowSender.visibility = View.GONE
        rowReceiver.visibility = View.VISIBLE

        val rowReceiverDate = containerView.findViewById<TextView>(R.id.rowReceiverDate)
        rowReceiverDate.text = content.date


        if (content.collabMessageItem != null) {
            val rowReceiverCollabState =
                containerView.findViewById<TextView>(R.id.rowReceiverCollabState)
            rowReceiverCollabState.visibility = View.VISIBLE
            // Status text and the formatted reference id on a second line.
            rowReceiverCollabState.text = content.collabMessageItem!!.statusText + "\n" +
                    context.getString(
                        R.string.collab_ref_id_format,
                        content.collabMessageItem!!.refId
                    )
        } else {
            val rowReceiverCollabState =
                containerView.findViewById<TextView>(R.id.rowReceiverCollabState)
            // Hidden explicitly so a reused row does not keep a stale status.
            rowReceiverCollabState.visibility = View.GONE
        }

        val rowReceiverContentText =
            containerView.findViewById<TextView>(R.id.rowReceiverContentText)
        // Received bodies are always parsed as HTML, unlike sent bodies.
        rowReceiverContentText.text = content.body.toHtml()

        // For example, an Int rate of 1250 gives "12.50", shown as the symbol, a space and
        // "12.50"; null or 0 gives "" and the block is hidden.
        content.messageRate.toPrice(padFormatter).let { price ->
            val rowReceiverLayoutPrice =
                containerView.findViewById<LinearLayout>(R.id.rowReceiverLayoutPrice)
            if (price.isEmpty()) {
                rowReceiverLayoutPrice.visibility = View.GONE
            } else {
                containerView.findViewById<TextView>(R.id.rowReceiverPrice).text =
                    symbolListener.symbol + " " + price
                rowReceiverLayoutPrice.visibility = View.VISIBLE

            }
        }

        // A null collab item fails this check as well and hides the button.
        if (content.collabMessageItem?.showAcceptBtn == true) {
            val rowReceiverBtnAcceptCollab = containerView.findViewById<Button>(R.id.rowReceiverBtnAcceptCollab)
            rowReceiverBtnAcceptCollab.visibility = View.VISIBLE

            // content is read when the button is tapped, so the listener gets the item bound to
            // the row at that moment.
            rowReceiverBtnAcceptCollab.onClick {
                listener.onAcceptCollab(content)
            }
        } else {
            val rowReceiverBtnAcceptCollab = containerView.findViewById<Button>(R.id.rowReceiverBtnAcceptCollab)
            rowReceiverBtnAcceptCollab.visibility = View.GONE
        }

        // The below loads the attached media within a row
        if (content.attachments.isEmpty()) {
            // With no attachments the spacer text is cleared and both the media list and the photo
            // are hidden.
            containerView.findViewById<TextView>(R.id.rowReceiverSpacer).text = ""
            containerView.findViewById<RecyclerView>(R.id.rowReceiverContentRecyclerView).visibility =
                View.GONE
            containerView.findViewById<ImageView>(R.id.rowReceiverContentPhoto).visibility =
                View.GONE
        } else {
            Log.e("MessagesThreadRenderer", "--------------- Total attachments in INBOX row ${content.attachments.size} ------------- \n ${content.body}")

            // A fresh adapter is made on each render; diffUpdate then fills it with the
            // attachments mapped to media items.
            val adapter = RVRendererAdapter(builder)
            // The nested list does not scroll vertically on its own.
            containerView.findViewById<RecyclerView>(R.id.rowReceiverContentRecyclerView).disableVerticalScroll()
            containerView.findViewById<TextView>(R.id.rowReceiverSpacer).text = ROW_SPACER
            containerView.findViewById<RecyclerView>(R.id.rowReceiverContentRecyclerView).visibility =
                View.VISIBLE

            containerView.findViewById<RecyclerView>(R.id.rowReceiverContentRecyclerView).adapter =
                adapter
            adapter.diffUpdate(
                MessageThreadItemMapper.toMedia(
                    content.attachments
                )
            )
        }
    }

    private fun handleOutbox() {
        val rowSender = containerView.findViewById<View>(R.id.rowSender)
        val rowReceiver = containerView.findViewById<View>(R.id.rowReceiver)
        rowSender.visibility = View.VISIBLE
        rowReceiver.visibility = View.GONE

        val senderDate = containerView.findViewById<TextView>(R.id.rowSenderDate)
        senderDate.text = content.date

        if (content.collabMessageItem != null) {
            val rowSenderCollabState =
                containerView.findViewById<TextView>(R.id.rowSenderCollabState)
            rowSenderCollabState.visibility = View.VISIBLE
            rowSenderCollabState.text = content.collabMessageItem!!.statusText + "\n" +
                    context.getString(
                        R.string.collab_ref_id_format,
                        content.collabMessageItem!!.refId
                    )
        } else {
            val rowSenderCollabState =
                containerView.findViewById<TextView>(R.id.rowSenderCollabState)
            rowSenderCollabState.visibility = View.GONE
        }

        val senderText = containerView.findViewById<TextView>(R.id.rowSenderContentText)
        // Only bodies containing "&#" go through toHtml; any other body is shown as plain text,
        // with markup left as typed.
        if (content.body.contains("&#")) {
            senderText.text = content.body.toHtml()
        } else {
            senderText.text = content.body
        }

        content.messageRate.toPrice(padFormatter).let { price ->
            val rowSenderLayoutPrice =
                containerView.findViewById<LinearLayout>(R.id.rowSenderLayoutPrice)

            if (price.isEmpty()) {
                rowSenderLayoutPrice.visibility = View.GONE
            } else {
                containerView.findViewById<TextView>(R.id.rowSenderPrice).text =
                    symbolListener.symbol + " " + price
                rowSenderLayoutPrice.visibility =
                    View.VISIBLE

            }
        }

        // Same attachment handling as the received half, using the sender views.
        if (content.attachments.isEmpty()) {
            containerView.findViewById<TextView>(R.id.rowSenderSpacer).text = ""
            containerView.findViewById<RecyclerView>(R.id.rowSenderContentRecyclerView).visibility =
                View.GONE
            containerView.findViewById<ImageView>(R.id.rowSenderContentPhoto).visibility =
                View.GONE
        } else {
            Log.e("MessagesThreadRenderer", "Total attachments in SENDER row ${content.attachments.size}")

            // Set up the Renderer adapter

            val adapter = RVRendererAdapter(builder)
            containerView.findViewById<RecyclerView>(R.id.rowSenderContentRecyclerView).disableVerticalScroll()
            containerView.findViewById<TextView>(R.id.rowSenderSpacer).text = ROW_SPACER
            containerView.findViewById<RecyclerView>(R.id.rowSenderContentRecyclerView).visibility = View.VISIBLE

            containerView.findViewById<RecyclerView>(R.id.rowSenderContentRecyclerView).adapter = adapter
            adapter.diffUpdate(MessageThreadItemMapper.toMedia(content.attachments))
        }

        // The more button is hidden for both thread and broadcast messages
        when (type) {
            // Types not listed here leave the more button as the layout or the previous item left
            // it.
            MessagesThreadType.THREAD -> {
                val rowSenderMoreButton = containerView.findViewById<ImageView>(R.id.rowSenderMoreButton)
                rowSenderMoreButton.visibility = View.GONE
            }
            MessagesThreadType.BROADCAST -> {
                val rowSenderMoreButton = containerView.findViewById<ImageView>(R.id.rowSenderMoreButton)
                rowSenderMoreButton.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Shows the message_item menu anchored to view; a tap counts as delete only when its title
     * equals the localized delete string, and only then is the listener told and the click
     * reported as handled.
     */
    private fun openEditMenu(messageId: Long, view: View) {
        PopupMenu(context, view).apply {
            menuInflater.inflate(
                R.menu.message_item,
                menu
            )
            show()
            // Attaching the listener after show still catches taps, since they arrive later.
            setOnMenuItemClickListener {
                if (it.title == context.getString(R.string.delete)) {
                    listener.onDeleteMessageSelected(messageId)
                    true
                } else {
                    false
                }
            }
        }
    }

    companion object {
        /**
         * Always two decimal places, for example 12.5 becomes "12.50" and 3 becomes "3.00"; the
         * one instance is shared by every renderer.
         */
        private val padFormatter = DecimalFormat("0.00")
        /**
         * Set as spacer text only when a row has attachments and cleared otherwise.
         */
        private const val ROW_SPACER = "this is a spacer, this is a spacer, this is a spacer, this is a spacer"
        private const val TAG = "MessagesThreadRenderer"
    }

}

/**
 * Formats the value as is, with no scaling, so 12.5 becomes "12.50".
 */
fun Double.toPrice(df: DecimalFormat): String = df.format(this)
/**
 * The Int is taken as hundredths: 1250 becomes 12.5 and then "12.50", and 5 becomes "0.05"; null
 * and 0 both return "", which callers use to hide the price.
 */
fun Int?.toPrice(df: DecimalFormat): String {
    if (this == null) {
        return ""
    } else {
        if (this == 0) {
            return ""
        } else {
            return df.format(this * 0.01)
        }
    }
}
