/*
 * Binds a NotificationsItem to a row_notifications view for the Renderers library. inflate creates
 * the row and stores it in containerView, and render then fills it with HTML-formatted text,
 * read-state styling and two circle-cropped Glide icons. Taps on the row and choices from the
 * overflow popup menu go to NotificationsViewModel together with the current content. inflate has
 * to run before render, because containerView is lateinit.
 */
package com.midetec.notifications.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.kotlin.toHtml
import com.midetec.notifications.NotificationAction
import com.midetec.notifications.NotificationsViewModel
import com.midetec.notifications.domain.model.matchingIcon
import com.midetec.notifications.domain.model.matchingOuterIcon

import kotlinx.android.extensions.LayoutContainer

internal class NotificationsRenderer(
    private val glide: RequestManager,
    private val viewModel: NotificationsViewModel
) : Renderer<NotificationsItem>(), LayoutContainer {
    /**
     * Left empty; render attaches the listeners instead and replaces them on every bind.
     */
    override fun setUpView(rootView: View) {}

    override fun hookListeners(rootView: View) {}

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // attachToRoot is false because the parent adds the row itself; a null inflater throws
        // here.
        containerView = inflater!!.inflate(R.layout.row_notifications, parent, false)
        return containerView
    }

    /**
     * Called on each bind, including recycled rows, so it sets every view state afresh.
     */
    override fun render() {
        containerView.findViewById<TextView>(R.id.rowNotificationsProfileName).text =
            toHtml(content.title)

        containerView.findViewById<TextView>(R.id.rowNotificationsBody)
            .text = toHtml(content.body.trim())

        containerView.findViewById<TextView>(R.id.rowNotificationsDate).text = content.date

        containerView.findViewById<ConstraintLayout>(R.id.rowNotificationClickable)
            .onClick {
                viewModel.onNotificationsSelected(content)
            }

        // Both branches set the marker and the background, so a recycled row never keeps the
        // previous item's styling.
        if (content.isRead) {
            containerView.findViewById<View>(R.id.rowNotificationsNew).visibility =
                View.INVISIBLE
            containerView.findViewById<LinearLayout>(R.id.rowView).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            containerView.findViewById<View>(R.id.rowNotificationsNew).visibility =
                View.VISIBLE
            containerView.findViewById<LinearLayout>(R.id.rowView).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white_alpha50
                )
            )
        }

        containerView.findViewById<ImageView>(R.id.moreOptionsBtn).onClick {
            // isRead is captured at bind time and decides whether the menu offers mark as read.
            openActionMenu(it, content.isRead)
        }

        // The large icon comes from matchingOuterIcon and the mini badge from matchingIcon, both
        // derived from the notification type.
        glide.load(content.type.matchingOuterIcon())
            .apply(RequestOptions().circleCrop())
            .into(containerView.findViewById(R.id.rowNotificationsIcon))
        glide.load(content.type.matchingIcon())
            .apply(RequestOptions().circleCrop())
            .into(containerView.findViewById(R.id.rowNotificationsIconMini))
    }

    private fun openActionMenu(view: View, isRead: Boolean) {
        PopupMenu(context, view).apply {
            menuInflater.inflate(R.menu.notifications_action, menu)

            // Already-read rows hide the item, so only delete remains.
            menu.findItem(R.id.mark_as_read).isVisible = !isRead

            show()
        }.setOnMenuItemClickListener {
            // Menu items are matched by their displayed title
            when (it.title) {
                // The clicked title is compared with the localized strings, so two items sharing a
                // title would both resolve to the first branch.
                context.getString(R.string.mark_as_read) -> {
                    viewModel.onNotificationAction(
                        content,
                        NotificationAction.MARK_AS_READ
                    )
                }
                context.getString(R.string.delete) -> {
                    viewModel.onNotificationAction(
                        content,
                        NotificationAction.DELETE
                    )
                }
                else -> return@setOnMenuItemClickListener false
            }
            // Returning true marks the click as handled; unmatched items return false above.
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * Assigned only in inflate; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var containerView: View
}
