/*
 * Draws one attachment tile for the Renderers library and reports taps and removals to a
 * MessageAttachmentListener. inflate creates the view and stores it in containerView. render then
 * loads the image and sets the play button. The two empty hooks leave all view setup to render.
 */
package com.midetec.messages.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.RequestManager
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.log.LogUtils
import com.midetec.messages.domain.model.Attachment

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_media_attachment.view.*

class MessagesAttachmentRenderer(private val glide: RequestManager,
                                 private val listener: MessageAttachmentListener) : Renderer<MessagesAttachmentItem>(), LayoutContainer {

    // Assigned only in inflate, so reaching render first throws an uninitialized property
    // exception.
    override lateinit var containerView: View

    // The library builds new renderers by cloning a prototype, so clone is made public.
    public override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.row_media_attachment, parent, false)
        containerView = view
        return view
    }

    override fun hookListeners(rootView: View?) {

    }

    override fun setUpView(rootView: View?) {

    }

    override fun render() {
        LogUtils.logError("AttachmentRenderer", "render " + content.path)
        // A video shows its thumbnail, and any other type loads the file at path directly.
        if (content.type == Attachment.Type.VIDEO) {
            glide.load(content.thumbnail)
                    .into(containerView.findViewById<ImageView>(R.id.rowMessageMediaAttached) as ImageView)
        } else {
            glide.load(content.path)
                    .into(containerView.findViewById<ImageView>(R.id.rowMessageMediaAttached) as ImageView)

        }

        if(content.type == Attachment.Type.VIDEO) {
            containerView.rowMessageMediaPlayButton.visibility = View.VISIBLE
        } else {
            containerView.rowMessageMediaPlayButton.visibility = View.GONE
        }

        // Click handlers are reassigned on each render so they capture the current content.
        containerView.rowMessageMediaAttached.onClick {
            listener.onAttachmentClicked(content)
        }
        containerView.rowMessageMediaCloseButton.onClick {
            listener.onAttachmentRemoved(content)
        }

    }


}
