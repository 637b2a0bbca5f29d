/*
 * Renders one message-thread row holding a primary media tile and an optional secondary tile,
 * loading processed thumbnails with Glide and passing taps to a MessageMediaItemListener. inflate
 * creates the row view and stores it in containerView, which render then uses for every view
 * lookup, so inflate must run before render. Each render first resets the play icons and then
 * redraws both tiles from the current content, so a reused row does not keep the previous item's
 * state.
 */
package com.midetec.messages.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.kotlin.nothing
import com.midetec.common.log.LogUtils
import com.midetec.messages.MessageMediaItemListener
import com.midetec.messages.domain.model.MessageMediaType
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_messages_thread_media.view.*

class MessagesThreadMediaItemRenderer (
        private val glide: RequestManager,
        private val listener: MessageMediaItemListener
) : Renderer<MessageThreadMediaItem>(), LayoutContainer {

    // Assigned only in inflate; reading it earlier throws UninitializedPropertyAccessException.
    override lateinit var containerView: View

    // Both tiles share these options: the processing placeholder shows while the thumbnail loads,
    // and the image is center-cropped.
    private val requestOption = RequestOptions().placeholder(R.drawable.placeholder_processing)
            .centerCrop()

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // Throws if the inflater is null; attachToRoot is false, so the row is not added to parent
        // here.
        return inflater!!
                .inflate(R.layout.row_messages_thread_media, parent, false)
                .also { containerView = it }
    }

    // Only logs; click handlers are attached in render instead, because they depend on the
    // content.
    override fun hookListeners(rootView: View?) {
        LogUtils.logError(TAG, "hookListeners")
    }

    override fun setUpView(rootView: View?) {

    }

    override fun render() {
        LogUtils.logError(TAG, "Media Render: first ${content.primary} \n second ${content.secondary}")
        // Both play icons are hidden up front and shown again only for processed videos, so a
        // reused row cannot keep an icon from an earlier video item.
        containerView.threadMediaImagePrimaryPlay.visibility = View.GONE
        containerView.threadMediaImageSecondaryPlay.visibility = View.GONE
        with(content) {
            if (this.primary.isProcessed) {
                LogUtils.logError(TAG, "content processed ${this.primary.thumb}")
                glide.load(this.primary.thumb)
                        .apply(requestOption)
                        .into(containerView.threadMediaImagePrimary)
                if (this.primary.type == MessageMediaType.VIDEO) {
                    containerView.threadMediaImagePrimaryPlay.visibility = View.VISIBLE
                }
            } else {
                LogUtils.logError(TAG, "content NOT processed ${this.primary.thumb}")
                // Cancels any pending load into this view so a late thumbnail cannot replace the
                // placeholder.
                glide.clear(containerView.threadMediaImagePrimary)
                containerView.threadMediaImagePrimary.setImageResource(R.drawable.placeholder_processing)
            }
            // The click handlers read the current content when tapped
            containerView.threadMediaImagePrimary.onClick {
                when (content.primary.type) {
                    MessageMediaType.PHOTO -> listener.onPhotoSelected(content.primary.path)
                    MessageMediaType.VIDEO -> listener.onVideoSelected(content.primary.path)
                    // GIFs open through the photo callback, and UNKNOWN taps are ignored.
                    MessageMediaType.GIF -> listener.onPhotoSelected(content.primary.path)
                    MessageMediaType.UNKNOWN -> nothing()
                }
            }

            // A missing secondary hides its tile.
            if (this.secondary != null) {
                containerView.threadMediaImageSecondary.visibility = View.VISIBLE
                this.secondary?.let {
                    if (it.isProcessed) {
                        glide.load(it.thumb)
                                .apply(requestOption)
                                .into(containerView.threadMediaImageSecondary)
                        if (it.type == MessageMediaType.VIDEO) {
                            containerView.threadMediaImageSecondaryPlay.visibility = View.VISIBLE
                        }
                    } else {
                        containerView.threadMediaImageSecondary.setImageResource(R.drawable.placeholder_processing)
                    }
                    containerView.threadMediaImageSecondary.onClick {
                        // Reads the secondary again at tap time; if it is null by then, the tap is
                        // ignored.
                        val secondary = content.secondary ?: return@onClick
                        when (secondary.type) {
                            MessageMediaType.PHOTO -> listener.onPhotoSelected(secondary.path)
                            MessageMediaType.VIDEO -> listener.onVideoSelected(secondary.path)
                            MessageMediaType.GIF -> listener.onPhotoSelected(secondary.path)
                            MessageMediaType.UNKNOWN -> nothing()
                        }
                    }
                }
            } else {
                // Hiding the tile keeps a reused row from showing the previous item's second
                // image.
                containerView.threadMediaImageSecondary.visibility = View.GONE
            }
        }


    }

    companion object {
        private const val TAG = "MessagesThreadMediaRenderer"
    }
}
